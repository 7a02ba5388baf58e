package app.listener;

import java.util.HashMap;

public interface BmiClickListener {
    // The BMI pages' values (height and weight by page title) after a picker changed one.
    void onValuesChanged(HashMap<String, Double> values);
}
