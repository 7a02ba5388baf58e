// Names the package selector result screen uses for classes the app has under other names.
package app.ui

/** Start (sign-in) screen, shown when the session has expired. */
typealias StartActivity = com.jallelia.LoginActivity

/** Cart screen (the cart tab and the cart strip's checkout). */
typealias ActivityCheckoutCart = com.jallelia.activities.CartActivity

/** Checkout: the cart screen, where the patients of each package are chosen. */
typealias ActivityCheckoutFamily = com.jallelia.activities.CartActivity

/** Answer of "add a member to a package in the cart". */
typealias FamilyMemberResponse = app.model.AddMemberToPackageResponse
