/*
 * Click handler that closes a patient bottom sheet. With type 0 it first hides the soft keyboard
 * if an input method is accepting text, and with any other type it only dismisses. Dismissal
 * happens only while the sheet's dialog exists and is showing, so clicks after it has closed do
 * nothing.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.InputMethodManager

class KeyboardDismissClickListener(val fragment: PatientBottomSheetFragment, val type: Int) :
    OnClickListener {

    override fun onClick(v: View) {
        if (type == 0) {
            if (fragment.requireActivity() != null && fragment.isAdded && fragment.context != null) {
                val activity = fragment.requireActivity()
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding is skipped when no input method is accepting text, so with the keyboard
                // closed the click goes straight to dismissal.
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
            if (fragment.getDialog() != null && fragment.getDialog()!!.isShowing()) {
                fragment.dismiss()
            }
        }
    }
}
