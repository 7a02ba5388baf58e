/*
 * One test entry from a parameter lookup: an id, a name and a list of package details. Gson
 * decodes it through the implicit no-argument constructor, so the list starts empty. equals and
 * hashCode use id, packageDetails and name in that order, and the getters return the stored list
 * and name directly.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TestParameterResults {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("package_details")
    private ArrayList<TestParameterPackageDetails> packageDetails = new ArrayList<>();

    @SerializedName("name")
    private String name = null;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TestParameterResults)) {
            return false;
        } else {
            TestParameterResults testParameterResults = (TestParameterResults) object;
            if (!Intrinsics.areEqual(this.id, testParameterResults.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageDetails, testParameterResults.packageDetails)) {
                return false;
            } else
                return Intrinsics.areEqual(this.name, testParameterResults.name);
        }
    }

    public final int hashCode() {
        Integer id = this.id;
        int i = 0;
        // id's hash, or 0 when null, is multiplied by 31, the list's hash is added, and the sum is
        // multiplied by 31 again. With id null and an empty list this gives (0 + 1) * 31 = 31, and
        // a null name leaves the result at 31.
        int hashCode = (((id == null ? 0 : id.hashCode()) * 31) + this.packageDetails.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("TestParameterResults(id=");
        sb.append(this.id);
        sb.append(", packageDetails=");
        sb.append(this.packageDetails);
        sb.append(", name=");
        return BundleFactory.appendAndClose(sb, this.name, ')');
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the live list, so a caller that adds or removes entries changes this object and its
     * hash.
     */
    public final ArrayList<TestParameterPackageDetails> getPackageDetails() {
        return this.packageDetails;
    }
}
