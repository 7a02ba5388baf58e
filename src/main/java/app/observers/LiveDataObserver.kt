// 7 = the time slots of the chosen date (AddressTimeFragment); 21 = RedCash earned and spent (RedCashFragment).
package app.observers

import androidx.lifecycle.Observer
import app.apiobservers.handle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RedCashAdapter
import com.jallelia.R
import app.model.RedCashDetailsResponse
import app.ui.AddressTimeFragment
import app.ui.RedCashFragment

class LiveDataObserver(val target: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = target
        when {
            t is AddressTimeFragment && id == 7 -> if (t.isAdded) t.handle<app.model.TimeSlotResponse>(value) { app.apiobservers.slotsShown(t, it) }
            // A page of RedCash history: page 1 replaces the list, later pages add to it; an empty page is the last
            t is RedCashFragment && id == 21 -> if (t.isAdded) t.handle<RedCashDetailsResponse>(value) { data ->
                val rows = data?.results ?: arrayListOf()
                if (t.page <= 1) t.redCashEntries.clear()
                t.redCashEntries.addAll(rows)
                t.isLoaded = false
                t.isRefreshing = rows.isEmpty()
                val list = t.view?.findViewById<RecyclerView>(R.id.rv_red_cash) ?: return@handle
                if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(t.requireContext())
                if (list.adapter == null) {
                    // The newest row shows the balance now; each older row the balance before it
                    val balance = t.sharedPreference?.profileData?.redcash ?: 0
                    list.adapter = RedCashAdapter(t.redCashEntries, balance)
                } else {
                    list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
