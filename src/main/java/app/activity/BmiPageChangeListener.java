package app.activity;

import androidx.viewpager.widget.ViewPager;

import app.binding.DashboardBinding;
import com.jallelia.activities.BMIResultActivity;

public final class BmiPageChangeListener implements ViewPager.i_2 {
    public final BMIResultActivity activity;

    public BmiPageChangeListener(BMIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(int i) {
        if (i == 1) {
            DashboardBinding binding = this.activity.binding;
            binding.timeText.setText("Check your BMI");
        } else {
            DashboardBinding binding = this.activity.binding;
            binding.timeText.setText("Next");
        }
        this.activity.mode = i;
    }

    @Override
    public final void a(float f, int i) {
    }

    @Override
    public final void b(int i) {
    }
}
