/*
 * Keeps the coupon entries of a JSON reply in one list, which Gson reads from the "results" key.
 * Equality and hashing are those of that list, which compares element by element in order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CouponResponse {
    @SerializedName("results")
    private ArrayList<CouponResults> results = new ArrayList<>();

    @Override
    public String toString() {
        return "CouponResponse(results=" + this.results + ')';
    }

    public boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof CouponResponse)) {
            return false;
        }
        // areEqual treats two null lists as equal and otherwise defers to ArrayList.equals.
        if (!Intrinsics.areEqual(this.results, ((CouponResponse) s).results)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.results.hashCode();
    }

    public final ArrayList<CouponResults> getResults() {
        return this.results;
    }
}
