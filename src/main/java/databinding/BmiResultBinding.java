/*
 * inflate builds the view tree and hands its root to the private constructor, which finds each
 * child by id once and keeps it in a final field. The root and its progress bar go up to
 * DashboardBinding first, and the included cart strip gets its own nested holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallelia.R;

import app.binding.DashboardBinding;
import header.IncludeHeaderBinding;

/** Binding of activity_bmi_result (BMIResultActivity); its observers see it as a DashboardBinding (root, loader). */
public final class BmiResultBinding extends DashboardBinding {
    /**
     * Each view is found with findViewById and never checked, so a missing id leaves its field
     * null instead of failing at construction.
     */
    public final IncludeHeaderBinding includeHeader;
    public final ConstraintLayout clBmiViewpagerItems;
    public final ViewPager viewpagerBmi;
    public final TextView btnNext;
    public final TextView btnCalculate;
    public final TextView tvBodyMassIndex;
    public final ImageView ivBmiDesc;
    public final CartStrip cartStrip;

    /** The included cart_strip: tests in the cart, their price, the way on to the cart. */
    public static final class CartStrip {
        public final RelativeLayout root;
        public final RelativeLayout llViewCart;
        public final TextView tvAppbarTests;
        public final TextView tvCartPrice;
        public final TextView tvContinue;

        /**
         * The view must be the included layout's root and a RelativeLayout, or the cast throws
         * ClassCastException; a null view throws NullPointerException at the first lookup.
         */
        public CartStrip(View view) {
            root = (RelativeLayout) view;
            llViewCart = view.findViewById(R.id.cart_layout);
            tvAppbarTests = view.findViewById(R.id.test_count_text);
            tvCartPrice = view.findViewById(R.id.price_text);
            tvContinue = view.findViewById(R.id.proceed_text);
        }
    }

    private BmiResultBinding(ConstraintLayout root) {
        // Java requires the super call first, so the progress bar is looked up from root before
        // any field below.
        super(root, (ProgressBar) root.findViewById(R.id.progress_bar));
        includeHeader = IncludeHeaderBinding.bind(root.findViewById(R.id.include_header));
        clBmiViewpagerItems = root.findViewById(R.id.cl_bmi_viewpager_items);
        viewpagerBmi = root.findViewById(R.id.viewpager_bmi);
        btnNext = root.findViewById(R.id.btn_next);
        btnCalculate = root.findViewById(R.id.btn_calculate);
        tvBodyMassIndex = root.findViewById(R.id.tv_body_mass_index);
        ivBmiDesc = root.findViewById(R.id.iv_bmi_desc);
        cartStrip = new CartStrip(root.findViewById(R.id.cart_strip));
    }

    public static BmiResultBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are dropped, as there is
        // no parent to build layout params from; the cast requires that root to be a
        // ConstraintLayout.
        return new BmiResultBinding((ConstraintLayout) inflater.inflate(R.layout.activity_bmi_result, null, false));
    }
}
