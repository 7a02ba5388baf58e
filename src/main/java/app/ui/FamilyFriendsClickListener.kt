package app.ui

import android.view.View

// Clicks of the BMI family screen: 0 adds a member, 1 skips to the BMI result (the cases of BmiFamilyClickListener).
class FamilyFriendsClickListener(fragment: BmiFamilyFriendsFragment, kind: Int) :
    View.OnClickListener by BmiFamilyClickListener(fragment, kind)
