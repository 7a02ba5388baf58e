package model;

import com.google.gson.annotations.SerializedName;

/** The upgrade package of a package ("upgrade_package" of an upgrade). */
public class UpgradePackage implements java.io.Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
