/*
 * Shows a booking review bottom sheet with the saved address, the chosen date and time slot, and a
 * list of members with their products. onCreate creates the preference helper, onCreateView
 * inflates the layout and wraps its views in a HeaderBinding, and onViewCreated fills the header
 * texts from preferences, attaches the member list adapter and sets click handlers. onViewCreated
 * depends on both earlier steps and throws if either the binding or the preference helper is still
 * null. bookingReviewMemberPackageInterface is read only in onViewCreated, so it must be set
 * before the view is created for the list to get an adapter.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReviewCartAdapter;
import app.binding.HeaderBinding;
import app.model.AddressResults;
import app.model.Member;
import app.model.Product;
import app.model.TimeSlots;
import app.activity.ClickDispatcher2;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import app.listener.ActionListener2;
import kotlin.Pair;
import app.prefs.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseBottomSheetFragment;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.ArrayList;

public final class BookingReviewBottomSheet extends BaseBottomSheetFragment {
    public static final int DEFAULT_VALUE;

    /**
     * Callback handed to ReviewCartAdapter; when it is still null in onViewCreated, no adapter is
     * created and the member list shows nothing.
     */
    public ActionListener2 bookingReviewMemberPackageInterface;
    public app.listener.BookingReviewCallback listener;
    /**
     * Set in onCreateView; each later access goes through Intrinsics.checkNotNull, which throws if
     * it is still null.
     */
    public HeaderBinding binding;

    /**
     * Created in onViewCreated from memberPackages and the callback above; stays null when the
     * callback is missing.
     */
    public ReviewCartAdapter bookingMemberPackageAdapter;
    /**
     * Built in onCreate only when the fragment is attached with a context; each read in
     * onViewCreated throws an uninitialized-property error if it is still null.
     */
    public SharedPreferenceHelper sharedPreference;

    /**
     * Pairs of a member and that member's products, handed to the adapter; it starts empty, so a
     * caller that adds nothing gets an empty list.
     */
    public ArrayList<Pair<Member, ArrayList<Product>>> memberPackages = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public int getPeekHeight() {
        return 1200;
    }

    /**
     * requireContext throws if this is asked for while the sheet is not attached.
     */
    @Override
    public float getCornerRadius() {
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public int getStatusBarColor() {
        return -65536;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper needs a live Context; if this guard fails, sharedPreference stays null and
        // onViewCreated throws on its first read.
        if (isAdded() && getContext() != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.sharedPreference = new SharedPreferenceHelper(requireContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching to the parent, since the returned root is attached by the
        // fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_review_bottomsheet_booking, viewGroup, false);
        // i always holds the ID of the view being looked up, so the nested checks stop at the
        // first null and the exception below names exactly that resource; a layout lacking
        // rv_member_packages, for example, fails with that ID's name.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
        if (imageButton != null) {
            i = R.id.constraintLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.iv_edit_collection_address;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.iv_edit_collection_time;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = R.id.ll_collection_address;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout2 != null) {
                            i = R.id.ll_collection_time;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout3 != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                if (progressBar != null) {
                                    // The layout's root must be a RelativeLayout; any other root
                                    // type fails this cast with a ClassCastException.
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                    i = R.id.rl_coupon_title;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (relativeLayout2 != null) {
                                        i = R.id.rv_member_packages;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                        if (recyclerView != null) {
                                            i = R.id.tv_address_description;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView != null) {
                                                i = R.id.tv_collection_time;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView2 != null) {
                                                    i = R.id.tv_edit_text;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_label_coupon;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView4 != null) {
                                                            // Stored for onViewCreated, which reaches the views
                                                            // only through the binding's own field names.
                                                            this.binding = new HeaderBinding(relativeLayout, imageButton, linearLayout, imageView, imageView2, linearLayout3, progressBar, relativeLayout, recyclerView, textView, textView2, textView3, textView4);
                                                            return relativeLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric ID
        // in i into its readable resource name.
        throw new NullPointerException("Missing required view with ID: "+inflate.getResources().getResourceName(i));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first click handler is attached right after this null check, before any text is
        // filled in.
        HeaderBinding headerBinding = this.binding;
        Intrinsics.checkNotNull(headerBinding);
        ((ImageButton) headerBinding.actionButton).setOnClickListener(new ReviewNavListener(this, i));
        HeaderBinding headerBinding2 = this.binding;
        Intrinsics.checkNotNull(headerBinding2);
        TextView titleText = headerBinding2.titleText;
        // Saved address parts, comma separated
        StringBuilder address = new StringBuilder();
        // The address is joined from four separate reads of the same preference; each read is
        // guarded on its own and throws if onCreate never created the helper.
        SharedPreferenceHelper sharedPreferenceHelper = this.sharedPreference;
        if (sharedPreferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        AddressResults addressResults = sharedPreferenceHelper.getAddress();
        address.append(addressResults == null ? null : addressResults.getHouseNumber()).append(',');
        SharedPreferenceHelper sharedPreferenceHelper1 = this.sharedPreference;
        if (sharedPreferenceHelper1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        AddressResults addressResults1 = sharedPreferenceHelper1.getAddress();
        address.append(addressResults1 == null ? null : addressResults1.getAddressLine2()).append(',');
        SharedPreferenceHelper sharedPreferenceHelper2 = this.sharedPreference;
        if (sharedPreferenceHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        AddressResults addressResults2 = sharedPreferenceHelper2.getAddress();
        address.append(addressResults2 == null ? null : addressResults2.getStreetName()).append(',');
        SharedPreferenceHelper sharedPreferenceHelper3 = this.sharedPreference;
        if (sharedPreferenceHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        AddressResults addressResults3 = sharedPreferenceHelper3.getAddress();
        // The fourth part is appended without a separator, and the finished string becomes the
        // title text.
        titleText.setText(address.append(addressResults3 == null ? null : addressResults3.getAddressLine1()).toString());
        HeaderBinding headerBinding3 = this.binding;
        Intrinsics.checkNotNull(headerBinding3);
        TextView textView = headerBinding3.subtitleText;
        // Collects the subtitle in the form "<date> | <start>-<end>".
        StringBuilder r = new StringBuilder();

        SharedPreferenceHelper sharedPreferenceHelper4 = this.sharedPreference;
        if (sharedPreferenceHelper4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        // A missing key yields the empty default, and the null check on the next line falls back
        // to the same empty string.
        String selectedDate = sharedPreferenceHelper4.preferences.getString("selectedDate", "");
        // Converts the stored yyyy-MM-dd value into day, abbreviated month and year; the quoted th
        // is literal text printed after the day number.
        r.append(AppUtils.formatDate(selectedDate != null ? selectedDate : "", "yyyy-MM-dd", "d'th' MMM yyyy"));
        r.append(" | ");
        SharedPreferenceHelper sharedPreferenceHelper5 = this.sharedPreference;
        if (sharedPreferenceHelper5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        TimeSlots timeSlots = sharedPreferenceHelper5.getTimeSlot();
        // The start time is formatted, then " pm" and " am" are replaced case-sensitively with "
        // PM" and " AM"; a formatted "9:30 am" becomes "9:30 AM", while text without a space
        // before the suffix is left as it is.
        r.append(StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots == null ? null : timeSlots.getStartTime1hr())), " pm", " PM", false), " am", " AM", false));
        r.append('-');
        SharedPreferenceHelper sharedPreferenceHelper6 = this.sharedPreference;
        if (sharedPreferenceHelper6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        TimeSlots timeSlots1 = sharedPreferenceHelper6.getTimeSlot();
        // The end time gets the same formatting and upper-casing, so the subtitle ends as, for
        // example, "9:30 AM-10:30 AM".
        r.append(StringsKt.replace(StringsKt.replace(AppUtils.formatTime(String.valueOf(timeSlots1 == null ? null : timeSlots1.getEndTime1hr())), " pm", " PM", false), " am", " AM", false));
        textView.setText(r.toString());

        // The adapter is built only when the callback was set before the view was created;
        // otherwise the list gets no adapter and the rest of the method still runs.
        if (this.bookingReviewMemberPackageInterface != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ArrayList<Pair<Member, ArrayList<Product>>> arrayList = this.memberPackages;
            ActionListener2 actionListener2 = this.bookingReviewMemberPackageInterface;
            if (actionListener2 != null) {
                this.bookingMemberPackageAdapter = new ReviewCartAdapter(this, requireContext, arrayList, actionListener2);
                HeaderBinding headerBinding4 = this.binding;
                Intrinsics.checkNotNull(headerBinding4);
                RecyclerView recyclerView = (RecyclerView) headerBinding4.container;
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip a full relayout when items change.
                recyclerView.setHasFixedSize(true);
                ReviewCartAdapter reviewCartAdapterVar = this.bookingMemberPackageAdapter;
                if (reviewCartAdapterVar != null) {
                    recyclerView.setAdapter(reviewCartAdapterVar);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingMemberPackageAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bookingReviewMemberPackageInterface");
                throw null;
            }
        }

        HeaderBinding headerBinding5 = this.binding;
        Intrinsics.checkNotNull(headerBinding5);
        headerBinding5.imageView.setOnClickListener(new ClickDispatcher2(this,22 ));

        HeaderBinding headerBinding6 = this.binding;
        Intrinsics.checkNotNull(headerBinding6);
        ((ImageView) headerBinding6.secondaryAction).setOnClickListener(new ReviewClickListener(this,2));

        HeaderBinding headerBinding7 = this.binding;
        Intrinsics.checkNotNull(headerBinding7);
        // The same listener class serves the first handler above with 0 and this view with 1.
        headerBinding7.priceText.setOnClickListener(new ReviewNavListener(this,1));
    }
}
