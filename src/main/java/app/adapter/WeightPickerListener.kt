/*
 * Parses the TextView passed to a() as a weight, stores it in kilograms under bmiList[position] in
 * host.values, and notifies bmiListener with the whole map.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

internal class WeightPickerListener(
    val inKg: Boolean,
    val host: BmiPagerAdapter,
    private val position: Int
) :
    PickerLayoutManager.a_2 {
    override fun a(view: View?) {
        var selectedWeight: Double = (view as TextView).text.toString().toDouble()
        if (!inKg) { //in pound , converting it into KG
            // Example: 150 lb becomes 150 × 0.45359237 = 68.0388555 kg.
            selectedWeight *= 0.45359237
        }
        host.values[(host.bmiList[position])] = selectedWeight
        host.bmiListener.onValuesChanged(host.values)
    }
}
