// The family screen's header and member list as FamilyFriendsFragment names them on its ShimmerStateBinding.
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerStateBinding
import header.IncludeHeaderBinding

val ShimmerStateBinding.loader: IncludeHeaderBinding get() = familyHeader
val ShimmerStateBinding.listView: RecyclerView get() = familyList
