/* The registered entries; registering an entry already there gives null, so it is added only once (MultiTaskRunnable case 5). */
package registry

import model.Entry

class Registry {
    val items: MutableList<Entry> = ArrayList()

    fun register(entry: Entry): Entry? = synchronized(items) { if (items.contains(entry)) null else entry }
}
