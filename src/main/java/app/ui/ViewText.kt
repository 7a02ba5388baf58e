// The text of a view that a binding types as a plain View (MainScreenBinding.tabBar is a TextView in the cart's add-patients step).
package app.ui

import android.view.View
import android.widget.TextView

internal var View.text: CharSequence?
    get() = (this as? TextView)?.text
    set(value) {
        (this as? TextView)?.text = value
    }
