/*
 * Holds an id and name pair that Gson maps from JSON, with value equality over both fields; only
 * the id has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class CouponPackages {
    
    @SerializedName("id")
    private Integer id;
    
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CouponPackages(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    public final Integer getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponPackages)) {
            return false;
        }
        CouponPackages couponPackages = (CouponPackages) obj;
        if (!Objects.equals(this.id, couponPackages.id)) {
            return false;
        }
        if (!Objects.equals(this.name, couponPackages.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // The hash is the id hash times 31 plus the name hash, with null counting as 0; id 2 with
        // no name gives 62.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
