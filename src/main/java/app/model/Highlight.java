/*
 * Carries three string lists decoded from JSON under dotted and plain keys, and passes them
 * between Android components as a Parcelable. Gson takes dotted keys such as "test.name" literally
 * as single property names, not as nested paths. Parceling writes aliasPackageName, alsoKnownAs
 * and testName in that order, and the nested creator reads them back in the same order into the
 * three-argument constructor, so reordering either side would swap the lists. Default construction
 * goes through Highlight(int), which gives three empty lists.
 */
package app.model;

import common.BundleFactory;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Highlight implements Parcelable {
    public static final Creator<Highlight> CREATOR = new HighlightCreator();
    @SerializedName("alias_package.name")
    private List<String> aliasPackageName;
    @SerializedName("also_known_as")
    private List<String> alsoKnownAs;
    @SerializedName("test.name")
    private List<String> testName;

    public static final class HighlightCreator implements Creator<Highlight> {

        public final Highlight createFromParcel(Parcel parcel) {
            // Each createStringArrayList call consumes the next list that writeStringList wrote,
            // so the argument order here must match writeToParcel.
            return new Highlight(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList());
        }

        public final Highlight[] newArray(int i) {
            return new Highlight[i];
        }
    }

    public Highlight() {
        // The 0 only selects the overload; Highlight(int) ignores it.
        this(0);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Highlight)) {
            return false;
        } else {
            Highlight highlight = (Highlight) object;
            if (!Intrinsics.areEqual(this.aliasPackageName, highlight.aliasPackageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alsoKnownAs, highlight.alsoKnownAs)) {
                return false;
            } else
                return Intrinsics.areEqual(this.testName, highlight.testName);
        }
    }

    public final int hashCode() {
        // Unlike equals, this calls each list's hashCode directly, so all three lists must be
        // non-null. With three empty lists the result is (1 * 31 + 1) * 31 + 1 = 993.
        return this.testName.hashCode() + ((this.alsoKnownAs.hashCode() + (this.aliasPackageName.hashCode() * 31)) * 31);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.aliasPackageName);
        parcel.writeStringList(this.alsoKnownAs);
        parcel.writeStringList(this.testName);
    }

    public Highlight(List<String> aliasPackageName, List<String> alsoKnownAs, List<String> testName) {
        this.aliasPackageName = aliasPackageName;
        this.alsoKnownAs = alsoKnownAs;
        this.testName = testName;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("Highlight(aliasPackage_name=");
        sb.append(this.aliasPackageName);
        sb.append(", alsoKnownAs=");
        sb.append(this.alsoKnownAs);
        sb.append(", testName=");
        sb.append(this.testName);
        sb.append(')');
        return sb.toString();
    }

    public final List<String> getAliasPackageName() {
        return this.aliasPackageName;
    }

    public final List<String> getAlsoKnownAs() {
        return this.alsoKnownAs;
    }

    public final List<String> getTestName() {
        return this.testName;
    }

    public Highlight(int i) {
        // Each list is a fresh ArrayList, so separate default instances never share list objects.
        this(new ArrayList(), new ArrayList(), new ArrayList());
    }
}
