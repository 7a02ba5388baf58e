/*
 * Updates the BMI result screen's button text whenever a ViewPager page is selected, and stores
 * the selected page index in the activity's mode field.
 */
package app.activity;

import androidx.viewpager.widget.ViewPager;

import app.binding.DashboardBinding;
import com.jallelia.activities.BMIResultActivity;

public final class BmiPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BMIResultActivity activity;

    public BmiPageChangeListener(BMIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        // Only index 1 shows "Check your BMI"; every other index, 0 and 2 alike, falls to the
        // "Next" text.
        if (i == 1) {
            DashboardBinding binding = this.activity.binding;
            binding.timeText.setText("Check your BMI");
        } else {
            DashboardBinding binding = this.activity.binding;
            binding.timeText.setText("Next");
        }
        // Written on every selection after the text changes, so mode always holds the latest
        // selected index.
        this.activity.mode = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
