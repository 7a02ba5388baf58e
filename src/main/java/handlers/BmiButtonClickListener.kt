// The BMI screen's buttons: 0 calculate again (back to the pickers), 1 next page / check the BMI, 2 what the BMI means.
package handlers

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util.AppUtils
import com.jallelia.R
import com.jallelia.activities.BMIResultActivity
import request.BmiDataUploadRequest
import java.util.Locale

/**
 * action selects the branch in onClick. The activity is kept, not its views, so each click reads
 * the current binding and state.
 */
class BmiButtonClickListener(private val activity: BMIResultActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A click that arrives while the binding is null does nothing.
        val binding = activity.binding ?: return
        when (action) {
            0 -> {
                binding.clBmiViewpagerItems.visibility = View.VISIBLE
                binding.viewpagerBmi.currentItem = 0
                activity.mode = 0
            }
            // In mode 0, which the calculate-again branch sets, this button only moves the pager
            // to page 1. In any other mode it runs checkBmi.
            1 -> if (activity.mode == 0) binding.viewpagerBmi.currentItem = 1 else checkBmi(activity)
            else -> showMeaning(activity)
        }
    }

    companion object {
        /** Works out the BMI from the picked height (cm) and weight (kg), shows it and sends it for the member. */
        fun checkBmi(activity: BMIResultActivity) {
            val binding = activity.binding ?: return
            val height = activity.selectedMap[activity.tabTitles[0]]
            val weight = activity.selectedMap[activity.tabTitles[1]]
            // Height and weight are looked up by the first two tab titles. A missing or
            // non-positive value stops here, before the division.
            if (height == null || height <= 0.0 || weight == null || weight <= 0.0) {
                AppUtils.showSnackbar(binding.root, "Please select your height and weight")
                return
            }
            activity.defaultHeight = height
            activity.defaultWeight = weight
            val metres = height / 100.0
            // The result is rounded to one decimal. For 170 cm and 65 kg: 65 / (1.7 × 1.7) =
            // 22.49…, times 10 is 224.9, which rounds to 225, giving 22.5.
            activity.bmiValue = Math.round(weight / (metres * metres) * 10.0) / 10.0
            // Only the first letter of the member's name is upper-cased, so "member" gives "Member
            // BMI". An empty or null name gives "Your BMI".
            val title = if (activity.memberName.isNullOrEmpty()) "Your BMI"
                else activity.memberName!!.substring(0, 1).uppercase(Locale.ROOT) + activity.memberName!!.substring(1) + " BMI"
            binding.tvBodyMassIndex.text = "$title: ${activity.bmiValue} (${category(activity.bmiValue)})"
            binding.clBmiViewpagerItems.visibility = View.GONE
            if (AppUtils.isNetworkAvailable(activity)) {
                val token = "Token ${activity.sharedPreferences.getUserDetails()?.token}"
                // The upload sends the checked height and weight, not the rounded BMI.
                activity.bmiDataUploadViewModel.bmiDataUpload(token, BmiDataUploadRequest(activity.memberId, height, weight))
            } else {
                AppUtils.showSnackbar(binding.root, activity.getString(R.string.no_internet))
            }
        }

        /**
         * Each bound is an exclusive upper limit, so 18.5 is Normal, 25.0 is Overweight and 30.0
         * is Obese.
         */
        fun category(bmi: Double): String = when {
            bmi < 18.5 -> "Underweight"
            bmi < 25.0 -> "Normal"
            bmi < 30.0 -> "Overweight"
            else -> "Obese"
        }

        /** What the BMI ranges mean, with the member's own value when it is known. */
        fun showMeaning(activity: BMIResultActivity) {
            // A non-positive bmiValue is treated as not yet computed, so only the ranges are
            // shown.
            val own = if (activity.bmiValue > 0.0) "Your BMI is ${activity.bmiValue}: ${category(activity.bmiValue)}.\n\n" else ""
            AlertDialog.Builder(activity)
                .setTitle("Body Mass Index")
                .setMessage(own + "Below 18.5: Underweight\n18.5 to 24.9: Normal\n25 to 29.9: Overweight\n30 and above: Obese")
                .setPositiveButton("OK", null)
                .show()
        }
    }
}
