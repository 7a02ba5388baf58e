/*
 * Counterpart of BmiDisabledClickListener for the mode where BMIResultActivity.heightInFeet is
 * true. It sets that static flag, shows binding.container, stores createRange(0, 13) in the shared
 * BmiData and highlights the second button instead of the first. It then rebuilds the picker
 * through setupPicker with the flag, the binding, the page position and the new list.
 */
package app.adapter;

import android.view.View;

import com.jallelia.R;
import com.jallelia.activities.BMIResultActivity;

import java.util.List;

import app.binding.BmiResultBinding;
import app.internal.BmiData;
import kotlin.jvm.internal.Intrinsics;

public final class BmiEnabledClickListener implements View.OnClickListener
{
    public final BmiResultBinding binding;
    public final BmiData data;
    public final BmiPagerAdapter fragment;
    public final int position;

    @Override
    public final void onClick(View it)
    {
        BmiResultBinding binding = this.binding;
        BmiData data = this.data;

        BmiPagerAdapter fragment = this.fragment;
        int position = this.position;

        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        BMIResultActivity.heightInFeet = true;
        // 0 is View.VISIBLE; BmiDisabledClickListener leaves this container as it is.
        binding.container.setVisibility(0);
        // data.value must be replaced before setupPicker runs, because that call receives this
        // same list as its last argument.
        data.value = BmiPagerAdapter.createRange(0, 13);
        binding.secondButton.setBackground(fragment.context.getDrawable(R.drawable.bg_button_rounded_corner_green));
        binding.firstButton.setBackground(fragment.context.getDrawable(R.drawable.bg_rounded_light_grey));
        binding.firstLabel.setTextColor(fragment.context.getColor(R.color.black));
        binding.secondLabel.setTextColor(fragment.context.getColor(R.color.white));
        fragment.setupPicker(BMIResultActivity.heightInFeet, binding, position, (List) data.value);
    }

    public BmiEnabledClickListener(int position, BmiPagerAdapter fragment, BmiResultBinding binding, BmiData data)
    {
        this.binding = binding;
        this.data = data;
        this.fragment = fragment;
        this.position = position;
    }
}
