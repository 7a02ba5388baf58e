/*
 * Wraps the "results" list that Gson reads; it starts empty, and the getter returns that same
 * list, not a copy.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class PrescriptionResultsHolder {

    @SerializedName("results") private ArrayList<TestParameterResults> results = new ArrayList<>();

    public final ArrayList<TestParameterResults> getResults() {
        return this.results;
    }
}
