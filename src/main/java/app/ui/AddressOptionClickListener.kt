/*
 * Handles clicks on the address bottom sheet. The id given at construction picks the action: 0
 * hides the keyboard and dismisses the sheet, 1 marks the Parent's address type, and any other id
 * opens a delete-confirmation sheet. Each branch works directly on the fragment's state and
 * binding through with(fragment), so the binding must be set when a click arrives.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jallelia.R

class AddressOptionClickListener(private val fragment: AddressBottomSheetFragment, private val id : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                with(fragment) {
                    // The keyboard is hidden only while the fragment is attached and has a
                    // context, because requireContext() would throw otherwise. The dismiss below
                    // runs either way.
                    if (requireActivity() != null && isAdded && context != null) {
                        val imm = requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        //If any input field has focus or keyboard is opened then to hide it.
                        if (imm.isAcceptingText) {
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(binding!!.rlAddAddressParentView.windowToken,
                                    0
                            )
                        }
                    }
                    //To dismiss the bottom sheet fragment if it is shown.
                    if (dialog != null && dialog!!.isShowing) {
                        dismiss()
                    }
                }
            }
            1 -> {
                with(fragment) {
                    // Stores the chosen type, then restyles all four save-as views so that only
                    // saveAsParents gets bg_save_as and the others turn grey. This keeps the
                    // highlight in step with defaultAddressType.
                    defaultAddressType = "Parent's"
                    binding!!.saveAsHome.background = resources.getDrawable(
                            R.drawable.bg_save_as_grey,
                            null
                    )
                    binding!!.saveAsParents.background = resources.getDrawable(
                            R.drawable.bg_save_as,
                            null
                    )
                    binding!!.saveAsOption.background = resources.getDrawable(
                            R.drawable.bg_save_as_grey,
                            null
                    )
                    binding!!.saveAsOthers.background = resources.getDrawable(
                            R.drawable.bg_save_as_grey,
                            null
                    )
                }
            }
            else -> {
                with(fragment) {
                    val deleteAddressBottomSheetFragment = DeleteAddressBottomSheetFragment()
                    // The host fragment becomes the delete sheet's listener and the saved address
                    // is passed in. When savedAddress is null, neither is set, but the sheet is
                    // still shown.
                    savedAddress?.let {
                        deleteAddressBottomSheetFragment.listener = this
                        deleteAddressBottomSheetFragment.address = it
                    }

                    // The sheet is shown only when the fragment has an activity, using its
                    // supportFragmentManager under the tag "AddressDeleteBottomSheetFragment".
                    activity?.let {
                        it.supportFragmentManager?.let { fm ->
                            deleteAddressBottomSheetFragment.show(
                                fm,
                                "AddressDeleteBottomSheetFragment"
                            )
                        }
                    }
                }
            }
        }
    }
}
