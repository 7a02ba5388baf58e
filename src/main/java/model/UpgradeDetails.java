package model;

import com.google.gson.annotations.SerializedName;

/** The package a package can be upgraded to: its name and id ("details" of an upgrade). */
public class UpgradeDetails implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private Integer id;

    public UpgradeDetails(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }
}
