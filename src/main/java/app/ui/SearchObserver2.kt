/*
 * Observes network results for a SearchFragment and updates its views and state, with the branch
 * fixed by the kind given at construction. Kind 0 handles removing packages from the cart. It
 * toggles the progress bar, sends the user to login on a specific error message and, on a
 * confirmed removal, refreshes the adapter, the stored package id and the cart state. Any other
 * kind handles paged package search results: it accumulates pages in the fragment's searchResults
 * and adapter, swaps between the report and scroll views, and manages the list footer. Status is
 * read by ordinal: 0 carries data, 1 carries a message and 2 only sets the progress bar.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelia.LoginActivity
import com.jallelia.R
import app.functions.AlertFragmentFactory
import app.model.CreateCartResponse
import app.model.PackageDataSlugResponse
import app.api.Resource
import utils.showSnackbar
import utils.showToast

/**
 * Kind 0 expects a Resource<CreateCartResponse> and any other kind a
 * Resource<PackageDataSlugResponse>. The casts check only the Resource class, because generic
 * arguments are erased at runtime.
 */
class SearchObserver2(private val fragment: SearchFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val searchFragment = fragment
                data as Resource<CreateCartResponse>
                // Updates that arrive while the view lifecycle is not RESUMED are dropped by this
                // observer.
                if (searchFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (data.status.ordinal) {
                        // Every branch checks isAdded and context first, because binding!! and
                        // requireContext below assume an attached fragment with a live binding.
                        1 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val progressBinding = searchFragment.binding!!
                            (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                            // An error with exactly this message starts LoginActivity with the
                            // flags below instead of reporting a failure.
                            if (data.message == "remove_packages_list_api_logout") {
                                val ctx = searchFragment.requireContext()
                                val intent = Intent(ctx, LoginActivity::class.java)
                                // NEW_TASK | CLEAR_TASK | CLEAR_TOP | SINGLE_TOP
                                intent.flags = 872448000
                                ctx.startActivity(intent)
                            } else {
                                // Any other error shows a generic snackbar plus a toast with the
                                // server message. A null message shows nothing.
                                val msg = data.message
                                if (msg != null) {
                                    val rootBinding = searchFragment.binding!!
                                    showSnackbar(rootBinding.rootLayout, "Package could not be added")
                                    showToast(searchFragment.requireContext(), msg)
                                }
                            }
                        }
                        0 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val progressBinding = searchFragment.binding!!
                            (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                            val resp = data.data
                            // The removal counts only when the response message matches this exact
                            // text. Then the adapter redraws, the fragment's packageId is removed
                            // from shared preferences and the cart state is refreshed.
                            if (resp != null && resp.message == "Packages removed successfully") {
                                searchFragment.searchPackageAdapter.notifyDataSetChanged()
                                searchFragment.sharedPreference.removePackageId(searchFragment.packageId)
                                searchFragment.refreshCartState()
                            }
                        }
                        // The loading state shows the progress bar while the removal is in flight.
                        2 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val progressBinding = searchFragment.binding!!
                            (progressBinding.addPackageLayout as ProgressBar).visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                val searchFragment = fragment
                data as Resource<PackageDataSlugResponse>
                if (searchFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (data.status.ordinal) {
                        // A search error hides the prices container and the progress bar. If a
                        // message is present, it is logged to Firebase as error_type, and nothing
                        // is shown to the user.
                        1 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val pricesBinding = searchFragment.binding!!
                            pricesBinding.pricesContainer.visibility = View.GONE
                            val progressBinding = searchFragment.binding!!
                            (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                            val msg = data.message
                            if (msg != null) {
                                val ctx = searchFragment.requireContext()
                                val bundle = Bundle()
                                bundle.putString("error_type", msg)
                                FirebaseAnalytics.getInstance(ctx).logEvent("rcl_api_error", bundle)
                            }
                        }
                        0 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val resp = data.data
                            val list = resp?.results
                            // list is null when either data or results is null. Null and empty
                            // both go to the else branch.
                            if (!list.isNullOrEmpty()) {
                                val pricesBinding = searchFragment.binding!!
                                // A non-empty page hides prices, progress and the scroll view, and
                                // shows the report container that holds the results.
                                pricesBinding.pricesContainer.visibility = View.GONE
                                val progressBinding = searchFragment.binding!!
                                (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                                val reportBinding = searchFragment.binding!!
                                (reportBinding.reportContainer as LinearLayout).visibility = View.VISIBLE
                                val scrollBinding = searchFragment.binding!!
                                (scrollBinding.scrollView as NestedScrollView).visibility = View.GONE
                                val r = data.data
                                // pendingCount takes the response's total count, defaulting to 0.
                                // It feeds the header text below.
                                searchFragment.pendingCount = (r?.count) ?: 0
                                val packageData = data.data
                                val list2 = packageData?.results
                                // When nothing has been accumulated yet, as on the first page of a
                                // search, the adapter and searchResults are cleared. Later pages
                                // skip this and append.
                                if (searchFragment.searchResults.size <= 0) {
                                    searchFragment.searchPackageAdapter.items.clear()
                                    searchFragment.searchPackageAdapter.notifyDataSetChanged()
                                    searchFragment.searchResults.clear()
                                }
                                // Each non-empty page is prefixed with a header string, so the
                                // lists mix String and result objects. For example, a page of 10
                                // results with count 25 for "x" adds 11 entries, headed "Found 25
                                // packages with “x”".
                                val items = mutableListOf<Any>()
                                if (list2 != null) {
                                    items.add("Found ${searchFragment.pendingCount} packages with “${searchFragment.lastSearchText}”")
                                    items.addAll(list2)
                                }
                                // searchResults and the adapter receive the same items, which
                                // keeps them in step.
                                searchFragment.searchResults.addAll(items)
                                searchFragment.searchPackageAdapter.appendItems(items)
                                if (list2 != null) {
                                    // Only the page's results are tracked, not the header.
                                    searchFragment.trackItemListView(list2)
                                }
                            } else {
                                // An empty page with no earlier results shows the "No Package
                                // Found" alert and restores the scroll view. After earlier
                                // results, an empty page only hides the progress bar.
                                if (searchFragment.searchResults.size <= 0) {
                                    val activity = searchFragment.requireActivity()
                                    val appCompatActivity = searchFragment.activity as AppCompatActivity
                                    if (!activity.isDestroyed) {
                                        val alert = AlertFragmentFactory.create(R.drawable.ic_empty, "No Package Found")
                                        appCompatActivity.supportFragmentManager?.let { alert.show(it, "AlertFragment") }
                                    }
                                    val scrollBinding = searchFragment.binding!!
                                    // The views are swapped only if the scroll view is not already
                                    // visible.
                                    if ((scrollBinding.scrollView as NestedScrollView).visibility != View.VISIBLE) {
                                        val shownScrollBinding = searchFragment.binding!!
                                        (shownScrollBinding.scrollView as NestedScrollView).visibility = View.VISIBLE
                                        val reportBinding = searchFragment.binding!!
                                        (reportBinding.reportContainer as LinearLayout).visibility = View.GONE
                                    }
                                }
                                val progressBinding = searchFragment.binding!!
                                (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                            }
                            // The footer is added whenever anything has been accumulated,
                            // including after an empty later page. With no results, the footer is
                            // removed and isSearching is set to true.
                            if (searchFragment.searchResults.size > 0) {
                                searchFragment.searchPackageAdapter.addFooter()
                            } else {
                                searchFragment.searchPackageAdapter.removeFooter()
                                searchFragment.isSearching = true
                            }
                        }
                        // Unlike kind 0, the loading state here hides the progress bar rather than
                        // showing it.
                        2 -> if (searchFragment.isAdded && searchFragment.context != null) {
                            val progressBinding = searchFragment.binding!!
                            (progressBinding.addPackageLayout as ProgressBar).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
