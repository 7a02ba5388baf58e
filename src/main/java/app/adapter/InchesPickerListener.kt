/*
 * When isInches is set, treats the parsed value as feet, saves it in host.defaultValue and adds
 * host.selectedValue as inches in centimetres. Otherwise it stores the raw number.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

internal class InchesPickerListener(
    val isInches: Boolean,
    val host: BmiPagerAdapter,
    private val position: Int
) :
    PickerLayoutManager.a_2 {
    override fun a(view: View?) {
        var inchesValue: Double = (view as TextView).text.toString().toDouble()
        if (isInches) {
            host.defaultValue = inchesValue
            // Example: 5 feet with selectedValue 7 gives 152.4 + 17.78 = 170.18.
            inchesValue = (inchesValue * 30.48) + (host.selectedValue * 2.54)
        }
        host.values[(host.bmiList[position])] = inchesValue
        host.bmiListener.onValuesChanged(host.values)
    }
}
