/*
 * Holds one record of seven nullable strings, which Gson fills from JSON keys such as _id, key,
 * value_one and value_two. It is not Parcelable, so it only lives in memory after parsing. Only
 * valueOne and valueTwo have getters, but equals, hashCode and toString use all seven fields. Two
 * records that differ only in id or timestamps are therefore not equal.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PackageSelectorResult {

    /**
     * recordId is read from the JSON key _id. Fields absent from the JSON keep their null
     * initializer.
     */
    @SerializedName("_id")
    private String recordId = null;

    @SerializedName("created_at")
    private String createdAt = null;

    @SerializedName("updated_at")
    private String updatedAt = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("value_one")
    private String valueOne = null;

    @SerializedName("value_two")
    private String valueTwo = null;

    @SerializedName("comments")
    private String comments = null;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The output starts with PackageSelectorResultResponse(Id=, not with the class name.
		sb.append("PackageSelectorResultResponse(Id=");
		sb.append(this.recordId);
		sb.append(", createdAt=");
		sb.append(this.createdAt);
		sb.append(", updatedAt=");
		sb.append(this.updatedAt);
		sb.append(", key=");
		sb.append(this.key);
		sb.append(", valueOne=");
		sb.append(this.valueOne);
		sb.append(", valueTwo=");
		sb.append(this.valueTwo);
		sb.append(", comments=");
		sb.append(this.comments);
		sb.append(')');
		return sb.toString();
	}

	public final String getValueOne() {
		return this.valueOne;
	}

	public final String getValueTwo() {
		return this.valueTwo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PackageSelectorResult)) {
			return false;
		}
		PackageSelectorResult packageSelectorResult = (PackageSelectorResult) obj;
		// Intrinsics.areEqual treats two nulls as equal, so a record with every field null equals
		// any other such record.
		if (!Intrinsics.areEqual((Object) this.recordId, (Object) packageSelectorResult.recordId) || !Intrinsics.areEqual((Object) this.createdAt, (Object) packageSelectorResult.createdAt) || !Intrinsics.areEqual((Object) this.updatedAt, (Object) packageSelectorResult.updatedAt) || !Intrinsics.areEqual((Object) this.key, (Object) packageSelectorResult.key) || !Intrinsics.areEqual((Object) this.valueOne, (Object) packageSelectorResult.valueOne) || !Intrinsics.areEqual((Object) this.valueTwo, (Object) packageSelectorResult.valueTwo) || !Intrinsics.areEqual((Object) this.comments, (Object) packageSelectorResult.comments)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the seven fields in declaration order as result * 31 plus each hash, with 0 for
		// null. For example, key "a" alone gives 97 after the fourth field, then 97 * 31 * 31 * 31
		// = 2889727.
		int result = this.recordId == null ? 0 : this.recordId.hashCode();
		result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
		result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
		result = result * 31 + (this.key == null ? 0 : this.key.hashCode());
		result = result * 31 + (this.valueOne == null ? 0 : this.valueOne.hashCode());
		result = result * 31 + (this.valueTwo == null ? 0 : this.valueTwo.hashCode());
		result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
		return result;
	}

}
