/*
 * Hosts a two-tab screen whose ViewPager2 pages are a BookingFragment and a ReportFragment, with
 * tab labels taken from tabTitles. onCreate reads the report type from the arguments set by
 * newInstance and installs a back callback. onCreateView inflates the layout and builds the
 * binding. onViewCreated then uses that binding to wire the header, the pager adapter, the tab
 * mediator and a page-change callback that resizes the pager. onDestroyView detaches the adapter
 * but keeps the binding, and each construction registers a separate pair of page fragments with
 * AppUtils.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.activity.ClickListener;
import app.dispatch.DelayedRunnable;
import app.util.AppUtils;
import header.IncludeHeaderBinding;
import booking.BookingActionsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BookingReportFragment extends BaseScreenFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Tab labels, read by position in the mediator's callback. Each onViewCreated appends both
     * labels again, so after one view re-creation the list holds four entries, and the two tabs
     * still show positions 0 and 1.
     */
    public final ArrayList tabTitles = new ArrayList();
    /**
     * Set in onCreateView and never cleared. Before inflation the checkNotNull calls on it throw;
     * after inflation they pass, even once the view is destroyed.
     */
    public BookingActionsBinding binding;
    public ReportPagerAdapter pagerAdapter;
    /**
     * Value of the "bundle_key" argument, or 0 when the argument bundle exists but lacks that key.
     */
    public int reportType;

    @Override
    public final void onCreate(Bundle bundle) {
        Integer valueOf;
        super.onCreate(bundle);
        // getArguments returns null unless setArguments ran, as newInstance does. That null
        // reaches checkNotNull below and throws NullPointerException, so this fragment must be
        // created with arguments.
        Bundle arguments = getArguments();
        if (arguments == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(arguments.getInt("bundle_key", 0));
        }
        Intrinsics.checkNotNull(valueOf);
        this.reportType = valueOf.intValue();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with this fragment as lifecycle owner and enabled from the start, so
                // the callback is active only while the fragment is at least started and is
                // removed when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first makes the re-dispatched back press skip this callback
                        // and fall through to the next handler or the activity's default. Left
                        // enabled, activity.onBackPressed would route straight back here.
                        setEnabled(false);
                        ComponentActivity activity = BookingReportFragment.this.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                });
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_booking_report, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first required
        // view that is absent.
        int i = R.id.include_header;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_header);
        if (findChildViewById != null) {
            IncludeHeaderBinding bind = IncludeHeaderBinding.bind(findChildViewById);
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.view);
                if (findChildViewById2 != null) {
                    i = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                    if (viewPager2 != null) {
                        // The binding is built only when all four child views were found.
                        this.binding = new BookingActionsBinding((ConstraintLayout) inflate, bind, tabLayout, findChildViewById2, viewPager2);
                        return inflate;
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewPager2 viewPager2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.tabTitles.add("Bookings");
        this.tabTitles.add("Reports");
        BookingActionsBinding bookingActionsBinding = this.binding;
        Intrinsics.checkNotNull(bookingActionsBinding);
        ((TextView) ((IncludeHeaderBinding) bookingActionsBinding.header).title).setText(getString(R.string.booking_report));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this?.childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The pages belong to the child fragment manager and to this fragment's lifecycle, so they
        // are saved, restored and destroyed along with this fragment rather than with the
        // activity.
        this.pagerAdapter = new ReportPagerAdapter(childFragmentManager, lifecycle);
        BookingActionsBinding bookingActionsBinding2 = this.binding;
        Intrinsics.checkNotNull(bookingActionsBinding2);
        ViewPager2 viewPager22 = (ViewPager2) bookingActionsBinding2.viewPager;
        ReportPagerAdapter reportPagerAdapter = this.pagerAdapter;
        if (reportPagerAdapter != null) {
            viewPager22.setAdapter(reportPagerAdapter);
            BookingActionsBinding bookingActionsBinding3 = this.binding;
            Intrinsics.checkNotNull(bookingActionsBinding3);
            TabLayout tabLayout = (TabLayout) bookingActionsBinding3.tabLayout;
            BookingActionsBinding bookingActionsBinding4 = this.binding;
            Intrinsics.checkNotNull(bookingActionsBinding4);
            ViewPager2 viewPager23 = (ViewPager2) bookingActionsBinding4.viewPager;
            // The mediator asks for one label per adapter position. With getItemCount at 2, it
            // reads tabTitles index 0 for the first tab and index 1 for the second.
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager23, (tab, tabPosition) -> tab.setText((String) tabTitles.get(tabPosition)));
            // Attach the mediator so the tabs follow the pager and its adapter
            tabLayoutMediator.attach();
                    BookingActionsBinding bookingActionsBinding5 = this.binding;
                    Intrinsics.checkNotNull(bookingActionsBinding5);
                    ((ViewPager2) bookingActionsBinding5.viewPager).setOffscreenPageLimit(1);
                    BookingActionsBinding bookingActionsBinding6 = this.binding;
                    Intrinsics.checkNotNull(bookingActionsBinding6);
                    ((ViewPager2) bookingActionsBinding6.viewPager).postDelayed(new DelayedRunnable(this, 7), 500);
                    BookingActionsBinding bookingActionsBinding7 = this.binding;
                    Intrinsics.checkNotNull(bookingActionsBinding7);
                    viewPager2 = (ViewPager2) bookingActionsBinding7.viewPager;
                    // Once scrolling settles on a page, size the pager to that page's height
                    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public final void onPageScrolled(int i, float f, int i2) {
                            // onPageScrolled reports the position, the offset fraction and the
                            // offset in pixels; all-zero offsets mean the pager rests exactly on
                            // page i. Example: a swipe from page 0 to 1 reports fractions such as
                            // 0.4 midway, which are skipped, then position 1 with 0.0 and 0, which
                            // triggers the resize.
                            if (i >= 0 && f == 0.0f && i2 == 0) {
                                BookingActionsBinding pagerBinding = BookingReportFragment.this.binding;
                                Intrinsics.checkNotNull(pagerBinding);
                                ViewGroup.LayoutParams layoutParams = ((ViewPager2) pagerBinding.viewPager).getLayoutParams();
                                BookingActionsBinding pagerBinding2 = BookingReportFragment.this.binding;
                                Intrinsics.checkNotNull(pagerBinding2);
                                // The new height is written into the pager's existing LayoutParams
                                // object and taken from the pager's first child view.
                                layoutParams.height = ((ViewPager2) pagerBinding2.viewPager).getChildAt(0).getHeight();
                            }
                        }
                    };
                    // Registered on each view creation. The callback reads binding through the
                    // fragment field, so it always uses the current binding.
                    viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                    BookingActionsBinding bookingActionsBinding8 = this.binding;
                    Intrinsics.checkNotNull(bookingActionsBinding8);
                    ((ImageView) ((IncludeHeaderBinding) bookingActionsBinding8.header).backButton).setOnClickListener(new ClickListener(this, 13));
                    return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BookingActionsBinding bookingActionsBinding = this.binding;
        Intrinsics.checkNotNull(bookingActionsBinding);
        if (((ViewPager2) bookingActionsBinding.viewPager) != null) {
            BookingActionsBinding bookingActionsBinding2 = this.binding;
            Intrinsics.checkNotNull(bookingActionsBinding2);
            ((ViewPager2) bookingActionsBinding2.viewPager).setAdapter(null);
        }
    }

    public BookingReportFragment() {
        // Runs on every construction, including when the system re-creates this fragment. The two
        // fragments handed to AppUtils are new instances, not the ones createFragment returns to
        // the pager.
        AppUtils.setFragments(new BaseScreenFragment[]{new BookingFragment(), new ReportFragment()});
    }

    /**
     * Fixed two-page adapter. FragmentStateAdapter saves each page's state and calls
     * createFragment again whenever a page has to be rebuilt.
     */
    public final class ReportPagerAdapter extends FragmentStateAdapter {

        public ReportPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public final int getItemCount() {
            return 2;
        }

        @Override
        public final Fragment createFragment(int i) {
            Fragment fragment;
            // Position 0 gives a BookingFragment and any other position, in practice 1, gives a
            // ReportFragment; each gets an empty argument bundle.
            if (i == 0) {
                fragment = new BookingFragment();
                fragment.setArguments(new Bundle());
            } else {
                fragment = new ReportFragment();
                fragment.setArguments(new Bundle());
            }
            return fragment;
        }
    }

    /**
     * Attaches the "bundle_key" argument that onCreate requires; for example, newInstance(3) gives
     * reportType 3.
     */
    public static BookingReportFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key", i);
        BookingReportFragment bookingReportFragment = new BookingReportFragment();
        bookingReportFragment.setArguments(bundle);
        return bookingReportFragment;
    }
}
