package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class PrescriptionResultsHolder {

    @SerializedName("results") private ArrayList<PrescriptionResultItem> results = new ArrayList<>();

    public final ArrayList<PrescriptionResultItem> getResults() {
        return this.results;
    }
}
