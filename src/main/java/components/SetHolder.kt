/* A set filled from providers (as Firebase's LazySet): providers added before the set is resolved are queued,
   later ones are resolved at once (MultiTaskRunnable case 1). */
package components

import inject.ValueProvider

class SetHolder {
    @Volatile
    var values: MutableSet<Any?>? = null

    val providers: MutableSet<ValueProvider<*>> = LinkedHashSet()

    // The values, resolving the queued providers on first use
    fun get(): Set<Any?> = synchronized(this) {
        values ?: LinkedHashSet<Any?>().also { set ->
            providers.forEach { set.add(it.get()) }
            providers.clear()
            values = set
        }
    }
}
