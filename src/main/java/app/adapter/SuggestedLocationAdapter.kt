/*
 * Shows place suggestions as tappable cards and filters them by name. Three lists work together.
 * Rows are bound from mlistData. suggestedLocations can be replaced with new search results, and a
 * data observer copies it into mlistData when notifyDataSetChanged() runs. filteredLocations is a
 * copy taken at construction, and the filter searches it. SuggestedLocationFilter writes its
 * matches back into mlistData and notifies the adapter, and taps on a card go to
 * ItemClickListener3 with the row position and this adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listener.AddressSelectedListener
import app.model.SuggestedLocations
import com.mapmyindia.sdk.maps.location.SuggestionRowBinding
import androidx.viewbinding.ViewBindings
import com.jallelia.R
import java.util.Locale
import android.view.View

class SuggestedLocationAdapter(
    context: Context,
    mlistData: ArrayList<SuggestedLocations>,
    private val addressSelectedFromSearchBar: AddressSelectedListener
) :
    RecyclerView.Adapter<SuggestedLocationAdapter.SuggestedLocationViewHolder>(), Filterable {

    // The listener as ItemClickListener3 reads it.
    @JvmField val addressSelectedListener: AddressSelectedListener = addressSelectedFromSearchBar

    /**
     * A separate copy, so clearing and refilling mlistData leaves the filter's source unchanged.
     */
    @JvmField var filteredLocations: ArrayList<SuggestedLocations> = ArrayList(mlistData)

    /** The places shown. AddressMapObserver sets it to each search's results and then calls notifyDataSetChanged(). */
    @JvmField var suggestedLocations: ArrayList<SuggestedLocations> = mlistData

    /** The rows bound (the list the adapter was made with), refilled from [suggestedLocations] when it is replaced. */
    @JvmField val mlistData: ArrayList<SuggestedLocations> = mlistData

    init {
        // Runs synchronously inside notifyDataSetChanged(), so the copy finishes before the next
        // layout pass calls getItemCount and onBindViewHolder.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Identity check: nothing happens while suggestedLocations is still the mlistData
                // object, as after a publishResults that had no replacement list pending.
                if (suggestedLocations !== mlistData) {
                    // The snapshot is taken before mlistData is cleared; pointing
                    // suggestedLocations back at mlistData afterwards makes the next onChanged a
                    // no-op until the list is replaced again.
                    val shown = ArrayList(suggestedLocations)
                    mlistData.clear()
                    mlistData.addAll(shown)
                    suggestedLocations = mlistData
                }
            }
        })
    }

    inner class SuggestedLocationViewHolder constructor(val binding: SuggestionRowBinding) :
        RecyclerView.ViewHolder(binding.root as CardView)

    /**
     * Reads mlistData, the same list getItemCount counts, so a position stays in range after
     * filtering or a search replaces the rows.
     */
    override fun onBindViewHolder(holder: SuggestedLocationViewHolder, position: Int) {
        (holder.binding.actionView as TextView).text = mlistData[position].placeName
        (holder.binding.contentView as TextView).text = mlistData[position].placeAddress
        (holder.binding.c as ConstraintLayout).setOnClickListener(
            ItemClickListener3(
                position,
                0,
                this
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedLocationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_auto_complete_location, parent, false)
        // missingId moves forward before each lookup, so the exception names the first view not
        // found in item_auto_complete_location.
        var missingId = R.id.cl_select_address
        val clSelectAddress = ViewBindings.findChildViewById<View>(view, R.id.cl_select_address) as ConstraintLayout?
        if (clSelectAddress != null) {
            missingId = R.id.tv_address
            val tvAddress = ViewBindings.findChildViewById<View>(view, R.id.tv_address) as TextView?
            if (tvAddress != null) {
                missingId = R.id.tv_address_2
                val tvAddress2 = ViewBindings.findChildViewById<View>(view, R.id.tv_address_2) as TextView?
                if (tvAddress2 != null) {
                    missingId = R.id.view_linear
                    val viewLinear = ViewBindings.findChildViewById<View>(view, R.id.view_linear)
                    if (viewLinear != null) {
                        // The root must be a CardView, matching the cast in
                        // SuggestedLocationViewHolder.
                        val binding = SuggestionRowBinding(view as CardView, clSelectAddress, tvAddress, tvAddress2, viewLinear, 1)
                        return SuggestedLocationViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return mlistData.size
    }

    /**
     * Each call builds a new filter with its own empty output list.
     */
    override fun getFilter(): Filter {
        val output = ArrayList<SuggestedLocations>()
        return SuggestedLocationFilter(output, this);
    }


    // The same output list is used by every filtering run of this filter instance
    private class SuggestedLocationFilter(
        private val output: ArrayList<SuggestedLocations>,
        private val suggestedLocationAdapter: SuggestedLocationAdapter
    ) : Filter() {

        override fun performFiltering(s: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty query adds all of filteredLocations. Otherwise the match is a
            // case-insensitive substring test on placeName in the default locale, e.g. "del"
            // matches "New Delhi", and a null placeName never matches.
            if (s == null || s.isEmpty()) {
                output.addAll(suggestedLocationAdapter.filteredLocations)
            } else {
                for (data in suggestedLocationAdapter.filteredLocations) {
                    if (data.placeName?.lowercase(Locale.getDefault())
                            ?.contains(s.toString().lowercase(Locale.getDefault())) == true
                    ) {
                        output.add(data)
                    }
                }
            }
            // The output list itself is returned, not a copy of it.
            filterResults.values = output
            return filterResults
        }

        override fun publishResults(s: CharSequence?, filterResults: FilterResults?) {
            // Runs on the main thread after performFiltering; mlistData is emptied first, so null
            // results leave no rows.
            suggestedLocationAdapter.mlistData.clear()
            if (filterResults != null) {
                // Unchecked cast: values must hold SuggestedLocations, as performFiltering sets
                // it.
                val filterList = filterResults.values as Collection<SuggestedLocations>
                suggestedLocationAdapter.mlistData.addAll(filterList)
            }
            suggestedLocationAdapter.notifyDataSetChanged()
        }
    }
}
