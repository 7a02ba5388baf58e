// 1 = the packages the BMI result recommends, found by their codes: listed on the BMI result.
package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import app.apiobservers.errorText
import app.apiobservers.onResource
import app.model.PackageDataSlugResponse
import com.google.gson.Gson
import com.jallelia.activities.BMIResultActivity
import models.PackageItem

class PackageCodesObserver(val activity: BMIResultActivity, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value.onResource<PackageDataSlugResponse>(activity, loading = {},
            error = { Toast.makeText(activity, errorText(it), Toast.LENGTH_SHORT).show() }) { data ->
            // The screen's list holds PackageItems: each found package is copied into one
            val gson = Gson()
            val found = data?.results.orEmpty().filterNotNull()
                .map { gson.fromJson(gson.toJson(it), PackageItem::class.java) }
            activity.packages.clear()
            activity.packages.addAll(found)
            // The list under the BMI (rv_bmi_packages) shows them through the screen's package adapter
            val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jallelia.R.id.rv_bmi_packages)
            if (list != null && list.adapter == null) list.adapter = activity.bmiPackageAdapter
            // The list is redrawn and the cart fetched again, so each row shows whether it is in the cart
            activity.onCartUpdated()
        }
    }
}
