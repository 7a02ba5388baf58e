package booking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import header.IncludeHeaderBinding;

/**
 * Three layouts that the build merged into one class, each constructed by its screen or adapter with the views it
 * looked up: the bookings-and-reports screen (title bar, tabs, pager), a package-selector question row (question,
 * answer choices, divider) and the list of prescription files being uploaded (with its Continue row).
 */
public final class BookingActionsBinding {
    /** 0: the bookings-and-reports screen; otherwise the number the caller gives its layout. */
    public final int variant;

    @NonNull
    public final ViewGroup root;

    // fragment_booking_report
    public IncludeHeaderBinding header;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    // the line below the tabs, and below each question
    public View divider;
    // item_package_selector_questions_ans (4)
    public TextView title;
    // the answer choices (4) or the prescription files (7)
    public RecyclerView recyclerView;
    // layout_upload_prescription (7)
    public ConstraintLayout container;
    public LinearLayout continueLayout;
    public LinearLayout filesLayout;

    public BookingActionsBinding(@NonNull ConstraintLayout root, @NonNull IncludeHeaderBinding header,
                                 @NonNull TabLayout tabLayout, @NonNull View divider, @NonNull ViewPager2 viewPager) {
        this.variant = 0;
        this.root = root;
        this.header = header;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public BookingActionsBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootAgain,
                                 @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull View divider,
                                 int variant) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
        this.divider = divider;
    }

    public BookingActionsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                                 @NonNull LinearLayout continueLayout, @NonNull LinearLayout filesLayout,
                                 @NonNull RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.continueLayout = continueLayout;
        this.filesLayout = filesLayout;
        this.recyclerView = recyclerView;
    }
}
