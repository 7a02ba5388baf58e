/*
 * Wraps the "results" array of a JSON reply in one list that Gson fills. toString, equals and
 * hashCode all derive from that list, so two replies with equal lists in the same order compare
 * equal.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddressResponse {
    @SerializedName("results")
    private ArrayList<AddressResults> results = new ArrayList<>();

    @Override
    public String toString() {
        return "AddressResponse(results=" + this.results + ')';
    }

    public boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof AddressResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, ((AddressResponse) s).results)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.results.hashCode();
    }

    public final ArrayList<AddressResults> getResults() {
        // Returns the stored list itself, so changes made through it also change this object's
        // hash.
        return this.results;
    }
}
