/*
 * Parses the TextView passed to a() as inches, stores it in host.selectedValue, adds
 * host.defaultValue as feet, and writes the centimetre total under bmiList[position] before
 * notifying bmiListener.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

class HeightFeetPickerListener(val host: BmiPagerAdapter, private val position: Int) :
    PickerLayoutManager.a_2 {
    override fun a(view: View?) {
        val heightValue: Double =
            (view as TextView).text.toString().replace("'", "").toDouble()
        host.selectedValue = heightValue
        // Example: 5 inches with defaultValue 6 gives 12.7 + 182.88 = 195.58 cm.
        val heightInCM: Double =
            (heightValue * 2.54) + (host.defaultValue * 30.48)
        host.values[(host.bmiList[position])] = heightInCM
        host.bmiListener.onValuesChanged(host.values)
    }
}
