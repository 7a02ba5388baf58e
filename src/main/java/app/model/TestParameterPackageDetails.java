/*
 * Wraps a single nullable name, which Gson fills from the JSON key name; equals, hashCode and
 * toString all depend on that one string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TestParameterPackageDetails {

    @SerializedName("name")
    private String name = null;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TestParameterPackageDetails(name=");
		sb.append(this.name);
		sb.append(')');
		return sb.toString();
	}

	public final String getName() {
		return this.name;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
                if (!(obj instanceof TestParameterPackageDetails)) {
			return false;
		}
		TestParameterPackageDetails testParameterPackageDeatils = (TestParameterPackageDetails) obj;
		if (!Intrinsics.areEqual((Object) this.name, (Object) testParameterPackageDeatils.name)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String name = this.name;
		// A null name hashes to 0; otherwise the String hash is returned unchanged, so "a" gives
		// 97.
		return name == null ? 0 : name.hashCode();
	}

}
