package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import se.g_2;

import java.util.ArrayList;

public final class PackageDataTestCriteriaAnswer implements Parcelable {
    public static final Parcelable.Creator<PackageDataTestCriteriaAnswer> CREATOR = new ParcelCreator();

    @f7.b_2("faq")
    private String faq;

    @f7.b_2("list")
    private ArrayList<String> items;

    public PackageDataTestCriteriaAnswer() {
        this(0);
    }

    public PackageDataTestCriteriaAnswer(String faq, ArrayList<String> items) {
        g_2.f(items, "list");
        this.faq = faq;
        this.items = items;
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final String toString() {
        StringBuilder sb = a7.b_2.j("PackageDataTestCriteriaAnswer(faq=");
        sb.append(this.faq);
        sb.append(", list=");
        return a7.b_2.i(sb, this.items, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDataTestCriteriaAnswer)) {
            return false;
        }
        PackageDataTestCriteriaAnswer packageDataTestCriteriaAnswer = (PackageDataTestCriteriaAnswer) obj;
        if (!g_2.a(this.faq, packageDataTestCriteriaAnswer.faq)) {
            return false;
        }
        return g_2.a(this.items, packageDataTestCriteriaAnswer.items);
    }

    public final int hashCode() {
        String faq = this.faq;
        return this.items.hashCode() + ((faq == null ? 0 : faq.hashCode()) * 31);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        g_2.f(parcel, "out");
        parcel.writeString(this.faq);
        parcel.writeStringList(this.items);
    }

    // The argument is ignored; builds an instance with no faq and an empty list.
    public PackageDataTestCriteriaAnswer(int ignored) {
        this((String) null, new ArrayList<String>());
    }

    public static final class ParcelCreator implements Parcelable.Creator<PackageDataTestCriteriaAnswer> {
        public final PackageDataTestCriteriaAnswer createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            return new PackageDataTestCriteriaAnswer(parcel.readString(), parcel.createStringArrayList());
        }

        public final PackageDataTestCriteriaAnswer[] newArray(int size) {
            return new PackageDataTestCriteriaAnswer[size];
        }
    }
}
