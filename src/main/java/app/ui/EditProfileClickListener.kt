/*
 * Handles the two buttons of the edit-profile screen, with the id given at construction choosing
 * between them. 0 hides the keyboard and goes back; any other id validates the form and submits
 * it. Validation stops at the first failing field and shows its message through showMessage. A
 * valid form becomes an EditProfileRequest, which is passed to editProfileViewModel.submitInfo
 * with the stored login token and phone number when the network is available. A click-tracking
 * event is recorded after every submit attempt.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.AnalyticsUtils
import com.jallelia.R
import request.EditProfileRequest

/*
* OnclickListener used to go back, and to validate and submit the user inputs
*/
class EditProfileClickListener(private val fragment: GetInfoLeadGenerateViewModel, private val id : Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(id){
            0->{
                with(fragment){
                    if(requireActivity() != null && isAdded && context != null){
                        val imm = requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        //If keyboard is opened then to hide it.
                        if(imm.isAcceptingText){
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(binding!!.editProfileParentView.windowToken,
                                    0)
                        }
                    }
                    // Back navigation runs even when the keyboard guard above fails, so this
                    // button leaves the screen whenever an activity is attached.
                    activity?.onBackPressed()
                }
            }
            // catches the click of submit button and then validate the user entered inputs
            else->{
                with(fragment){
                    // Everything below needs an attached fragment. The keyboard is hidden first,
                    // and then the trimmed text of the four fields is read.
                    if(isAdded && context!=null) {
                        AnalyticsUtils.hideKeyboard(
                            requireContext(),
                            binding!!.editProfileParentView
                        )
                        //Checking the user input.
                        val firstNameStr = binding!!.fullNameEdit.text?.trim().toString()
                        val genderStr = binding!!.genderEdit.text?.trim().toString()
                        val ageStr = binding!!.ageEdit.text?.trim().toString()
                        val emailStr = binding!!.emailEdit.text?.trim().toString()
                        // Checks run in order and the first failing one wins. For example, an
                        // empty name together with a bad email reports only the name. Each failing
                        // branch yields false, so nothing is submitted.
                        val isFormValid = when {
                            firstNameStr.isEmpty() -> {
                                if(isAdded && context!=null) {
                                    showMessage("Name can not be empty")
                                }
                                false
                            }
                            genderStr.isEmpty() -> {
                                if(isAdded && context!=null) {
                                    showMessage("Gender can not be empty")
                                }
                                false
                            }
                            ageStr.isEmpty() -> {
                                if(isAdded && context!=null) {
                                    showMessage("Age can not be empty")
                                }
                                false
                            }
                            // Age is range-checked only after the emptiness check, so toInt()
                            // always gets a non-empty string. The range is inclusive: "5" and "99"
                            // pass, while "4" and "100" fail.
                            !(ageStr.toInt() in 5..99) -> {
                                if(isAdded && context!=null) {
                                    showMessage("Age should be between 5 years to 99 years")
                                }
                                false
                            }
                            emailStr.isEmpty() -> {
                                if(isAdded && context!=null) {
                                    showMessage("Email can not be empty")
                                }
                                false
                            }
                            // The email must match the fragment's pattern in full; containing a
                            // match is not enough.
                            !Regex(pattern).matches(emailStr) -> {
                                if(isAdded && context!=null) {
                                    showMessage("Invalid email address")
                                }
                                false
                            }
                            else -> {
                                true
                            }
                        }

                        // On an invalid form, the message has already been shown and only the
                        // tracking event after this block runs. On a valid form with no network, a
                        // no-internet snackbar is shown instead of submitting.
                        if(isFormValid){
                            // For checking the internet availability
                            if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                                // The auth value is "Token " followed by the stored token. With no
                                // login response, it becomes "Token null".
                                val loginResponse = sharedPreference.getLoginResponse()
                                val token = "Token " + loginResponse?.token
                                //Initializing the Edit profile request model
                                val editProfileRequest =
                                    EditProfileRequest(binding!!.ageEdit.text?.trim().toString().toInt(),
                                        "",
                                        binding!!.emailEdit.text?.trim().toString(),
                                        binding!!.fullNameEdit.text?.trim().toString(),

                                        designation, binding!!.genderEdit.text?.trim().toString())
                                // The request reads the fields again instead of reusing the
                                // validated strings. It holds the age as an Int, an empty string
                                // in the second slot, the email, the name, the fragment's
                                // designation and the gender. The phone number comes from the
                                // stored profile data.
                                editProfileViewModel.submitInfo(token, editProfileRequest, sharedPreference.getProfileData()?.phonenumber.toString())
                            } else {
                                //To show no internet message
                                AnalyticsUtils.showSnackbar(binding!!.editProfileParentView, getString(R.string.no_internet))
                            }
                        // To track when user clicks on submit button
                        AnalyticsUtils.trackEvent(requireContext(), "rcl_edit_personal_info_view", "EditPersonalInfoFragment", "rcl_edit_profile_click")
                    }
                    }
                }
            }
        }
    }
}
