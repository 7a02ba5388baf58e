/*
 * Wraps the "results" list of red-cash entries, starting it empty, and compares and hashes
 * instances by that list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RedCashDetailsResponse {

    @SerializedName("results")
    private ArrayList<RedCashDetailsResults> results;

    public RedCashDetailsResponse() {
        // Starts empty so that getResults has a list to iterate even when no results were
        // supplied.
        ArrayList<RedCashDetailsResults> results = new ArrayList<>();
        this.results = results;
    }

    @Override
    public final String toString() {
        return "RedCashDetailsResponse(results=" + this.results + ')';
    }

    public final ArrayList<RedCashDetailsResults> getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof RedCashDetailsResponse)) {
            RedCashDetailsResponse that = (RedCashDetailsResponse) obj;
            return Intrinsics.areEqual(this.results, that.results);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The ArrayList hash depends on every element's hashCode and on their order; an empty list
        // gives 1.
        return this.results.hashCode();
    }
}
