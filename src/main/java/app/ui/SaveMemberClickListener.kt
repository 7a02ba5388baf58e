/*
 * Click handler for the edit-member sheet. Type 0 hides the keyboard and dismisses the sheet, and
 * any other type validates the form and asks for consent. Validation reads name, gender and age
 * trimmed and relation as it is, and it stops at the first failing field with an alert. Only a
 * fully valid form reaches AppUtils.showConsentDialog, which receives the fragment.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.InputMethodManager
import app.util.AppUtils

class SaveMemberClickListener(val fragment: EditMemberOnReportFragment, val type: Int) :
    OnClickListener {

    override fun onClick(v: View) {
        // The type 0 path matches KeyboardDismissClickListener: hide the keyboard only if an input
        // method is accepting text, then dismiss while the dialog is showing.
        if (type == 0) {
            if (fragment.requireActivity() != null && fragment.isAdded && fragment.context != null) {
                val activity = fragment.requireActivity()
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputManager.isAcceptingText()) {
                    val patientView = fragment.binding!!.rlPatientView
                    val context = fragment.requireContext()
                    val manager: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(
                        patientView.getWindowToken(),
                        InputMethodManager.RESULT_UNCHANGED_SHOWN
                    )
                }
            }
            if (fragment.getDialog() != null && fragment.getDialog()!!.isShowing()) {
                fragment.dismiss()
            }
        } else {
            if (fragment.isAdded && fragment.context != null) {
                val patientView = fragment.binding!!.rlPatientView
                // The keyboard is hidden first, whether or not validation then passes.
                AppUtils.hideKeyboard(fragment.requireContext(), patientView)
                val name = fragment.binding!!.nameInput.text?.trim().toString()
                val gender = fragment.binding!!.genderInput.text?.trim().toString()
                val age = fragment.binding!!.ageInput.text?.trim().toString()
                val relation = fragment.binding!!.relationInput.getText().toString()
                val isValid: Boolean
                // Checks run in the order name, gender, age, relation, and only the first failure
                // shows an alert. For example, an empty name with an empty age shows only the name
                // alert.
                if (name.isEmpty()) {
                    fragment.showAlert("Name can not be empty")
                    isValid = false
                } else {
                    if (gender.isEmpty()) {
                        fragment.showAlert("Gender can not be empty")
                        isValid = false
                    } else if (age.isEmpty()) {
                        // Attached state is checked again here, and when the fragment is detached
                        // the form is invalid with no alert.
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.showAlert("Age can not be empty")
                            isValid = false
                        } else {
                            isValid = false
                        }
                    } else {
                        // The age is parsed from the trimmed text: 5 and 99 pass, while 4 or 100
                        // show the range alert.
                        val ageValue: Int = age.toInt()
                        if (ageValue < 5 || ageValue > 99) {
                            fragment.showAlert("Age should be between 5 years to 99 years")
                            isValid = false
                        } else {
                            // Relation only needs to be non-empty, and its text is checked without
                            // trimming.
                            if (relation.isNotEmpty()) {
                                isValid = true
                            } else {
                                fragment.showAlert("Relation can not be empty")
                                isValid = false
                            }
                        }
                    }
                }
                // Only a valid form shows the consent dialog. An invalid form keeps the sheet open
                // behind its alert.
                if (isValid) {
                    AppUtils.showConsentDialog(
                        "Edit Member",
                        fragment.requireActivity(),
                        "Do you provide consent to update your report details?",
                        fragment
                    )
                }
            }
        }
    }
}
