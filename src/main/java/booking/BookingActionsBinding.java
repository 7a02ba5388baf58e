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

import com.jallelia.R;

import header.IncludeHeaderBinding;

/**
 * Three layouts that the build merged into one class, each constructed by its screen or adapter with the views it
 * looked up: the bookings-and-reports screen (title bar, tabs, pager), a package-selector question row (question,
 * answer choices, divider) and the list of prescription files being uploaded (with its Continue row); and, through
 * bind (variant 2), the cart strip that screens include (id cart_strip) or a booked member's row (item_booking_data).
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
    // item_booking_data (bind): the member line, the member's packages and the report button
    public TextView titleView;
    public RecyclerView packagesList;
    public View actionView;
    // the cart strip (bind, layout cart_strip): the strip shown once tests are in the cart, its count and price texts
    public View cartStripLayout;
    public TextView testCountText;
    public TextView priceText;
    public TextView proceedText;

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

    private BookingActionsBinding(@NonNull ViewGroup root) {
        this.variant = 2;
        this.root = root;
        this.titleView = root.findViewById(R.id.tv_member_name);
        this.packagesList = root.findViewById(R.id.rv_package_list);
        this.actionView = root.findViewById(R.id.tv_download_btn);
        View strip = root.findViewById(R.id.cart_layout);
        this.cartStripLayout = strip != null ? strip : root;
        this.testCountText = root.findViewById(R.id.test_count_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.proceedText = root.findViewById(R.id.proceed_text);
    }

    // The included cart strip, or a booked member's row (item_booking_data: BookingDataAdapter)
    @NonNull
    public static BookingActionsBinding bind(@NonNull View rootView) {
        return new BookingActionsBinding((ViewGroup) rootView);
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
