package listeners;

import java.util.HashMap;

import app.listener.BmiClickListener;

// The BMI screen's height and weight pickers (BmiPagerAdapter) report their values, by page title, to the screen
public interface SelectionListener extends BmiClickListener {
    void onSelectionChanged(HashMap<String, Double> selectedMap);

    void onSelectionCleared();

    @Override
    default void onValuesChanged(HashMap<String, Double> values) {
        onSelectionChanged(values);
    }
}
