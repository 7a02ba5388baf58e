// What the cart observer reads and sets on the per-member packages adapter.
package app.ui

import app.adapter.CartPackageAdapter
import app.adapter.CartPackagesAdapter

import app.model.PackageCartResponse

/** The cart packages each member row lists. */
val CartPackagesAdapter.packages: ArrayList<PackageCartResponse>
    get() = packagesList

/** The adapter of the last bound member's packages (null before any row is bound). */
val CartPackagesAdapter.memberAdapter: CartPackageAdapter?
    get() = addPatientMemberAdapter

/** New cart contents: every member row is redrawn with them. */
fun CartPackagesAdapter.setData(list: ArrayList<PackageCartResponse>) {
    packagesList = list
    notifyDataSetChanged()
}
