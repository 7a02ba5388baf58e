/*
 * Backs an autocomplete dropdown with address strings that a case-insensitive substring filter
 * narrows. The constructor keeps a full copy in allItems and shows the passed list first.
 * AddressFilter searches allItems in performFiltering, then publishResults swaps items and
 * refreshes the view, so getCount, getItem and getView read the latest filtered list. The filter
 * field and getFilter return the same instance.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.jallelia.R
import java.util.Locale

internal class AddressAutoCompleteAdapter2(
    context: Context?,
    list: List<String?>
) : ArrayAdapter<String?>(
    context, R.layout.item_auto_complete, list
) {
    private var items: List<String>
    /**
     * Copied once so that every filter pass searches the complete original list, not the currently
     * narrowed one.
     */
    private val allItems: List<String?> = list.toList()
    private val listener = AddressFilter()
    /** The city filter, as SearchTextWatcher reads it (the same as getFilter()). */
    @JvmField val filter: Filter = listener
    private val layoutResource: Int = R.layout.item_auto_complete

    init {
        this.items = list as List<String>
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return listener
    }

    override fun getItem(position: Int): String? {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // Inflation goes through the Activity's inflater, so the context given to the
            // constructor has to be an Activity.
            val layoutInflater: LayoutInflater = (context as Activity).layoutInflater
            view = layoutInflater.inflate(layoutResource, parent, false)
        }
        try {
            val addressTextView: TextView = view!!.findViewById<View>(R.id.tv_address) as TextView
            addressTextView.text = items[position]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    private inner class AddressFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList = ArrayList<String?>()
            // The emptiness check runs before trimming, so a constraint of only spaces trims to ""
            // and matches every address; null or "" copies the whole list.
            if (constraint != null && constraint.isNotEmpty()) {
                val filterString: String = constraint.toString().lowercase(Locale.getDefault())
                // Example: " MAIN " becomes "main", which matches "12 Main St".
                val trimmedLowerCase: String = filterString.trim()
                for (address in allItems) {
                    // Each entry in allItems must be non-null here.
                    val addressValue: String = address!!.lowercase(Locale.getDefault())
                    if (addressValue.contains(trimmedLowerCase)) {
                        tempList.add(address)
                    }
                }
            } else {
                tempList.addAll(allItems)
            }
            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = results?.values as List<String>
            notifyDataSetChanged()
        }
    }
}
