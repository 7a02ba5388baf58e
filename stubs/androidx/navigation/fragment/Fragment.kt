/* Stand-in for navigation-fragment-ktx's Fragment.findNavController() (the -ktx artifact is not served here; the
   navigation-fragment library it wraps is): the same one-line call to NavHostFragment.findNavController. */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
