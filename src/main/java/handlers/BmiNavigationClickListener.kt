// The BMI screen's navigation: 0 the header's back arrow, 1 the cart strip's "continue" (to the cart).
package handlers

import android.content.Intent
import android.view.View
import com.jallelia.activities.BMIResultActivity
import com.jallelia.activities.CartActivity

class BmiNavigationClickListener(private val activity: BMIResultActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            activity.onBackPressed()
        } else {
            activity.startActivity(Intent(activity, CartActivity::class.java))
        }
    }
}
