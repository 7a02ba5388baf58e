/*
 * One LiveData observer class serves four HomeFragment result streams, chosen by the kind given at
 * construction. Kind 0 handles family care packages, 1 the user profile, 2 add-to-cart, and any
 * other value the recent packages list. Each branch casts the value to a Resource and branches on
 * its status ordinal: 0 carries data, 1 carries an error message, and 2 shows the progress view
 * where handled. The branches write straight into the fragment's fields (banners, adapters,
 * binding views, shared preferences), so they must run on the thread that owns those views. Kinds
 * 1, 2 and the default act only while the fragment's view lifecycle is RESUMED.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.LoginActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;

import app.adapter.FamilyCarePagerAdapter;
import app.adapter.RecentPackagesAdapter;
import app.analytics.UserAttributes;
import app.api.Resource;
import app.binding.HomeScreenBinding;
import app.collections.SortingUtils;
import app.util.AppUtils;
import com.moengage.core.Properties;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.CoreController;
import app.core.SetUniqueIdLogMessage;
import app.datatype.AttributeTypes;
import app.model.CreateCartResponse;
import app.model.FamilyCareData;
import app.model.FamilyCarePackageResponse;
import app.model.PackageDataSlugResponse;
import app.model.ProfileData;
import app.model.ProfileResponse;
import app.model.Subscription;
import navigation.IntentUtils;
import app.prefs.SharedPreferenceHelper;
import app.sdk.Attribute;
import com.moengage.core.internal.model.SdkInstance;
import app.tasks.Job;
import app.tasks.TaskHandler;
import kotlin.text.StringsKt;
import app.userattributes.AttributeTask;
import app.userattributes.UserAttributeHandler;
import app.util.BundleUtils;

public final class FragmentResultObserver implements Observer {
    /**
     * Fixed at construction; selects the branch onChanged runs. 0, 1 and 2 have their own cases,
     * and every other value falls to the default case.
     */
    public final int kind;
    /**
     * Fragment whose binding, preferences, lists and adapters the branches read and replace.
     */
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Ordinal 0 fills the banner pager and ordinal 1 logs the error. Any other
                // ordinal, such as loading, is ignored for this kind.
                int status = resource.status.ordinal();
                if (status != 0) {
                    // requireContext throws when the fragment is detached, so the error is logged
                    // only while it is added and has a context.
                    if (status == 1 && homeFragment.isAdded() && homeFragment.getContext() != null) {
                        String message = resource.message;
                        // A null message logs nothing.
                        if (message != null) {
                            Context requireContext2 = homeFragment.requireContext();
                            Bundle errorBundle = BundleUtils.checkedBundleOf(requireContext2, "requireContext()", "error_type", message);
                            FirebaseAnalytics.getInstance(requireContext2).logEvent("rcl_api_error", errorBundle);
                        }
                    }
                } else if (homeFragment.isAdded() && homeFragment.getContext() != null) {
                    FamilyCarePackageResponse familyCarePackageResponse = (FamilyCarePackageResponse) resource.data;
                    Collection collection = familyCarePackageResponse != null ? familyCarePackageResponse.getData() : null;
                    // A null or empty package list leaves the current banners and adapter in
                    // place, so an empty reply never blanks the pager.
                    if (!(collection == null || collection.isEmpty())) {
                        // The shared list is cleared before refilling, so repeated emissions do
                        // not pile up duplicate banners.
                        homeFragment.banners.clear();
                        FamilyCarePackageResponse familyCarePackageResponse2 = (FamilyCarePackageResponse) resource.data;
                        ArrayList<FamilyCareData> data = familyCarePackageResponse2 != null ? familyCarePackageResponse2.getData() : null;
                        // Banners are added in the order given by PackageTitleComparator, not in
                        // the server's order.
                        for (FamilyCareData familyCareData : (List<FamilyCareData>) SortingUtils.sortedWith(new PackageTitleComparator<>(), data)) {
                            homeFragment.banners.add(familyCareData);
                        }
                        Context requireContext = homeFragment.requireContext();
                        // A new adapter is built over the same banners list on each data emission,
                        // replacing the previous one.
                        homeFragment.topPackagesAdapter = new FamilyCarePagerAdapter(requireContext, homeFragment.banners, homeFragment);
                        HomeScreenBinding homeScreenBinding = homeFragment.binding;
                        homeScreenBinding.pagerOne.setAdapter(homeFragment.topPackagesAdapter);
                        HomeScreenBinding homeScreenBinding2 = homeFragment.binding;
                        PagerAdapter adapter = homeScreenBinding2.pagerOne.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        HomeScreenBinding homeScreenBinding3 = homeFragment.binding;
                        CircleIndicator circleIndicator = homeScreenBinding3.indicatorOne;
                        HomeScreenBinding homeScreenBinding4 = homeFragment.binding;
                        // The indicator is attached only after the pager has its new adapter.
                        circleIndicator.setViewPager(homeScreenBinding4.pagerOne);
                    }
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                // Values that arrive while the view lifecycle is not RESUMED are dropped here and
                // are not queued for later.
                if (homeFragment2.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int status = resource2.status.ordinal();
                    if (status != 0) {
                        if (status == 1 && homeFragment2.isAdded() && homeFragment2.getContext() != null) {
                            Context requireContext3 = homeFragment2.requireContext();
                            // The error event is logged before the logout check, so a logout
                            // message is also recorded as an API error.
                            FirebaseAnalytics.getInstance(requireContext3).logEvent("rcl_api_error", BundleUtils.bundleOf("error_type", resource2.message));
                            String str = resource2.message;
                            // Only the exact message "profile_api_logout" sends the user to
                            // LoginActivity; the flag value is passed through as it stands.
                            if (str != null && Objects.equals(str, "profile_api_logout")) {
                                Context requireContext4 = homeFragment2.requireContext();
                                IntentUtils.startActivityWithFlags(requireContext4, "requireContext()", requireContext4, LoginActivity.class, 872448000);
                            }
                        }
                    } else {
                        ProfileResponse profileResponse = (ProfileResponse) resource2.data;
                        if (profileResponse != null) {
                            ProfileData profile = profileResponse.getProfile();
                            if (profile != null && homeFragment2.isAdded() && homeFragment2.getContext() != null) {
                                SharedPreferenceHelper sharedPreferenceHelper = homeFragment2.sharedPreference;
                                // The profile is saved to shared preferences before any analytics
                                // attribute is set.
                                sharedPreferenceHelper.saveProfile(profile);
                                Context requireContext5 = homeFragment2.requireContext();
                                String userUuid = profile.getUserUuid();
                                // A null UUID becomes "", so the attribute and its data type are
                                // always built from a string.
                                if (userUuid == null) {
                                    userUuid = "";
                                }
                                // Without a default SDK instance the unique ID step is skipped
                                // silently, and the other attributes below are still set.
                                SdkInstance sdkInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
                                if (sdkInstance != null) {
                                    CoreController coreController = CoreInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance);
                                    int dataType = AttributeTypes.dataTypeOf(userUuid);
                                    Attribute uniqueIdAttribute = new Attribute("USER_ATTRIBUTE_UNIQUE_ID", userUuid, dataType);
                                    try {
                                        UserAttributeHandler attributeHandler = coreController.attributeHandler;
                                        TaskHandler taskHandler = attributeHandler.sdkInstance.taskHandler;
                                        AttributeTask attributeTask = new AttributeTask(attributeHandler, requireContext5, uniqueIdAttribute, 1);
                                        // The attribute is set through a "SET_UNIQUE_ID" job on
                                        // the instance's task handler. An exception while building
                                        // or submitting it is logged at level 1 and does not stop
                                        // the rest of the profile handling.
                                        taskHandler.submit(new Job("SET_UNIQUE_ID", false, attributeTask));
                                    } catch (Exception e) {
                                        coreController.sdkInstance.logger.log(1, e, new SetUniqueIdLogMessage(coreController));
                                    }
                                }
                                Context requireContext6 = homeFragment2.requireContext();
                                String fullname = profile.getFullname();
                                // The full name is sent as both the first-name and the user-name
                                // attribute. A null name becomes "" and is still sent.
                                UserAttributes.setUserAttribute(requireContext6, fullname == null ? "" : fullname, "USER_ATTRIBUTE_USER_FIRST_NAME");
                                Context requireContext7 = homeFragment2.requireContext();
                                String fullname2 = profile.getFullname();
                                UserAttributes.setUserAttribute(requireContext7, fullname2 == null ? "" : fullname2, "USER_ATTRIBUTE_USER_NAME");
                                Context requireContext8 = homeFragment2.requireContext();
                                String phonenumber = profile.getPhonenumber();
                                if (phonenumber == null) {
                                    phonenumber = "";
                                }
                                // Blank numbers such as "" or "   " are not sent, unlike the name
                                // above.
                                if (!StringsKt.isBlank(phonenumber)) {
                                    UserAttributes.setUserAttribute(requireContext8, phonenumber, "USER_ATTRIBUTE_USER_MOBILE");
                                }
                                String email = profile.getEmail();
                                // The email is sent only when it is non-null and non-empty. A
                                // whitespace-only email still passes this check.
                                if (!(email == null || email.length() == 0)) {
                                    Context requireContext9 = homeFragment2.requireContext();
                                    String email2 = profile.getEmail();
                                    UserAttributes.setUserAttribute(requireContext9, email2 != null ? email2 : "", "USER_ATTRIBUTE_USER_EMAIL");
                                }
                                String gender = profile.getGender();
                                if (!(gender == null || gender.length() == 0)) {
                                    String gender2 = profile.getGender();
                                    // Lowercasing with Locale.ROOT makes the match independent of
                                    // the device's default locale.
                                    Locale locale = Locale.ROOT;
                                    String lowerGender;
                                    if (gender2 == null) {
                                        lowerGender = null;
                                    } else {
                                        lowerGender = gender2.toLowerCase(locale);
                                    }
                                    // The gender maps to a code: "Male" or "MALE" gives 1,
                                    // "female" gives 2, and any other non-empty value, for example
                                    // "Other", gives 3. An empty or null gender sets nothing.
                                    if (Objects.equals(lowerGender, "male")) {
                                        Context requireContext10 = homeFragment2.requireContext();
                                        UserAttributes.setGender(requireContext10, 1);
                                    } else {
                                        String lowerGender2;
                                        if (gender2 == null) {
                                            lowerGender2 = null;
                                        } else {
                                            lowerGender2 = gender2.toLowerCase(locale);
                                        }
                                        if (Objects.equals(lowerGender2, "female")) {
                                            Context requireContext11 = homeFragment2.requireContext();
                                            UserAttributes.setGender(requireContext11, 2);
                                        } else {
                                            Context requireContext12 = homeFragment2.requireContext();
                                            UserAttributes.setGender(requireContext12, 3);
                                        }
                                    }
                                }
                                Number age = profile.getAge();
                                if (age != null) {
                                    // intValue truncates, so an age of 29.7 is stored as 29.
                                    int intValue = age.intValue();
                                    Context requireContext14 = homeFragment2.requireContext();
                                    UserAttributes.setUserAttribute(requireContext14, intValue, "age");
                                }
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(homeFragment2.requireContext());
                                String userUuid2 = profile.getUserUuid();
                                // Unlike the unique ID attribute, the Firebase user ID gets the
                                // raw UUID, which may be null.
                                instance.setUserId(userUuid2);
                                String str2;
                                // A null or empty subscription list gives vip "no". Any entry
                                // gives "yes" together with the first subscription's active-till
                                // value.
                                if (profile.getSubscription() == null || profile.getSubscription().isEmpty()) {
                                    str2 = "no";
                                    Bundle noVipBundle = BundleUtils.bundleOf("vip", "no");
                                    Context requireContext13 = homeFragment2.requireContext();
                                    FirebaseAnalytics.getInstance(requireContext13).logEvent("rcl_vip_membership_status", noVipBundle);
                                } else {
                                    str2 = "yes";
                                    Bundle vipBundle = BundleUtils.bundleOf("vip", "yes");
                                    List<Subscription> subscription2 = profile.getSubscription();
                                    // Only the first subscription is read; any later entries are
                                    // ignored.
                                    Subscription subscription3 = subscription2 != null ? subscription2.get(0) : null;
                                    vipBundle.putString("vip_active_till", subscription3 == null ? null : subscription3.getActiveTill());
                                    Context requireContext15 = homeFragment2.requireContext();
                                    FirebaseAnalytics.getInstance(requireContext15).logEvent("rcl_vip_membership_status", vipBundle);
                                    Properties analyticsParams = new Properties();
                                    List<Subscription> subscription4 = profile.getSubscription();
                                    Subscription subscription5 = subscription4 != null ? subscription4.get(0) : null;
                                    analyticsParams.addAttribute("vip_active_till", subscription5 == null ? null : subscription5.getActiveTill());
                                    Context requireContext16 = homeFragment2.requireContext();
                                    // The same active-till value also goes to the engagement SDK
                                    // as the "vip_expire_date" attribute properties.
                                    UserAttributes.setUserAttributeProperties(requireContext16, "vip_expire_date", analyticsParams);
                                }
                                Context requireContext17 = homeFragment2.requireContext();
                                // str2 holds "yes" or "no" from whichever branch ran, so the vip
                                // attribute is set in both cases.
                                UserAttributes.setUserAttribute(requireContext17, str2, "vip");
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                HomeFragment homeFragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                if (homeFragment3.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int status = resource3.status.ordinal();
                    if (status != 0) {
                        // For add-to-cart, ordinal 2 shows the progress view (0 is View.VISIBLE),
                        // and ordinals 1 and 0 hide it (8 is View.GONE).
                        if (status != 1) {
                            if (status == 2 && homeFragment3.isAdded() && homeFragment3.getContext() != null) {
                                HomeScreenBinding homeScreenBinding5 = homeFragment3.binding;
                                homeScreenBinding5.progress.setVisibility(0);
                            }
                        } else if (homeFragment3.isAdded() && homeFragment3.getContext() != null) {
                            HomeScreenBinding homeScreenBinding6 = homeFragment3.binding;
                            homeScreenBinding6.progress.setVisibility(8);
                            // The exact message "create_cart_api_logout" sends the user to login.
                            // Any other non-null message shows both a fixed snackbar and a toast
                            // with the raw message.
                            if (Objects.equals(resource3.message, "create_cart_api_logout")) {
                                Context requireContext18 = homeFragment3.requireContext();
                                IntentUtils.startActivityWithFlags(requireContext18, "requireContext()", requireContext18, LoginActivity.class, 872448000);
                            } else {
                                String str3 = resource3.message;
                                if (str3 != null) {
                                    HomeScreenBinding homeScreenBinding7 = homeFragment3.binding;
                                    RelativeLayout relativeLayout = homeScreenBinding7.homeParentView;
                                    AppUtils.showSnackbar(relativeLayout, "Package could not be added");
                                    Context requireContext19 = homeFragment3.requireContext();
                                    AppUtils.showToast(requireContext19, str3);
                                }
                            }
                        }
                    } else if (homeFragment3.isAdded() && homeFragment3.getContext() != null) {
                        HomeScreenBinding homeScreenBinding8 = homeFragment3.binding;
                        homeScreenBinding8.progress.setVisibility(8);
                        CreateCartResponse createCartResponse = (CreateCartResponse) resource3.data;
                        // Success counts only when the reply's message is exactly "Package added
                        // to the cart". Any other success reply only hides the progress view.
                        if (createCartResponse != null && Objects.equals(createCartResponse.getMessage(), "Package added to the cart")) {
                            SharedPreferenceHelper sharedPreferenceHelper2 = homeFragment3.sharedPreference;
                            // The count saved is the value the fragment already holds in
                            // cartCount; this reply does not update it.
                            sharedPreferenceHelper2.saveCartCount(homeFragment3.cartCount);
                            if (homeFragment3.isAdded() && homeFragment3.getContext() != null) {
                                HomeScreenBinding homeScreenBinding9 = homeFragment3.binding;
                                RelativeLayout relativeLayout2 = homeScreenBinding9.homeParentView;
                                String message = createCartResponse.getMessage();
                                // A null message becomes "" so the snackbar can still be built.
                                if (message == null) {
                                    message = "";
                                }
                                try {
                                    // Snackbar.make throws IllegalArgumentException when it finds
                                    // no suitable parent view. The catch then skips only the
                                    // snackbar, and refreshCart below still runs.
                                    Snackbar snackbar = Snackbar.make(relativeLayout2, message, Snackbar.LENGTH_LONG);
                                    // Both colors are parsed from hex strings each time a snackbar
                                    // is shown.
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                                    int parseColor = Color.parseColor("#FFFFFF");
                                    ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setTextColor(parseColor);
                                    ((TextView) snackbar.getView().findViewById(com.jallelia.R.id.snackbar_text)).setMaxLines(3);
                                    snackbar.getView().setMinimumHeight(100);
                                    snackbar.show();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The cart is refreshed after every confirmed add, whether or not the
                            // snackbar was shown.
                            homeFragment3.refreshCart();
                        }
                    }
                }
                return;
            }
            default: {
                HomeFragment homeFragment4 = this.fragment;
                Resource resource4 = (Resource) obj;
                if (homeFragment4.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    int status = resource4.status.ordinal();
                    if (status != 0) {
                        if (status != 1) {
                            // Unlike kind 2, the loading state here shows the progress view
                            // without checking that the fragment is added.
                            if (status == 2) {
                                HomeScreenBinding homeScreenBinding10 = homeFragment4.binding;
                                homeScreenBinding10.progress.setVisibility(0);
                            }
                        } else {
                            if (homeFragment4.isAdded() && homeFragment4.getContext() != null) {
                                HomeScreenBinding homeScreenBinding11 = homeFragment4.binding;
                                homeScreenBinding11.progress.setVisibility(8);
                            }
                            Context requireContext20 = homeFragment4.requireContext();
                            // The error event goes out for every error emission, with the message
                            // as error_type, even when it is null.
                            FirebaseAnalytics.getInstance(requireContext20).logEvent("rcl_api_error", BundleUtils.bundleOf("error_type", resource4.message));
                        }
                    } else if (homeFragment4.isAdded() && homeFragment4.getContext() != null) {
                        HomeScreenBinding homeScreenBinding12 = homeFragment4.binding;
                        homeScreenBinding12.progress.setVisibility(8);
                        PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) resource4.data;
                        if (packageDataSlugResponse != null) {
                            Collection results = packageDataSlugResponse.getResults();
                            // A null or empty results list leaves the sidebar and pager untouched.
                            if (!(results == null || results.isEmpty())) {
                                ArrayList recentPackages = ((PackageDataSlugResponse) resource4.data).getResults();
                                SharedPreferenceHelper sharedPreferenceHelper3 = homeFragment4.sharedPreference;
                                // The order list kept in preferences is what OrderComparator sorts
                                // the packages against.
                                ArrayList orderList = sharedPreferenceHelper3.getOrderList();
                                // The list is sorted only when it has two or more items, then
                                // reversed in place. If the comparator yields A, B, C, the pager
                                // shows C, B, A.
                                if (recentPackages.size() > 1) {
                                    OrderComparator orderComparator = new OrderComparator<>(orderList);
                                    if (recentPackages.size() > 1) {
                                        Collections.sort(recentPackages, orderComparator);
                                    }
                                }
                                Collections.reverse(recentPackages);
                                HomeScreenBinding homeScreenBinding13 = homeFragment4.binding;
                                // The sidebar is shown only once at least one recent package
                                // exists.
                                homeScreenBinding13.sidebar.setVisibility(0);
                                Context requireContext21 = homeFragment4.requireContext();
                                SharedPreferenceHelper sharedPreferenceHelper4 = homeFragment4.sharedPreference;
                                // A new adapter replaces the previous one on each successful
                                // emission.
                                homeFragment4.itemAdapter = new RecentPackagesAdapter(requireContext21, recentPackages, sharedPreferenceHelper4, homeFragment4, 1);
                                HomeScreenBinding homeScreenBinding14 = homeFragment4.binding;
                                homeScreenBinding14.pagerTwo.setAdapter(homeFragment4.itemAdapter);
                                HomeScreenBinding homeScreenBinding15 = homeFragment4.binding;
                                // With clipToPadding off, the 15 and 14 pixel side padding lets
                                // the neighbouring pages show at the edges. setPageMargin adds 20
                                // pixels between pages.
                                homeScreenBinding15.pagerTwo.setClipToPadding(false);
                                HomeScreenBinding homeScreenBinding16 = homeFragment4.binding;
                                homeScreenBinding16.pagerTwo.setPadding(15, 0, 14, 0);
                                HomeScreenBinding homeScreenBinding17 = homeFragment4.binding;
                                homeScreenBinding17.pagerTwo.setPageMargin(20);
                                HomeScreenBinding homeScreenBinding18 = homeFragment4.binding;
                                PagerAdapter adapter2 = homeScreenBinding18.pagerTwo.getAdapter();
                                if (adapter2 != null) {
                                    adapter2.notifyDataSetChanged();
                                }
                                HomeScreenBinding homeScreenBinding19 = homeFragment4.binding;
                                CircleIndicator circleIndicator2 = homeScreenBinding19.indicatorTwo;
                                HomeScreenBinding homeScreenBinding20 = homeFragment4.binding;
                                // The indicator is attached only after the new adapter is in
                                // place.
                                circleIndicator2.setViewPager(homeScreenBinding20.pagerTwo);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The kind is stored as given; no range check is made, so unknown values take the default
     * branch.
     */
    public FragmentResultObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }
}
