package app.ui

/** The collection date (yyyy-MM-dd) picked on the address-and-slot step, as the checkout reads it. */
object DiagnosticFeeBottomFragmentDate {
    val selectedDate: String
        get() = AddressTimeFragment.selectedDate
}
