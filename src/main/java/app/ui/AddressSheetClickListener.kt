/*
 * Handles clicks on the address bottom sheet, with the action chosen by the id given at
 * construction. 0 starts editing the saved address, 1 and 2 pick the Home or Others type, and any
 * other id only dismisses the sheet. The edit path hides the keyboard and logs an
 * "rcl_edit_address_click" event to Firebase Analytics and to the tracker SDK. It then opens
 * GoogleMapsAddressActivity with the saved address and closes the sheet. Every branch reads and
 * writes the fragment's fields and binding directly.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ViewInflater
import androidx.core.os.bundleOf
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.CoreInstanceProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.R
import com.jallelia.activities.GoogleMapsAddressActivity

class AddressSheetClickListener(private val fragment: AddressBottomSheetFragment, private val id : Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(id){
            0->{
                with(fragment){
                    // This guard keeps requireContext() below from throwing on a detached
                    // fragment. isAcceptingText limits hiding the keyboard to when an input is
                    // active.
                    if(requireActivity() != null && isAdded && context != null){
                        val imm = requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        //If any input field has focus or keyboard is opened then to hide it.
                        if(imm.isAcceptingText){
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(binding!!.rlAddAddressParentView.windowToken,
                                    0)
                        }
                    }

                    // Both analytics calls carry the same event name and screen_name value, so the
                    // click is recorded the same way in each tool.
                    val bundleOne = bundleOf(
                        "screen_name" to "rcl_address_bottom_sheet_fragment_view"
                    )
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(
                            "rcl_edit_address_click",
                            bundleOne
                        )
                    val editAddressClickBundle = Properties()
                    editAddressClickBundle.addAttribute("screen_name", "rcl_address_bottom_sheet_fragment_view")
                    val trackingContext = requireContext()
                    val trackerInstance = SdkInstanceManager.defaultInstance
                    // The tracker call is skipped when no default SDK instance exists, but the
                    // Firebase event above is logged in every case.
                    if (trackerInstance != null) {
                        ViewInflater.trackEvent(CoreInstanceProvider, trackerInstance, trackingContext, "rcl_edit_address_click", editAddressClickBundle)
                    }
                    // The extras carry the saved address under "addressResults" and set
                    // "currentStatus" to true. If savedAddress is null, a null parcelable is
                    // stored under that key.
                    val intentEditAddress = Intent(requireActivity(), GoogleMapsAddressActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("addressResults", savedAddress)
                    bundle.putBoolean("currentStatus", true)
                    intentEditAddress.putExtras(bundle)
                    startActivity(intentEditAddress)

                    //To dismiss the bottom sheet fragment if it is shown.
                    if(dialog != null && dialog!!.isShowing){
                        // Dismissing after startActivity closes the sheet once the edit screen has
                        // been launched. It is skipped when the dialog is absent or already
                        // hidden.
                        dismiss()
                    }
                }
            }
            1->{
                with(fragment){
                    // The selected view gets bg_save_as and the other three get bg_save_as_grey,
                    // so exactly one option looks active. In this listener saveAsOption is grey in
                    // both the Home and Others branches.
                    defaultAddressType = "Home"
                    binding!!.saveAsHome.background = resources.getDrawable(R.drawable.bg_save_as,
                        null)
                    binding!!.saveAsParents.background  =resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                    binding!!.saveAsOption.background = resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                    binding!!.saveAsOthers.background = resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                }
            }
            2->{
                with(fragment){
                    // Stores "Others" as the type and highlights only saveAsOthers, using the same
                    // one-active rule as the Home branch.
                    defaultAddressType = "Others"
                    binding!!.saveAsHome.background = resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                    binding!!.saveAsParents.background  =resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                    binding!!.saveAsOption.background = resources.getDrawable(R.drawable.bg_save_as_grey,
                        null)
                    binding!!.saveAsOthers.background = resources.getDrawable(R.drawable.bg_save_as,
                        null)
                }
            }
            else->{
                // This is the fallback for any id other than 0, 1 or 2. Nothing is stored or
                // logged; the sheet is just closed if it is showing.
                with(fragment){
                    //To dismiss the bottom sheet fragment if it is shown.
                    if(dialog != null && dialog!!.isShowing){
                        dismiss()
                    }
                }
            }
        }
    }
}
