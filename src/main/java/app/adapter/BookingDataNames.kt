// The views of a booking's member row (item_booking_data) as BookingDataAdapter names them: name line, packages, report button.
package app.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import booking.BookingActionsBinding
import com.jallelia.R

val BookingActionsBinding.titleView: TextView get() = root.findViewById(R.id.tv_member_name)
val BookingActionsBinding.packagesList: RecyclerView get() = root.findViewById(R.id.rv_package_list)
val BookingActionsBinding.actionView: TextView get() = root.findViewById(R.id.tv_download_btn)
