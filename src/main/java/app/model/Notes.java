/*
 * Holds three nullable values that Gson reads from "subscription", "uuid" and "link_type".
 * toString, equals and hashCode work by value over them, in that order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Notes {

    @SerializedName("subscription") private Integer subscription = null;

    @SerializedName("uuid") private String uuid = null;

    @SerializedName("link_type") private String linkType = null;

    // The argument is not used; every field starts out null.
    public Notes(int i) {
    }

    /**
     * Provides a no-argument constructor that only delegates, so both constructors yield the same
     * all-null object.
     */
    public Notes() {
        this(0);
    }

    public String toString() {
        return "Notes(subscription=" + this.subscription + ", uuid=" + this.uuid + ", linkType=" + this.linkType + ")";
    }

    /**
     * Null-safe field-by-field comparison; two fresh Notes() are equal because all three of their
     * fields are null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Notes)) {
            return false;
        } else {
            Notes that = (Notes)other;
            if (!Intrinsics.areEqual(this.subscription, that.subscription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
                return false;
            } else return Intrinsics.areEqual(this.linkType, that.linkType);
        }
    }

    /**
     * Null hashes as 0, so a fresh Notes() hashes to (0*31+0)*31+0 = 0. With subscription 3 alone
     * it is 3*31*31 = 2883.
     */
    public int hashCode() {
        Integer number = this.subscription;
        int linkTypeHash = 0;
        int subscriptionHash;
        if (number == null) {
            subscriptionHash = 0;
        } else {
            subscriptionHash = number.hashCode();
        }

        String text = this.uuid;
        int uuidHash;
        if (text == null) {
            uuidHash = 0;
        } else {
            uuidHash = text.hashCode();
        }

        text = this.linkType;
        if (text != null) {
            linkTypeHash = text.hashCode();
        }

        return (subscriptionHash * 31 + uuidHash) * 31 + linkTypeHash;
    }
}
