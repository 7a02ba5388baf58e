/*
 * Carries one selectable choice decoded by Gson and exposes it through overrides of
 * model.ChoiceData's getters, so it can be handled as that supertype. The flags unselectRest and
 * singleSelect are boxed Boolean, so each is true, false, or null when the JSON omits it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChoicesDetails extends model.ChoiceData {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("choice")
    private String choice = null;

    @SerializedName("unselect_rest")
    private Boolean unselectRest = null;

    @SerializedName("single_select")
    private Boolean singleSelect = null;

    /**
     * Each override hands back the raw field, so a missing key reaches callers as null rather than
     * as a default value.
     */
    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
    public String getChoice() {
        return this.choice;
    }

    @Override
    public Boolean getUnselectRest() {
        return this.unselectRest;
    }

    @Override
    public Boolean getSingleSelect() {
        return this.singleSelect;
    }

    @Override
    public String toString() {
        return "ChoicesDetails(id=" + this.id + ", choice=" + ((Object) this.choice) + ", unselectRest=" + this.unselectRest + ')';
    }

    @Override
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        int result2 = ((result * 31) + (this.choice == null ? 0 : this.choice.hashCode())) * 31;
        return result2 + (this.unselectRest == null ? 0 : this.unselectRest.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof ChoicesDetails) ? false : Intrinsics.areEqual(this.id, ((ChoicesDetails) other).id) ? Intrinsics.areEqual(this.choice, ((ChoicesDetails) other).choice) ? Intrinsics.areEqual(this.unselectRest, ((ChoicesDetails) other).unselectRest) : false : false;
    }

    /**
     * a(), b() and c() duplicate getChoice, getId and getUnselectRest.
     */
    public final String a() {
        return this.choice;
    }

    public final Integer b() {
        return this.id;
    }

    public final Boolean c() {
        return this.unselectRest;
    }
}
