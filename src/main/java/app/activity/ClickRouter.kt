package app.activity

import android.view.View

// Click handler under the name the prescriptions screen uses: the same cases as ClickDispatcher (21 = open the upload screen).
class ClickRouter(target: Any, caseIndex: Int) : View.OnClickListener by ClickDispatcher(target, caseIndex)
