/*
 * Shows a searchable list of lab and collection-centre locations, with an optional trailing
 * progress row. Only filterList is rendered; it starts empty and is filled when the Filter from
 * getFilter publishes a result, so no rows appear before a filter has run. showLoading and
 * hideLoading append and remove a placeholder at the end of that same list. While isLoading is
 * true, getItemViewType turns the last entry into the progress row. Row taps go to
 * itemClickListener for calling and opening maps.
 */
package app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLabsLocationBinding
import app.listener.LabItemClickListener
import app.model.LabsLocationResults
import app.prefs.SharedPreferenceHelper
import app.ui.HeadingBinding
import app.util.AppUtils
import java.util.Locale

class LabLocationAdapter(
    context: Context?,
    private val labLocationList: ArrayList<LabsLocationResults>,
    sharedPreferenceHelper: SharedPreferenceHelper?,
    @JvmField var itemClickListener: LabItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Set by showLoading and cleared by hideLoading; getItemViewType reads it to decide whether
     * the last entry is the progress row.
     */
    private var isLoading = false
    private val LoadingViewType = 1
    /**
     * Rows currently rendered, replaced wholesale in publishResults. It may be the labLocationList
     * instance itself or a fresh ArrayList of matches.
     */
    private var filterList = mutableListOf<LabsLocationResults>()

    // The rows shown, as ClickRouter reads them (kept equal to filterList).
    @JvmField var filteredList: MutableList<LabsLocationResults> = filterList

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Matching is a case-insensitive substring test on each location's name using
                // Locale.ROOT, e.g. "park" matches "Green Park Lab". Entries with a null name
                // never match.
                val searchText = charSequence.toString()
                // Empty text returns labLocationList itself rather than a copy, so later
                // showLoading and hideLoading edits land in that source list.
                val filterList = if (searchText.isEmpty()) {
                    labLocationList
                } else {
                    ArrayList<LabsLocationResults>().also { filterList ->
                        for (fullName in labLocationList) {

                            if (fullName?.name?.lowercase(Locale.ROOT)
                                    ?.contains(searchText.lowercase(Locale.ROOT)) == true
                            ) {
                                filterList.add(fullName)
                            }
                        }
                    }
                }

                val filterResultsObj = FilterResults()
                filterResultsObj.values = filterList
                return filterResultsObj
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // A null results or values leaves the current rows unchanged. Otherwise filterList
                // and filteredList both point at the new list before everything is redrawn.
                results?.values?.let {
                    filterList = results?.values as ArrayList<LabsLocationResults>
                    filteredList = filterList
                    notifyDataSetChanged()
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // View type 0 gets a lab row; any other type gets the progress row.
        return if (viewType == 0) {

            val binding =
                ItemLabsLocationBinding.inflate(inflater, parent, false)
            LabViewHolder(binding)

        } else {

            val binding = HeadingBinding.inflate(inflater, parent)
            ProgressViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {

            val viewHolder = holder as LabViewHolder

            // An entry without a centre code is shown as a lab, with the call row visible and
            // address and city taken from labAddress and city.name. One with a code is shown as a
            // collection centre. Its call row is INVISIBLE, so it keeps its space, and its address
            // is name and address joined by a comma.
            if (filterList.get(position)?.centerCode.isNullOrEmpty()) {

                viewHolder.binding.rlCallUs.visibility = View.VISIBLE
                viewHolder.binding.tvLabsName.text =
                    "Northgate Diagnostics " + filterList.get(position)?.name
                // Label and value are coloured separately and parsed as HTML so the label prints
                // in bold; a null value becomes an empty string.
                viewHolder.binding.tvAddressLabs.text = Html.fromHtml(
                    AppUtils.setColorWithFont(
                        "<b>Address : </b>",
                        "#2F3032"
                    ) + AppUtils.setColorWithFont(
                        filterList.get(position)?.labAddress ?: "",
                        "#2F3032"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
                viewHolder.binding.tvCityLabs.text = Html.fromHtml(
                    AppUtils.setColorWithFont(
                        "<b>City : </b>",
                        "#2F3032"
                    ) + AppUtils.setColorWithFont(
                        filterList.get(position)?.city?.name ?: "", "#2F3032"
                    ), Html.FROM_HTML_MODE_LEGACY
                )

            } else {
                viewHolder.binding.rlCallUs.visibility = View.INVISIBLE
                viewHolder.binding.tvLabsName.text = "Northgate Collection Center"
                viewHolder.binding.tvAddressLabs.text = Html.fromHtml(
                    AppUtils.setColorWithFont(
                        "<b>Address : </b>",
                        "#2F3032"
                    ) + AppUtils.setColorWithFont(
                        "${filterList.get(position).name ?: ""},${filterList.get(position).address ?: ""}",
                        "#2F3032"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
                viewHolder.binding.tvCityLabs.text = Html.fromHtml(
                    AppUtils.setColorWithFont("<b>City : </b>", "#2F3032") + AppUtils.setColorWithFont(
                        filterList.get(position)?.area?.cityName ?: "", "#2F3032"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            }

            // With no certification number, tvLabsNabl is shown and both badge images are hidden.
            // With one, the number goes into tvLabsGuidelines and both badges are shown.
            if (filterList.get(position)?.nablCertificationNumber.isNullOrEmpty()) {
                viewHolder.binding.tvLabsNabl.visibility = View.VISIBLE
                viewHolder.binding.tvLabsGuidelines.visibility = View.GONE
                viewHolder.binding.ivIso.visibility = View.GONE
                viewHolder.binding.ivNabl.visibility = View.GONE


            } else {
                viewHolder.binding.tvLabsNabl.visibility = View.GONE
                viewHolder.binding.tvLabsGuidelines.visibility = View.VISIBLE
                viewHolder.binding.ivIso.visibility = View.VISIBLE
                viewHolder.binding.ivNabl.visibility = View.VISIBLE
                viewHolder.binding.tvLabsGuidelines.text = filterList.get(position)?.nablCertificationNumber

            }

            val admin = filterList.get(position)?.admin
            val latitude = filterList.get(position)?.latitude
            val longitude = filterList.get(position)?.longitude

            // The map entry is only offered when some location data is present
            if (admin.isNullOrEmpty() && latitude.isNullOrEmpty() && longitude.isNullOrEmpty()) {
                viewHolder.binding.rlOpenMaps.visibility = View.GONE
            } else {
                viewHolder.binding.rlOpenMaps.visibility = View.VISIBLE
            }


            viewHolder.binding.rlCallUs.setOnClickListener {
                itemClickListener.onLabsCall()
            }

            viewHolder.binding.rlOpenMaps.setOnClickListener {
                // position is captured at bind time, and the entry is read from filterList only
                // when the tap happens.
                itemClickListener.onShowMap(filterList.get(position))
            }

            viewHolder.binding.llOpenMap.setOnClickListener {
                // A tap on llOpenMap reaches the same onShowMap handler by clicking rlOpenMaps.
                viewHolder.binding.rlOpenMaps.performClick()
            }

        } else {

            val lodingViewHolder = holder as ProgressViewHolder
            lodingViewHolder.binding.progressBar.visibility = View.VISIBLE

        }


    }

    inner class LabViewHolder(val binding: ItemLabsLocationBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ProgressViewHolder(val binding: HeadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Position 0 is always a lab row. With 5 entries and isLoading true, position 4 is the
         * progress row and positions 0 to 3 are lab rows.
         */
        return if (position == 0) {

            0
        } else if (position == filterList.size - 1 && isLoading) {
            LoadingViewType
        } else {

            0
        }
    }

    // Appends an empty item that is rendered as the progress row
    fun showLoading() {
        isLoading = true
        filterList.add(LabsLocationResults())
        notifyItemInserted(filterList.size - 1)


    }

    fun hideLoading() {
        isLoading = false
        val position = filterList.size - 1
        // Only a trailing entry with a null name is removed, so a real last location stays. On an
        // empty list nothing happens.
        if (position >= 0 && filterList.get(position).name == null) {
            filterList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        // Equals filterList.size, which is 0 until a filter result has been published.
        if (filterList.size > 0) {

            return filterList.size
        } else {
            return 0
        }
    }
}
