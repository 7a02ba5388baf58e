// The names AutoSuggestItemClickListener uses: the address sheet's locality text, a suggestion's parts, the city sheet's search field.
package app.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.binding.AddressFormBinding
import app.binding.ShimmerStateBinding
import app.model.AddressTokens
import app.model.SuggestedLocations

// fragment_address_bottom_sheet: the picked address is shown in the locality text
val AddressFormBinding.tvAddress: TextView get() = tvLocality

// a MapmyIndia suggestion: place name, its city, its address tokens (pincode) and its eLoc (checked against the service area)
val SuggestedLocations.name: String? get() = placeName
val SuggestedLocations.city: String? get() = addressTokens?.city
val SuggestedLocations.pincode: AddressTokens? get() = addressTokens
val SuggestedLocations.locality: String? get() = getELoc()

// the city sheet's search field
val ShimmerStateBinding.actvCity: AppCompatAutoCompleteTextView get() = actEtCity
