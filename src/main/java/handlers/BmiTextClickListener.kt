// The BMI screen's texts: 0 the "BMI" title (what the value means), 1 the cart strip's price (to the cart).
package handlers

import android.content.Intent
import android.view.View
import com.jallelia.activities.BMIResultActivity
import com.jallelia.activities.CartActivity

class BmiTextClickListener(private val activity: BMIResultActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            BmiButtonClickListener.showMeaning(activity)
        } else {
            activity.startActivity(Intent(activity, CartActivity::class.java))
        }
    }
}
