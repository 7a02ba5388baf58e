/*
 * Routes LiveData Resource updates into a SearchFragment, with kind picking one of four handlers:
 * 0 for the first page of package search results, 1 for adding a package to the cart, 2 for a
 * further show-more page, and any other value for the category list. Each handler does nothing
 * unless the fragment's view lifecycle is RESUMED, and then branches on the resource status
 * ordinal. Handlers 0 and 2 share the fragment's searchResults, pendingResults, itemOffset,
 * showMorePage and canShowMore, so a first page must seed itemOffset before show-more pages insert
 * at it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;
import com.jallelia.R;

import app.adapter.OfferAdapter;
import app.adapter.SearchPackageAdapter2;
import app.api.Resource;
import app.binding.PrescribeTestItemBinding;
import app.model.CategoryListResponse;
import app.model.CategoryResults;
import app.model.CreateCartResponse;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugResponse;
import app.viewmodel.GetSearchPackagesContinuation;
import app.viewmodel.SearchTestViewModel;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import city.CityInfo;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PackageSearchObserver implements Observer {
    /**
     * Set by the creator and never changed. Values 0, 1 and 2 select dedicated handlers, and any
     * other value falls through to the category handler.
     */
    public final int kind;

    /**
     * Fragment whose binding, adapters, view model, preferences and paging fields every handler
     * reads and mutates.
     */
    public final SearchFragment owner;

    public PackageSearchObserver(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.owner = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 0 on every call. Handler 0 uses it to count packages, and the category handler
        // uses it to count accepted categories.
        int index = 0;
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        SearchFragment searchFragment = this.owner;
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // An update that arrives while the view is not RESUMED is dropped, not deferred,
                // so the UI keeps whatever it showed before.
                if (searchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    int status = resource.status.ordinal();
                    if (status != 0) {
                        if (status != 1) {
                            // In this handler ordinal 2 only hides the progress bar (8 is
                            // View.GONE), whereas the other handlers make it visible for ordinal
                            // 2.
                            if (status == 2 && searchFragment.isAdded() && searchFragment.getContext() != null) {
                                PrescribeTestItemBinding prescribeTestItemBinding = searchFragment.binding;
                                Intrinsics.checkNotNull(prescribeTestItemBinding);
                                ((ProgressBar) prescribeTestItemBinding.progressBar).setVisibility(8);
                            }
                        } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                            // Ordinal 1 hides both loading views. A non-null message is then
                            // logged to Firebase Analytics as an rcl_api_error event with a bundle
                            // built from error_type and the message; a null message only hides the
                            // views.
                            PrescribeTestItemBinding prescribeTestItemBinding2 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding2);
                            prescribeTestItemBinding2.loadingPlaceholder.setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding3 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding3);
                            ((ProgressBar) prescribeTestItemBinding3.progressBar).setVisibility(8);
                            String errorMessage = resource.message;
                            if (errorMessage != null) {
                                Context requireContext = searchFragment.requireContext();
                                Bundle errorBundle = BundleFactory.checkedBundleOf(requireContext, "requireContext()", "error_type", errorMessage);
                                FirebaseAnalytics.getInstance(requireContext).logEvent("rcl_api_error", errorBundle);
                                break;
                            }
                        }
                    } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                        // Ordinal 0 first wipes the previous search: adapter items, searchResults
                        // and pendingResults are cleared and the paging counters reset, so a new
                        // result set never mixes with the old one even when it turns out empty.
                        SearchPackageAdapter2 searchPackageAdapter2 = searchFragment.searchPackageAdapter;
                        if (searchPackageAdapter2 == null) {
                            // Access to an uninitialized Kotlin lateinit property. This call
                            // always throws, so the following throw null is never reached; the
                            // same pattern guards the other late-initialized fields below.
                            Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                            throw null;
                        }
                        searchPackageAdapter2.items.clear();
                        searchPackageAdapter2.notifyDataSetChanged();
                        searchFragment.searchResults.clear();
                        searchFragment.pendingResults.clear();
                        // itemOffset restarts at 1, the index just past the header row that is
                        // added at index 0 below.
                        searchFragment.itemOffset = 1;
                        searchFragment.showMorePage = 1;
                        searchFragment.totalCount = 0;
                        PackageDataSlugResponse response = (PackageDataSlugResponse) resource.data;
                        Collection packages = response == null ? null : response.getPackages();
                        // A null response, a null list and an empty list are treated alike: the
                        // result views are left untouched and only the follow-up request further
                        // down runs.
                        boolean noPackages = packages == null || packages.isEmpty();
                        if (!noPackages) {
                            PrescribeTestItemBinding prescribeTestItemBinding4 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding4);
                            ((ProgressBar) prescribeTestItemBinding4.progressBar).setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding5 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding5);
                            ((LinearLayout) prescribeTestItemBinding5.resultsLayout).setVisibility(0);
                            PrescribeTestItemBinding prescribeTestItemBinding6 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding6);
                            ((NestedScrollView) prescribeTestItemBinding6.suggestionsScrollView).setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding7 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding7);
                            prescribeTestItemBinding7.loadingPlaceholder.setVisibility(8);
                            PackageDataSlugResponse response2 = (PackageDataSlugResponse) resource.data;
                            ArrayList<PackageDataSlug> packageList = response2 == null ? null : response2.getPackages();
                            ArrayList arrayList = new ArrayList();
                            if (packageList != null) {
                                // After this step itemOffset is 3. With the header at 0 and two
                                // shown packages at 1 and 2, index 3 is where show-more pages are
                                // later inserted; showMorePage goes from 1 to 2.
                                searchFragment.itemOffset += 2;
                                searchFragment.showMorePage = searchFragment.showMorePage + 1;
                                Object data = resource.data;
                                PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) data;
                                Integer count;
                                // totalCount falls back to 0 when the response or its count is
                                // null.
                                searchFragment.totalCount = (packageDataSlugResponse == null || (count = packageDataSlugResponse.getCount()) == null) ? 0 : count.intValue();
                                StringBuilder header = BundleFactory.newBuilder("Found ");
                                PackageDataSlugResponse packageDataSlugResponse2 = (PackageDataSlugResponse) data;
                                header.append(packageDataSlugResponse2 == null ? null : packageDataSlugResponse2.getCount());
                                header.append(" test results");
                                arrayList.add(header.toString());
                                // The first two results are shown, the rest wait behind "show more"
                                for (PackageDataSlug packageDataSlug : packageList) {
                                    // Example: five packages give the rows header, p1, p2 and show
                                    // more, with p3 to p5 kept in pendingResults. Exactly two
                                    // packages give no show-more row, because the size check below
                                    // requires more than two.
                                    if (index < 2) {
                                        arrayList.add(packageDataSlug);
                                    } else {
                                        searchFragment.pendingResults.add(packageDataSlug);
                                    }
                                    index++;
                                }
                                if (packageList.size() > 2) {
                                    arrayList.add("show more");
                                }
                            }
                            // The same rows go into searchResults and the adapter, keeping the two
                            // lists index-aligned so that later inserts at itemOffset land at the
                            // same position in both.
                            searchFragment.searchResults.addAll(arrayList);
                            SearchPackageAdapter2 searchPackageAdapter22 = searchFragment.searchPackageAdapter;
                            if (searchPackageAdapter22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                                throw null;
                            }
                            searchPackageAdapter22.addItems(arrayList);
                            if (packageList != null) {
                                // Tracks the whole page of packages as a list view, including
                                // those held back in pendingResults.
                                searchFragment.trackItemListView(packageList);
                            }
                        }
                        // Runs for every ordinal-0 update, empty or not. With a connection it
                        // issues another package search for the stored search type and text;
                        // without one it shows the no-internet message on the search view.
                        String searchOrCategory = searchFragment.searchType;
                        String category = searchFragment.lastSearchText;
                        if (AppUtils.isOnline(searchFragment.requireContext())) {
                            SearchTestViewModel searchTestViewModel = searchFragment.getSearchPackagesViewModel;
                            if (searchTestViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("getSearchPackagesViewModel");
                                throw null;
                            }
                            SharedPreferenceHelper sharedPreferenceManager = searchFragment.sharedPreference;
                            if (sharedPreferenceManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            // The city name comes from the saved city selection and falls back to
                            // a fixed default when no city or city name is stored.
                            CityInfo city = sharedPreferenceManager.getSelectedCity();
                            String cityName = city == null ? null : city.getCityName();
                            if (cityName == null) {
                                cityName = "Noida";
                            }
                            Intrinsics.checkNotNullParameter(searchOrCategory, "searchOrCategory");
                            Intrinsics.checkNotNullParameter(category, "category");
                            // Launched in viewModelScope, so the request stops if the view model
                            // is cleared. It passes the stored search type, fixed flag strings,
                            // page 1, the search text, the city name and the literal package.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(searchTestViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSearchPackagesContinuation(searchTestViewModel, searchOrCategory, "true", 1, category, cityName, "package", "true", null));
                            break;
                        } else {
                            PrescribeTestItemBinding prescribeTestItemBinding8 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding8);
                            RelativeLayout relativeLayout = prescribeTestItemBinding8.parentSearchView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding!!.parentSearchView");
                            String string = searchFragment.getString(R.string.no_internet);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                            AppUtils.showMessage(relativeLayout, string);
                            break;
                        }
                    }
                }
                return;
            case 1:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    int cartStatus = resource2.status.ordinal();
                    if (cartStatus != 0) {
                        if (cartStatus != 1) {
                            // Ordinal 2 makes the progress bar visible (0 is View.VISIBLE).
                            if (cartStatus == 2 && searchFragment.isAdded() && searchFragment.getContext() != null) {
                                PrescribeTestItemBinding prescribeTestItemBinding9 = searchFragment.binding;
                                Intrinsics.checkNotNull(prescribeTestItemBinding9);
                                ((ProgressBar) prescribeTestItemBinding9.progressBar).setVisibility(0);
                            }
                        } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                            PrescribeTestItemBinding prescribeTestItemBinding10 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding10);
                            ((ProgressBar) prescribeTestItemBinding10.progressBar).setVisibility(8);
                            // Only the exact message create_cart_api_logout sends the user to
                            // LoginActivity, started with a fixed set of intent flags, instead of
                            // showing an error.
                            if (Intrinsics.areEqual(resource2.message, "create_cart_api_logout")) {
                                Context requireContext2 = searchFragment.requireContext();
                                IntentUtils.startActivityWithFlags(requireContext2, "requireContext()", requireContext2, LoginActivity.class, 872448000);
                                break;
                            } else {
                                // Any other non-null message shows the fixed text Package could
                                // not be added on the root view and passes the message to
                                // AppUtils.handleApiError. A null message only hides the progress
                                // bar.
                                String cartError = resource2.message;
                                if (cartError != null) {
                                    PrescribeTestItemBinding prescribeTestItemBinding11 = searchFragment.binding;
                                    Intrinsics.checkNotNull(prescribeTestItemBinding11);
                                    RelativeLayout relativeLayout2 = prescribeTestItemBinding11.root;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding!!.root");
                                    AppUtils.showMessage(relativeLayout2, "Package could not be added");
                                    Context requireContext3 = searchFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                    AppUtils.handleApiError(requireContext3, cartError);
                                    break;
                                }
                            }
                        }
                    } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                        PrescribeTestItemBinding prescribeTestItemBinding12 = searchFragment.binding;
                        Intrinsics.checkNotNull(prescribeTestItemBinding12);
                        ((ProgressBar) prescribeTestItemBinding12.progressBar).setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource2.data;
                        // Only the exact server message Package added to the cart counts as
                        // success. Any other message, or a null response, leaves the cart
                        // untouched once the progress bar is hidden.
                        if (createCartResponse != null && Intrinsics.areEqual(createCartResponse.getMessage(), "Package added to the cart")) {
                            // On success the handler sets isBusy, stores the fragment's current
                            // selectedItemId as a cart item in preferences and refreshes the cart
                            // state. selectedItemId is read at this moment, so it must still name
                            // the package that was added.
                            searchFragment.isBusy = true;
                            SharedPreferenceHelper sharedPreferenceManager2 = searchFragment.sharedPreference;
                            if (sharedPreferenceManager2 != null) {
                                sharedPreferenceManager2.addCartItem(searchFragment.selectedItemId);
                                searchFragment.refreshCartState();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                        }
                    }
                }
                return;
            case 2:
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    int moreStatus = resource3.status.ordinal();
                    if (moreStatus != 0) {
                        if (moreStatus != 1) {
                            if (moreStatus == 2 && searchFragment.isAdded() && searchFragment.getContext() != null) {
                                // canShowMore stays false until an ordinal 0 or 1 update for this
                                // handler sets it back to true.
                                searchFragment.canShowMore = false;
                                PrescribeTestItemBinding prescribeTestItemBinding13 = searchFragment.binding;
                                Intrinsics.checkNotNull(prescribeTestItemBinding13);
                                ((ProgressBar) prescribeTestItemBinding13.progressBar).setVisibility(0);
                            }
                        } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                            // Errors re-enable canShowMore, hide both loading views and log a
                            // non-null message to Firebase Analytics in the same way as handler 0.
                            searchFragment.canShowMore = true;
                            PrescribeTestItemBinding prescribeTestItemBinding14 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding14);
                            prescribeTestItemBinding14.loadingPlaceholder.setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding15 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding15);
                            ((ProgressBar) prescribeTestItemBinding15.progressBar).setVisibility(8);
                            String moreError = resource3.message;
                            if (moreError != null) {
                                Context requireContext4 = searchFragment.requireContext();
                                Bundle moreErrorBundle = BundleFactory.checkedBundleOf(requireContext4, "requireContext()", "error_type", moreError);
                                FirebaseAnalytics.getInstance(requireContext4).logEvent("rcl_api_error", moreErrorBundle);
                                break;
                            }
                        }
                    } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                        PrescribeTestItemBinding prescribeTestItemBinding16 = searchFragment.binding;
                        Intrinsics.checkNotNull(prescribeTestItemBinding16);
                        ((ProgressBar) prescribeTestItemBinding16.progressBar).setVisibility(8);
                        // canShowMore is re-enabled whether or not the page contains packages.
                        searchFragment.canShowMore = true;
                        PackageDataSlugResponse moreResponse = (PackageDataSlugResponse) resource3.data;
                        Collection morePackages = moreResponse == null ? null : moreResponse.getPackages();
                        boolean noMorePackages = morePackages == null || morePackages.isEmpty();
                        if (!noMorePackages) {
                            PackageDataSlugResponse moreResponse2 = (PackageDataSlugResponse) resource3.data;
                            ArrayList<PackageDataSlug> morePackageList = moreResponse2 == null ? null : moreResponse2.getPackages();
                            ArrayList arrayList2 = new ArrayList();
                            if (morePackageList != null) {
                                for (PackageDataSlug packageDataSlug2 : morePackageList) {
                                    arrayList2.add(packageDataSlug2);
                                }
                                // A full page of six means there may be more to load
                                if (morePackageList.size() % 6 == 0) {
                                    // Any multiple of six, such as twelve, adds the row; five or
                                    // seven packages do not.
                                    arrayList2.add("show more");
                                }
                            }
                            // New rows go in at itemOffset, ahead of whatever already follows it.
                            // Example: with itemOffset 3, six packages land at 3 to 8 with a
                            // show-more row at 9, and itemOffset becomes 3 + 6 = 9, the index of
                            // that row. Four packages add no row, and itemOffset becomes 7.
                            searchFragment.searchResults.addAll(searchFragment.itemOffset, arrayList2);
                            SearchPackageAdapter2 searchPackageAdapter23 = searchFragment.searchPackageAdapter;
                            if (searchPackageAdapter23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                                throw null;
                            }
                            // The adapter receives the rows at the same index as searchResults, so
                            // the two lists stay aligned.
                            searchPackageAdapter23.insertItems(searchFragment.itemOffset, arrayList2);
                            if (morePackageList != null) {
                                searchFragment.trackItemListView(morePackageList);
                            }
                            searchFragment.itemOffset = morePackageList.size() + searchFragment.itemOffset;
                            searchFragment.showMorePage = searchFragment.showMorePage + 1;
                            break;
                        } else {
                            searchFragment.searchResults.remove(Integer.valueOf(searchFragment.itemOffset));
                            SearchPackageAdapter2 searchPackageAdapter24 = searchFragment.searchPackageAdapter;
                            if (searchPackageAdapter24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchPackageAdapter");
                                throw null;
                            }
                            // An empty page drops the adapter row at itemOffset, which after the
                            // first page is the show-more row at index 3. The size check skips the
                            // removal when the adapter holds no row at that index.
                            int offset = searchFragment.itemOffset;
                            if (searchPackageAdapter24.items.size() > offset) {
                                searchPackageAdapter24.items.remove(offset);
                                searchPackageAdapter24.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                return;
            default:
                Resource resource4 = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == resumedState) {
                    int categoryStatus = resource4.status.ordinal();
                    if (categoryStatus != 0) {
                        if (categoryStatus != 1) {
                            // Ordinal 2 makes the progress bar visible. Errors hide it and log a
                            // non-null message in the same way as the other handlers.
                            if (categoryStatus == 2 && searchFragment.isAdded() && searchFragment.getContext() != null) {
                                PrescribeTestItemBinding prescribeTestItemBinding17 = searchFragment.binding;
                                Intrinsics.checkNotNull(prescribeTestItemBinding17);
                                ((ProgressBar) prescribeTestItemBinding17.progressBar).setVisibility(0);
                            }
                        } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                            PrescribeTestItemBinding prescribeTestItemBinding18 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding18);
                            ((ProgressBar) prescribeTestItemBinding18.progressBar).setVisibility(8);
                            String categoryError = resource4.message;
                            if (categoryError != null) {
                                Context requireContext5 = searchFragment.requireContext();
                                Bundle categoryErrorBundle = BundleFactory.checkedBundleOf(requireContext5, "requireContext()", "error_type", categoryError);
                                FirebaseAnalytics.getInstance(requireContext5).logEvent("rcl_api_error", categoryErrorBundle);
                                break;
                            }
                        }
                    } else if (searchFragment.isAdded() && searchFragment.getContext() != null) {
                        // In the ordinal-0 branch, the category list is shown only when at least
                        // one category is present. A null or empty list hides the category view
                        // and leaves the progress bar as it was.
                        CategoryListResponse categoryListResponse = (CategoryListResponse) resource4.data;
                        ArrayList<CategoryResults> categories = categoryListResponse == null ? null : categoryListResponse.getCategories();
                        boolean noCategories = categories == null || categories.isEmpty();
                        PrescribeTestItemBinding prescribeTestItemBinding19 = searchFragment.binding;
                        Intrinsics.checkNotNull(prescribeTestItemBinding19);
                        if (!noCategories) {
                            ((ProgressBar) prescribeTestItemBinding19.progressBar).setVisibility(8);
                            PrescribeTestItemBinding prescribeTestItemBinding20 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding20);
                            ((RecyclerView) prescribeTestItemBinding20.categoryRecyclerView).setVisibility(0);
                            ArrayList arrayList3 = new ArrayList();
                            CategoryListResponse categoryListResponse2 = (CategoryListResponse) resource4.data;
                            ArrayList<CategoryResults> categories2 = categoryListResponse2 == null ? null : categoryListResponse2.getCategories();
                            Intrinsics.checkNotNull(categories2);
                            // Up to six categories, skipping Covid ones
                            Iterator<CategoryResults> iterator = categories2.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    CategoryResults categoryResults = iterator.next();
                                    String name = categoryResults.getName();
                                    // Each name is tested twice: once for the exact text Covid and
                                    // once, lowercased, for covid, so any casing such as COVID is
                                    // skipped. Example: Covid Test, Diabetes, COVID Antibody and
                                    // Thyroid keep only Diabetes and Thyroid.
                                    Boolean matchesCovid = name == null ? null : Boolean.valueOf(StringsKt.contains(name, "Covid", false));
                                    Intrinsics.checkNotNull(matchesCovid);
                                    if (!matchesCovid.booleanValue()) {
                                        String name2 = categoryResults.getName();
                                        Boolean matchesLowerCovid;
                                        if (name2 == null) {
                                            matchesLowerCovid = null;
                                        } else {
                                            String lowerCase = name2.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                            matchesLowerCovid = Boolean.valueOf(StringsKt.contains(lowerCase, "covid", false));
                                        }
                                        Intrinsics.checkNotNull(matchesLowerCovid);
                                        if (!matchesLowerCovid.booleanValue()) {
                                            index++;
                                            arrayList3.add(categoryResults);
                                            // index counts only accepted categories, so the loop
                                            // stops after the sixth accepted one, however many
                                            // were skipped before it.
                                            if (index == 6) {
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                            Context requireContext6 = searchFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                            // Each successful update builds a new OfferAdapter, with the fragment
                            // as its third argument, replaces categoryAdapter with it and attaches
                            // it to the category list.
                            searchFragment.categoryAdapter = new OfferAdapter(requireContext6, arrayList3, searchFragment);
                            PrescribeTestItemBinding prescribeTestItemBinding21 = searchFragment.binding;
                            Intrinsics.checkNotNull(prescribeTestItemBinding21);
                            RecyclerView recyclerView = (RecyclerView) prescribeTestItemBinding21.categoryRecyclerView;
                            OfferAdapter offerAdapter = searchFragment.categoryAdapter;
                            if (offerAdapter != null) {
                                recyclerView.setAdapter(offerAdapter);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                                throw null;
                            }
                        } else {
                            ((RecyclerView) prescribeTestItemBinding19.categoryRecyclerView).setVisibility(8);
                            break;
                        }
                    }
                }
                return;
        }
    }
}
