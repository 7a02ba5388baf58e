/*
 * Handles touches on a field of a GetInfoDialogFragment through that fragment's binding. It always
 * returns false, so the touched view still receives the event and handles it normally.
 */
package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class FieldTouchListener(
    val fragment: GetInfoDialogFragment,
    val touchAction: Int
) :
    View.OnTouchListener {
    // Action 0 hides the soft keyboard; any other action opens the search dropdown
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (touchAction != 0) {
            fragment.binding!!.searchInput.showDropDown()
            fragment.binding!!.searchInput.requestFocus()
            return false
        }


        if (fragment.requireActivity() != null && fragment.isAdded && fragment.context != null) {
            val inputMethodManager = fragment.requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when the input method reports that it is taking text,
            // using the window token of the fragment's root view.
            if (inputMethodManager.isAcceptingText) {
                val root = fragment.binding!!.root
                (fragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(root.windowToken, 0)
            }
        }
        return false


    }


}
