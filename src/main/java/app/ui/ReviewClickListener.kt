package app.ui

import android.view.View
import androidx.fragment.app.Fragment

// Clicks of the VIP sheet (0 = share the membership) and the booking review sheet (2 = close it): the cases of ActionClickListener3.
class ReviewClickListener(fragment: Fragment, kind: Int) : View.OnClickListener by ActionClickListener3(fragment, kind)
