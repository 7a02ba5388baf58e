/*
 * Wraps a list of PackageDataSlug entries together with a nullable count. Gson fills both from the
 * "count" and "results" keys. As a Parcelable it writes the count behind a 0/1 flag, then the list
 * size and each entry in order, and PackageDataSlugResponseCreator rebuilds the object in that
 * same order. The constructor requires the list to be non-null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataSlugResponse implements Parcelable {
    public static final Parcelable.Creator<PackageDataSlugResponse> CREATOR = new PackageDataSlugResponseCreator();
    @SerializedName("count")
    private Integer count;
    @SerializedName("results")
    private ArrayList<PackageDataSlug> results;

    public int describeContents() {
        return 0;
    }

    public PackageDataSlugResponse() {
        // The default instance has a null count and a fresh empty results list.
        this(null, new ArrayList<PackageDataSlug>());
    }

    public final Integer getCount() {
        return this.count;
    }

    public final ArrayList<PackageDataSlug> getResults() {
        return this.results;
    }

    public PackageDataSlugResponse(Integer count, ArrayList<PackageDataSlug> results) {
        // Throws if results is null, since hashCode and writeToParcel use the list without
        // checking it.
        Intrinsics.checkNotNullParameter(results, "results");
        this.count = count;
        this.results = results;
    }

    public int hashCode() {
        Integer count = this.count;
        // Example: count 2 with an empty list gives 2 * 31 + 1 = 63, since an empty ArrayList
        // hashes to 1.
        return ((count != null ? count.hashCode() : 0) * 31) + this.results.hashCode();
    }

    public String toString() {
        StringBuilder sb = BundleFactory.newBuilder("PackageDataSlugResponse(count=");
        sb.append(this.count);
        sb.append(", results=");
        return BundleFactory.appendAndClose(sb, this.results, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataSlugResponse)) {
            return false;
        }
        PackageDataSlugResponse packageDataSlugResponse = (PackageDataSlugResponse) obj;
        // Results are compared as lists, so the order of the entries matters.
        if (!Intrinsics.areEqual(this.count, packageDataSlugResponse.count) || !Intrinsics.areEqual(this.results, packageDataSlugResponse.results)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer count = this.count;
        // A null count writes only 0; otherwise it writes 1 and then the int.
        if (count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(count.intValue());
        }
        ArrayList<PackageDataSlug> results = this.results;
        // The size goes first so the creator knows how many PackageDataSlug entries to read back.
        parcel.writeInt(results.size());
        for (PackageDataSlug packageDataSlug : results) {
            packageDataSlug.writeToParcel(parcel, flags);
        }
    }

    public static final class PackageDataSlugResponseCreator implements Parcelable.Creator<PackageDataSlugResponse> {
        public PackageDataSlugResponse createFromParcel(Parcel parcel) {
            Integer count;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                count = null;
            } else {
                count = Integer.valueOf(parcel.readInt());
            }
            // Exactly size entries are read through PackageDataSlug.CREATOR; a stored size of 0
            // gives an empty list.
            int size = parcel.readInt();
            ArrayList results = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                results.add(PackageDataSlug.CREATOR.createFromParcel(parcel));
            }
            return new PackageDataSlugResponse(count, results);
        }

        public PackageDataSlugResponse[] newArray(int size) {
            return new PackageDataSlugResponse[size];
        }
    }

    public final ArrayList<PackageDataSlug> getPackages() {
        // Returns the same list object as getResults, so changes made through either getter are
        // seen by both.
        return this.results;
    }
}
