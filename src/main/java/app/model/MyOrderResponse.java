/*
 * Holds an order list response: an optional "count" and a "results" list of MyOrderResults, built
 * from JSON and passed between Android components as a Parcelable. writeToParcel flattens the
 * count and then each result in a fixed order. ParcelCreator.createFromParcel reads them back in
 * that same order to rebuild an equal object, so the two methods must change together. Equality
 * and hashing cover both fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MyOrderResponse implements Parcelable {

    public static final Parcelable.Creator<MyOrderResponse> CREATOR = new ParcelCreator();

    @SerializedName("count")
    private Integer count;

    @SerializedName("results")
    private ArrayList<MyOrderResults> results;

    public MyOrderResponse() {
        // The default has no count and an empty, non-null results list.
        this(null, new ArrayList<MyOrderResults>());
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("MyOrderResponse(count=");
        builder.append(this.count);
        builder.append(", results=");
        return BundleFactory.appendAndClose(builder, this.results, ')');
    }

    public MyOrderResponse(Integer num, ArrayList<MyOrderResults> results) {
        // Throws on a null list, which lets hashCode and writeToParcel use results without null
        // checks.
        Intrinsics.checkNotNullParameter(results, "results");
        this.count = num;
        this.results = results;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public final ArrayList<MyOrderResults> getResults() {
        return this.results;
    }

    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyOrderResponse)) {
            return false;
        }
        MyOrderResponse orderResponse = (MyOrderResponse) obj;
        if (!Intrinsics.areEqual((Object) this.count, (Object) orderResponse.count) || !Intrinsics.areEqual((Object) this.results, (Object) orderResponse.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.count;
        return this.results.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.count;
        // A null count is written as a single 0; otherwise a 1 flag precedes the value.
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
        ArrayList<MyOrderResults> arrayList = this.results;
        // The size goes first so the reader knows how many records follow; e.g. count 5 with two
        // results writes 1, 5, 2, then both result records.
        parcel.writeInt(arrayList.size());
        for (MyOrderResults result : arrayList) {
            result.writeToParcel(parcel, i);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<MyOrderResponse> {
        @Override
        public final MyOrderResponse createFromParcel(Parcel parcel) {
            Integer num;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A leading 0 means the count was null; any other value means the next int is the
            // count.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            int readInt = parcel.readInt();
            // The list is sized from the stored count, and reading stops after exactly that many
            // result records.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(MyOrderResults.CREATOR.createFromParcel(parcel));
            }
            return new MyOrderResponse(num, arrayList);
        }

        @Override
        public final MyOrderResponse[] newArray(int i) {
            return new MyOrderResponse[i];
        }
    }
}
