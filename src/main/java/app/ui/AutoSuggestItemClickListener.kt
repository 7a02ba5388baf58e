/*
 * Handles item picks from three auto-complete dropdowns, with the branch fixed by the type given
 * at construction: 0 is the address sheet, 1 is the city sheet, and any other value is the member
 * relation screen. Each branch casts the stored fragment to its concrete class, so a type paired
 * with the wrong fragment throws ClassCastException on the first click. Every branch that
 * completes hides the soft keyboard and writes the chosen value into that fragment's binding or
 * fields.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import app.base.BaseBottomSheetFragment
import city.CityInfo

/**
 * Class : AutoSuggestItemClickListener
 * This class is responsible for all AutoComplete text view click event.
 */
class AutoSuggestItemClickListener(@JvmField val fragment: BaseBottomSheetFragment, @JvmField val type: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (type) {
            /**
             * Case type 0: This case is responsible for all click events on address auto complete text view.
             */
            0 -> {
                (fragment as AddressBottomSheetFragment).apply {
                    // The return here leaves onItemClick itself, because apply is inline, so
                    // nothing runs while the fragment is detached and requireContext would throw.
                    if (!isAdded || context == null) return
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.rlAddAddressParentView.windowToken, 0)
                    val token = "Token " + sharedPreference.loginResponse?.token
                    // The position indexes the adapter's addresses list directly, so that list
                    // must be in the same order as the dropdown rows; a name of "Park Road" and a
                    // city of "Pune" display as "Park Road Pune".
                    binding.tvAddress.text = "${autoSuggestAdapter.addresses[position].name} ${
                        autoSuggestAdapter.addresses[position].city
                    }"
                    binding.tvPincode.text =
                        autoSuggestAdapter.addresses[position].pincode?.pincode
                    // The geo-fencing check is requested only when the picked address has a
                    // locality; the fragment's view model delivers the result.
                    autoSuggestAdapter.addresses[position].locality?.let { localit ->
                        geoFencingAreaViewModel.getGeoFencingCheckResponse(
                            token,
                            localit
                        )
                    }
                }
            }

            /**
             * Case type 1: This case is responsible for all click events on city auto complete text view.
             */
            1 -> {
                (fragment as CityBottomSheetFragment).apply {
                    // The item is read through the parent view's adapter, not a local list; a null
                    // parent throws here.
                    parent!!.let {
                        val item = it.getItemAtPosition(position)
                        if (item is CityInfo) {
                            // This entry is a placeholder row, so choosing it clears the field and
                            // leaves the sheet open without notifying anyone.
                            if (item.name == "No City Found") {
                                binding.actvCity.setText("")
                            } else {
                                binding.actvCity.setText(item.name)
                                val imm =
                                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(binding.rlCityParentView.windowToken, 0)
                                // The listener is notified before the sheet is dismissed and may
                                // be null. The dismiss call is skipped when the dialog is missing
                                // or already hidden.
                                listener?.onCityPicked(item)
                                if(dialog!= null && dialog!!.isShowing)
                                    dismiss()
                            }
                        }
                    }
                }
            }
            /**
             * Case else : This case is responsible for all click events on member relation auto complete text view.
             */
            else -> {
                (fragment as EditMemberOnReportFragment).apply {
                    if (!isAdded || context == null) return // fragment not attached to an activity.
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.rlPatientView.windowToken, 0)
                    // The shown label comes from genders[position], and the stored key comes from
                    // the when below. Both therefore rely on the same row order; for example,
                    // position 4 shows the fifth label and stores "daughter".
                    binding.tvRelation.text = genders[position]
                    // A position above 9 still updates the label but leaves relation at its
                    // previous value.
                    when (position) {
                        0 -> relation = "self"
                        1 -> relation = "spouse"
                        2 -> relation = "mother"
                        3 -> relation = "father"
                        4 -> relation = "daughter"
                        5 -> relation = "son"
                        6 -> relation = "grandparents"
                        7 -> relation = "siblings"
                        8 -> relation = "in-laws"
                        9 -> relation = "other"
                    }
                }
            }

        }

    }

}
