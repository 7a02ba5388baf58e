/*
 * Click handler that puts a BMI picker page into the mode where BMIResultActivity.heightInFeet is
 * false. On click it clears that static flag and stores createRange(40, 450) in the shared
 * BmiData. It then shows the first button as chosen (green background, white label) and the second
 * as not, and calls setupPicker on the adapter with the flag, the binding, the page position and
 * the new list. BmiEnabledClickListener runs the same steps for the other mode.
 */
package app.adapter;

import android.view.View;

import com.jallelia.R;
import com.jallelia.activities.BMIResultActivity;

import java.util.List;

import app.binding.BmiResultBinding;
import app.internal.BmiData;
import kotlin.jvm.internal.Intrinsics;

public final class BmiDisabledClickListener implements View.OnClickListener
{
    public final BmiData data;
    public final BmiPagerAdapter fragment;
    public final BmiResultBinding binding;
    public final int position;

    @Override
    public final void onClick(View it)
    {
        BmiData data = this.data;
        BmiPagerAdapter fragment = this.fragment;
        BmiResultBinding binding = this.binding;
        int position = this.position;

        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The flag is static, so the change is seen outside this page; the same value is also
        // handed to setupPicker below.
        BMIResultActivity.heightInFeet = false;
        data.value = BmiPagerAdapter.createRange(40, 450);
        binding.firstButton.setBackground(fragment.context.getDrawable(R.drawable.bg_button_rounded_corner_green));
        binding.secondButton.setBackground(fragment.context.getDrawable(R.drawable.bg_rounded_light_grey));
        binding.firstLabel.setTextColor(fragment.context.getColor(R.color.white));
        binding.secondLabel.setTextColor(fragment.context.getColor(R.color.black));
        fragment.setupPicker(BMIResultActivity.heightInFeet, binding, position, (List) data.value);
    }

    public BmiDisabledClickListener(int position, BmiPagerAdapter fragment, BmiResultBinding binding, BmiData data)
    {
        this.data = data;
        this.fragment = fragment;
        this.binding = binding;
        this.position = position;
    }
}
