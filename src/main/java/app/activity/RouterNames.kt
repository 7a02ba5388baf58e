// Names the click routers (ClickDispatcher, ClickDispatcher2, ClickListener) use for views and members of screens and bindings.
package app.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import app.binding.ButtonItemBinding
import app.binding.FamilyBottomSheetBinding
import app.binding.FamilyFriendsBinding
import app.binding.FragmentLabsLocationBinding
import app.binding.FragmentMergeMemberBinding
import app.binding.ItemLabsLocationBinding
import app.listener.CartOnClickListener
import app.ui.ConfirmTestsFragment

// BMI family screen: the "+ Add Member" button does what the add-new-member row does
val FamilyFriendsBinding.confirmButton: RelativeLayout get() = rlAddNewMember

// Member sheet: its actions are the save/add button; confirming is a click on that button
val FamilyBottomSheetBinding.actions: ButtonItemBinding get() = btnEdit
val ButtonItemBinding.confirmButton: RelativeLayout get() = contentLayout

// Member selection for merging: once the merge sheet opens this one closes by its cross
val FragmentMergeMemberBinding.proceedButton: ImageView get() = icCross

// Get-info dialog (same binding): name, city and the WhatsApp opt-in
val FragmentMergeMemberBinding.nameInput: EditText get() = editTextName
val FragmentMergeMemberBinding.cityInput: EditText get() = editTextCity
val FragmentMergeMemberBinding.optinCheckBox: CheckBox get() = checkBoxOptin

// Labs screen: the search box, the list, and the near-me / back-to-all toggle
val FragmentLabsLocationBinding.searchView: SearchView get() = searchBar
val FragmentLabsLocationBinding.labsList: View get() = rvLabsList
val FragmentLabsLocationBinding.emptyState: View get() = progressBar
val FragmentLabsLocationBinding.listLayout: View get() = ivNearMe
val FragmentLabsLocationBinding.emptyLayout: View get() = ivNearMeBack

// A lab row: a click on the card opens the lab on the map
val ItemLabsLocationBinding.labCard: RelativeLayout get() = rlOpenMaps

// The cart's step listener of the tests step
val ConfirmTestsFragment.cartOnClickListener: CartOnClickListener get() = listener
