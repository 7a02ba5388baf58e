/*
 * Supplies a ViewPager with BMI input pages, one per entry in bmiList, inflating the same item
 * layout for each page and showing only the section its position calls for. instantiateItem finds
 * every required child view, throws if any is absent, and bundles them into a BmiResultBinding.
 * Page 0 then shows the height section and hands off to setupPicker, while page 1 builds the
 * weight picker inline. Picker contents come from createRange, which turns integer ranges into
 * strings. Unit state lives in static flags on BMIResultActivity: heightInFeet chooses the height
 * list, and weightInKg is written before it is read. destroyItem detaches the root view that
 * instantiateItem added and returned.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.BmiResultBinding;

import com.jallelia.R;
import com.jallelia.activities.BMIResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.BmiClickListener;
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBindings;

public final class BmiPagerAdapter extends PagerAdapter {

    /**
     * Used both to inflate each page layout and to build every PickerListAdapter.
     */
    public final Context context;
    /**
     * Only its size is used here: getCount returns it, so if the list is replaced or resized, the
     * PagerAdapter contract requires notifyDataSetChanged before the pager sees the new count.
     */
    public ArrayList<String> bmiList;
    public BmiClickListener bmiListener;
    /**
     * Allocated empty in the constructor, so it is non-null once construction finishes.
     */
    public HashMap<String, Double> values;
    /**
     * Starts at 5, while selectedValue starts at the double default of 0.0.
     */
    public double defaultValue = 5;
    public double selectedValue;

    /**
     * Each argument goes through Kotlin's Intrinsics check, which throws on null, so every field
     * taken from the constructor holds a non-null value afterwards.
     */
    public BmiPagerAdapter(Context context, ArrayList<String> bmiList, BmiClickListener bmiOnClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bmiList, "bmiList");
        Intrinsics.checkNotNullParameter(bmiOnClickListener, "bmiOnClickListener");
        this.context = context;
        this.bmiList = bmiList;
        this.bmiListener = bmiOnClickListener;
        values = new HashMap<String, Double>();
    }

    /**
     * instantiateItem returns the page's root view as the key object, so a view matches its key
     * only when both are the very same instance.
     */
    @Override
    public boolean isViewFromObject( View view, Object any) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(any, "object");
        return view == any;
    }

    @Override
    public int getCount() {
        return bmiList.size();
    }

    /**
     * Looks up each required child in a fixed order and updates id before each lookup. If any
     * lookup returns null, the nested ifs fall through to the throw at the end, with id naming the
     * first missing view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false because the root is added to the container explicitly, and only
        // after every lookup and setup step has succeeded.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bmi_layout, container, false);
        int id = R.id.cl_height_header;
        ConstraintLayout constraintLayout122 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout122 != null) {
            id = R.id.ll_height_in_inches;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout3 != null) {
                id = R.id.ll_height_selection;
                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout4 != null) {
                    id = R.id.ll_view_pager_item;
                    LinearLayout container2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (container2 != null) {
                        id = R.id.ll_weight_selection;
                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout6 != null) {
                            id = R.id.rl_cm;

                            RelativeLayout tvCm = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (tvCm != null) {
                                id = R.id.rl_ft;
                                RelativeLayout tvFt = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (tvFt != null) {
                                    id = R.id.rl_height_in_feet;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.rl_height_in_inches;
                                        RecyclerView recyclerView9 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerView9 != null) {
                                            id = R.id.rl_weight_in_kg;
                                            RecyclerView recyclerView10 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerView10 != null) {
                                                id = R.id.tv_cm;
                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView17 != null) {
                                                    id = R.id.tv_feet;
                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView18 != null) {
                                                        id = R.id.tv_ft;
                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView19 != null) {
                                                            id = R.id.tv_label_height;
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView11 != null) {
                                                                id = R.id.tv_label_weight;
                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView12 != null) {
                                                                    id = R.id.tv_weight;
                                                                    TextView textView23 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView23 != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // the root element of item_bmi_layout must be one,
                                                                        // or this cast throws.
                                                                        final ConstraintLayout root = (ConstraintLayout) view;
                                                                        // Bundles the found views so that setupPicker and
                                                                        // the unit click listeners can reach them through
                                                                        // one object.
                                                                        BmiResultBinding result =
                                                                                new BmiResultBinding(root,
                                                                                        linearLayout3,
                                                                                        linearLayout4,
                                                                                        linearLayout6,
                                                                                        tvCm,
                                                                                        tvFt,
                                                                                        recyclerView,
                                                                                        recyclerView9,
                                                                                        recyclerView10,
                                                                                        textView17,
                                                                                        textView18,
                                                                                        textView19,
                                                                                        textView23);
                                                                        // Both selection sections start hidden, and the
                                                                        // branches for positions 0 and 1 each reveal their
                                                                        // own. Any other position keeps both sections
                                                                        // hidden.
                                                                        linearLayout4.setVisibility(View.GONE);
                                                                        linearLayout6.setVisibility(View.GONE);
                                                                        PickerLayoutManager layoutManager = new PickerLayoutManager();
                                                                        layoutManager.H  = true;
                                                                        layoutManager.F = 0.99f;
                                                                        layoutManager.G = 0.8f;
                                                                        layoutManager.D = 3;
                                                                        layoutManager.x_2 = true;
                                                                        layoutManager.u0(30);

                                                                        // Height page. A snap helper on each height list
                                                                        // makes scrolling settle on a single item. The list
                                                                        // holds 0 to 12 when BMIResultActivity.heightInFeet
                                                                        // is set, and 40 to 449 otherwise, because
                                                                        // createRange excludes its end.
                                                                        if( position == 0){
                                                                            linearLayout4.setVisibility(View.VISIBLE);
                                                                            linearLayout3.setVisibility(View.VISIBLE);
                                                                            new LinearSnapHelper().attachToRecyclerView(recyclerView);
                                                                            new LinearSnapHelper().attachToRecyclerView(recyclerView9);
                                                                            // Both unit click listeners receive this same
                                                                            // BmiData instance together with the binding and the
                                                                            // position.
                                                                            app.internal.BmiData balanceDataList = new app.internal.BmiData();
                                                                            balanceDataList.value = BMIResultActivity.heightInFeet ? createRange(0, 13) : createRange(40, 450);
                                                                            tvFt.setOnClickListener(new BmiEnabledClickListener(position, this, result, balanceDataList));
                                                                            tvCm.setOnClickListener(new BmiDisabledClickListener(position, this, result, balanceDataList));
                                                                            // The current heightInFeet flag is passed again, so
                                                                            // the picker setup matches the list chosen just
                                                                            // above.
                                                                            setupPicker(BMIResultActivity.heightInFeet, result, position, (List<String>) balanceDataList.value);
                                                                        }
                                                                        else if (position == 1){
                                                                            linearLayout6.setVisibility(View.VISIBLE);
                                                                            new LinearSnapHelper().attachToRecyclerView(recyclerView10);
                                                                            textView23.setText("In Kg");
                                                                            // The flag is set to true just before it is copied
                                                                            // into inKg, so this page builds the kilogram setup
                                                                            // with the list 20 to 199.
                                                                            BMIResultActivity.weightInKg = true;
                                                                            ArrayList<String> weightList = createRange(20, 200);
                                                                            boolean inKg = BMIResultActivity.weightInKg;

                                                                            PickerLayoutManager layoutManager2 = new PickerLayoutManager();
                                                                            layoutManager2.H  = true;
                                                                            layoutManager2.F = 1.0f;
                                                                            layoutManager2.G = 1.0f;
                                                                            layoutManager2.D = 3;
                                                                            layoutManager2.x_2 = true;
                                                                            if(inKg){
                                                                                layoutManager2.y = 30;
                                                                                layoutManager2.z = 1;
                                                                                PickerLayoutManager.SavedAnchor dVar = layoutManager2.A;
                                                                                if (dVar != null) {
                                                                                    dVar.a = -1;
                                                                                }
                                                                                layoutManager2.s0();
                                                                            }
                                                                            else layoutManager2.u0(10);

                                                                            PickerListAdapter pickerListAdapter = new PickerListAdapter(this.context, weightList, recyclerView10);
                                                                            // setDefaultFocusHighlightEnabled and
                                                                            // setFocusedByDefault exist only from API 26, so
                                                                            // both calls are gated on SDK_INT.
                                                                            if (Build.VERSION.SDK_INT >= 26) {
                                                                                recyclerView10.setDefaultFocusHighlightEnabled(true);
                                                                            }

                                                                            // The layout manager is attached before the adapter.
                                                                            // The list is then marked selected and asked for
                                                                            // focus, making it the page's focused picker.
                                                                            recyclerView10.setLayoutManager(layoutManager2);
                                                                            recyclerView10.setAdapter(pickerListAdapter);
                                                                            recyclerView10.setSelected(true);
                                                                            recyclerView10.requestFocus();
                                                                            if (Build.VERSION.SDK_INT >= 26) {
                                                                                recyclerView10.setFocusedByDefault(true);
                                                                            }

                                                                            // The weight listener is assigned last, once the
                                                                            // layout manager and adapter are in place, and
                                                                            // receives the unit flag, this adapter and the page
                                                                            // position.
                                                                            layoutManager2.I  = new WeightPickerListener(inKg, this, position);
                                                                        }
                                                                        // The root is added to the container and also
                                                                        // returned as the page key, which isViewFromObject
                                                                        // compares by identity and destroyItem removes.
                                                                        container.addView(root);
                                                                        Intrinsics.checkNotNullExpressionValue(root,"binding.root");
                                                                        return root;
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
                }
            }
        }
        // Reached only when a lookup returned null. At that point id holds that view's ID, so
        // getResourceName yields its full name, in the form package:id/name, for the exception
        // message.
        String resourceNme = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNme));
    }


    /**
     * Builds the height pickers for a page. When isInches is true, it labels the unit, shows the
     * second list, fills it with twelve entries and wires its listener. Otherwise it hides the
     * second list. In both modes the main list, rlHeightInFeet, is filled with the caller's list.
     */
    public final void setupPicker(boolean isInches, BmiResultBinding binding, int position, List<String> list) {
        PickerLayoutManager layoutManager = new PickerLayoutManager();
        layoutManager.H  = true;
        layoutManager.F = 1.0f;
        layoutManager.G = 1.0f;
        layoutManager.D = 3;
        layoutManager.x_2 = true;
        // A second manager is needed because a RecyclerView's LayoutManager can be attached to
        // only one RecyclerView: layoutManager goes to rlHeightInFeet and layoutManager2 to
        // rlHeightInInches.
        PickerLayoutManager layoutManager2 = new PickerLayoutManager();
        layoutManager2.H  = true;
        layoutManager2.F = 1.0f;
        layoutManager2.G = 1.0f;
        layoutManager2.D = 3;
        layoutManager2.x_2 = true;
        if (isInches) {
            binding.tvHeightUnit.setText("In Feet");
            binding.llHeightInInches.setVisibility(View.VISIBLE);
            layoutManager.u0(6);
            layoutManager2.u0(2);
            Context context = this.context;
            ArrayList arrayList2 = new ArrayList();
            // Produces twelve labels, from 0' to 11', each an index followed by an apostrophe.
            for (int i = 0; i < 12; i++) {
                arrayList2.add(i + "'");
            }
            PickerListAdapter pickerListAdapter2 = new PickerListAdapter(context,arrayList2, binding.rlHeightInFeet);
            // The second list gets its layout manager before its adapter, then is selected and
            // asked for focus. Because the main list requests focus afterwards, focus ends there.
            binding.rlHeightInInches.setLayoutManager(layoutManager2);
            binding.rlHeightInInches.setAdapter(pickerListAdapter2);
            binding.rlHeightInInches.setSelected(true);
            binding.rlHeightInInches.requestFocus();
            if (Build.VERSION.SDK_INT >= 26) {
                binding.rlHeightInInches.setFocusedByDefault(true);
            }
            // This listener is attached only in this mode, so the second list has no listener set
            // here when isInches is false.
            layoutManager2.I = new HeightFeetPickerListener(this, position);
        } else {
            binding.tvHeightUnit.setText("In Cm");
            // In this mode the second list is hidden and is given no layout manager, adapter or
            // listener by this method.
            binding.llHeightInInches.setVisibility(View.GONE);
            layoutManager.u0(36);
        }

        // The main list is configured the same way in both modes: layout manager, then adapter,
        // then selection and focus.
        PickerListAdapter pickerListAdapter = new PickerListAdapter(this.context, list, binding.rlHeightInFeet);
        binding.rlHeightInFeet.setLayoutManager(layoutManager);
        binding.rlHeightInFeet.setAdapter(pickerListAdapter);
        binding.rlHeightInFeet.setSelected(true);
        binding.rlHeightInFeet.requestFocus();
        if (Build.VERSION.SDK_INT >= 26) {
            binding.rlHeightInFeet.setFocusedByDefault(true);
        }
        // The listener is created with the same isInches flag used to build the list, so it is
        // tied to that mode until setupPicker runs again.
        layoutManager.I = new InchesPickerListener(isInches, this, position);
    }

    /**
     * Returns the integers from start up to but not including end, as decimal strings. For
     * example, createRange(40, 450) gives 410 items, "40" to "449". When start is greater than or
     * equal to end, the list is empty.
     */
    public static ArrayList createRange(int start, int end) {
        ArrayList list = new ArrayList();
        for (int i = start; i < end; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Removes the view that instantiateItem added and returned as the key. The cast means this
     * adapter must be hosted by a ViewPager, or it throws ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        ((ViewPager) container).removeView((View) object);
    }
}
