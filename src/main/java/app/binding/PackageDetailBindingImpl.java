/*
 * Concrete package-detail binding. It maps the layout's views into a 43-slot array, casts each
 * slot into the superclass constructor, then clears view tags and registers itself on the root.
 * The layout has no variables or expressions to bind. As a result, executeBindings only resets the
 * dirty flags, and hasPendingBindings reports whether that reset has happened since the
 * constructor raised them. All reads and writes of the flags hold this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jallelia.R;

import include.BenefitsBinding;
import me.relex.circleindicator.CircleIndicator;

public final class PackageDetailBindingImpl extends PackageDetailBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed; the constructor reads them as the root layout and a LinearLayout and clears their
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor replaces this with 2 and executeBindings with 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the indexes the private constructor reads; for
        // example, back_button goes to slot 5, which is read as bindings[5] for backButton.
        sViewsWithIds.put(R.id.benefits, 2);
        sViewsWithIds.put(R.id.rl_package_title, 3);
        sViewsWithIds.put(R.id.tv_label_package, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.tv_package_name, 7);
        sViewsWithIds.put(R.id.rl_package_price, 8);
        sViewsWithIds.put(R.id.tv_actual_price, 9);
        sViewsWithIds.put(R.id.tv_cut_price, 10);
        sViewsWithIds.put(R.id.tv_parameter, 11);
        sViewsWithIds.put(R.id.tv_discount_value, 12);
        sViewsWithIds.put(R.id.rl_btn_submit, 13);
        sViewsWithIds.put(R.id.tv_button_name, 14);
        sViewsWithIds.put(R.id.tv_compare_package, 15);
        sViewsWithIds.put(R.id.rl_compare_package, 16);
        sViewsWithIds.put(R.id.recycler_compare, 17);
        sViewsWithIds.put(R.id.rl_btn_compare, 18);
        sViewsWithIds.put(R.id.tv_button_compare, 19);
        sViewsWithIds.put(R.id.ll_fasting, 20);
        sViewsWithIds.put(R.id.tv_fasting, 21);
        sViewsWithIds.put(R.id.ll_report, 22);
        sViewsWithIds.put(R.id.tv_report, 23);
        sViewsWithIds.put(R.id.ll_additional_instruction, 24);
        sViewsWithIds.put(R.id.tv_additional_instructions, 25);
        sViewsWithIds.put(R.id.tv_additional_instructions_know_more, 26);
        sViewsWithIds.put(R.id.tv_additional_instructions_know_more_click, 27);
        sViewsWithIds.put(R.id.ll_description, 28);
        sViewsWithIds.put(R.id.tv_what_is_title, 29);
        sViewsWithIds.put(R.id.tv_description, 30);
        sViewsWithIds.put(R.id.tv_also_known_as, 31);
        sViewsWithIds.put(R.id.ll_sample_types, 32);
        sViewsWithIds.put(R.id.tv_sample_type, 33);
        sViewsWithIds.put(R.id.tv_package_test, 34);
        sViewsWithIds.put(R.id.tv_age, 35);
        sViewsWithIds.put(R.id.ll_carousal, 36);
        sViewsWithIds.put(R.id.viewpager_carousal, 37);
        sViewsWithIds.put(R.id.indicator_recent_packages, 38);
        sViewsWithIds.put(R.id.rl_og_image, 39);
        sViewsWithIds.put(R.id.iv_test_included, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
    }

    /**
     * The view array has to exist before the superclass constructor runs, so it is built inside
     * the this(...) call's argument.
     */
    public PackageDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(root));
    }

    private PackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the root of the benefits include: when present, BenefitsBinding.bind
        // wraps it; when absent, benefits is null. bindings[0], the layout root, is passed as
        // rootLayout.
        super(bindingComponent, root, (ImageButton) bindings[5],
                bindings[2] != null ? BenefitsBinding.bind((View) bindings[2]) : null,
                (CircleIndicator) bindings[38], (ImageView) bindings[40], (LinearLayout) bindings[24],
                (LinearLayout) bindings[36], (LinearLayout) bindings[20], (LinearLayout) bindings[22],
                (LinearLayout) bindings[32], (RelativeLayout) bindings[0], (ProgressBar) bindings[42],
                (RecyclerView) bindings[17], (RecyclerView) bindings[41], (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[16], (RelativeLayout) bindings[39],
                (TextView) bindings[9], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[35], (TextView) bindings[31], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[10], (TextView) bindings[30], (TextView) bindings[12], (TextView) bindings[21],
                (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[34], (TextView) bindings[11],
                (TextView) bindings[23], (TextView) bindings[33], (TextView) bindings[29],
                (ViewPager) bindings[37]);
        // Views with ids but no field; only their types are checked
        LinearLayout llDescription = (LinearLayout) bindings[28];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[6];
        LinearLayout rlPackagePrice = (LinearLayout) bindings[8];
        RelativeLayout rlPackageTitle = (RelativeLayout) bindings[3];
        TextView tvButtonCompare = (TextView) bindings[19];
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the root's tag, as the line above does for slot 1, once mapBindings has finished
        // locating views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so code that holds only the root
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a pass as pending, so hasPendingBindings returns true until executeBindings
            // runs.
            this.mDirtyFlags = 2L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    private static Object[] mapViews(View root) {
        // 43 slots: the highest slot in sViewsWithIds is 42, and slots are counted from 0.
        Object[] bindings = mapBindings(null, root, 43, null, sViewsWithIds);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, it is true with the value 2 left by the constructor and false once
            // executeBindings has set 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
