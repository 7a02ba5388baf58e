/*
 * Holds an FAQ text and a list of strings, filled either by Gson from the faq and list keys or
 * rebuilt from a Parcel so the object can pass between Android components. writeToParcel writes
 * faq first and then the list, and ParcelCreator.createFromParcel reads them back in the same
 * order. Changing one order without the other would misread the parcel. The checked constructor
 * keeps the list non-null, and hashCode relies on that.
 */
package app.model;

import common.BundleFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PackageDataTestCriteriaAnswer implements Parcelable {
    public static final Parcelable.Creator<PackageDataTestCriteriaAnswer> CREATOR = new ParcelCreator();

    @SerializedName("faq")
    private String faq;

    @SerializedName("list")
    private ArrayList<String> items;

    public PackageDataTestCriteriaAnswer() {
        this(0);
    }

    /**
     * Kotlin's parameter check rejects a null list, so items is non-null in any instance built
     * through this constructor. faq may be null.
     */
    public PackageDataTestCriteriaAnswer(String faq, ArrayList<String> items) {
        Intrinsics.checkNotNullParameter(items, "list");
        this.faq = faq;
        this.items = items;
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("PackageDataTestCriteriaAnswer(faq=");
        sb.append(this.faq);
        sb.append(", list=");
        return BundleFactory.appendAndClose(sb, this.items, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataTestCriteriaAnswer)) {
            return false;
        }
        PackageDataTestCriteriaAnswer packageDataTestCriteriaAnswer = (PackageDataTestCriteriaAnswer) obj;
        if (!Intrinsics.areEqual(this.faq, packageDataTestCriteriaAnswer.faq)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, packageDataTestCriteriaAnswer.items);
    }

    /**
     * Computes the faq hash times 31 plus the list hash. Example: faq null with an empty list
     * gives 0 + 1 = 1, and faq "a" with an empty list gives 97 * 31 + 1 = 3008.
     */
    public final int hashCode() {
        String faq = this.faq;
        return this.items.hashCode() + ((faq == null ? 0 : faq.hashCode()) * 31);
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.faq);
        parcel.writeStringList(this.items);
    }

    // The argument is ignored; builds an instance with no faq and an empty list.
    public PackageDataTestCriteriaAnswer(int ignored) {
        this((String) null, new ArrayList<String>());
    }

    public static final class ParcelCreator implements Parcelable.Creator<PackageDataTestCriteriaAnswer> {
        public final PackageDataTestCriteriaAnswer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order the fields were written: the string first, then the string list.
            return new PackageDataTestCriteriaAnswer(parcel.readString(), parcel.createStringArrayList());
        }

        public final PackageDataTestCriteriaAnswer[] newArray(int size) {
            return new PackageDataTestCriteriaAnswer[size];
        }
    }
}
