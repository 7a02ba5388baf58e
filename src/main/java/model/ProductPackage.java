package model;

import com.google.gson.annotations.SerializedName;

/** The package of a cart product ("package" of a product). */
public class ProductPackage {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public ProductPackage(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
