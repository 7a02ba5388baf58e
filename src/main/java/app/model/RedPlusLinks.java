/*
 * Holds the next and previous links of a paged response, decoded by Gson; either one stays null
 * when its key is absent or null. This class offers no getters for them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedPlusLinks {

    @SerializedName("next")
    private String next = null;

    @SerializedName("previous")
    private String previous = null;

    /**
     * The int argument is ignored; the no-argument constructor delegates here and leaves both
     * links null.
     */
    public RedPlusLinks(int i) {
    }

    public RedPlusLinks() {
        this(0);
    }

    @Override
    public String toString() {
        return "RedPlusLinks(next=" + ((Object) this.next) + ", previous=" + ((Object) this.previous) + ')';
    }

    public int hashCode() {
        int result = this.next == null ? 0 : this.next.hashCode();
        return (result * 31) + (this.previous == null ? 0 : this.previous.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof RedPlusLinks) ? false : Intrinsics.areEqual(this.next, ((RedPlusLinks) other).next) ? Intrinsics.areEqual(this.previous, ((RedPlusLinks) other).previous) : false;
    }
}
