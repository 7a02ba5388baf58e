/*
 * Pairs a product id with its PackageCart under the JSON keys "id" and "package", the latter held
 * in a field named packages. getPackageInfo turns the cart into a ProductPackage carrying only the
 * cart's id and name. equals and hashCode cover id and then packages, both null-safe.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Product {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("package")
    private PackageCart packages = new PackageCart(0);

    /** The product's package as the home screen reads it (id and name). */
    public final model.ProductPackage getPackageInfo() {
        // Returns null when packages is null. Otherwise it builds a new ProductPackage on each
        // call, so repeated calls return distinct objects.
        return packages == null ? null : new model.ProductPackage(packages.getId(), packages.getName());
    }

    /**
     * The argument is ignored, so id stays null and packages stays the default PackageCart.
     */
    public Product(int i) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Product)) {
            return false;
        } else {
            Product product = (Product) object;
            if (!Intrinsics.areEqual(this.id, product.id)) {
                return false;
            } else
                return Intrinsics.areEqual(this.packages, product.packages);
        }
    }

    public final int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        PackageCart packageCart = this.packages;
        if (packageCart != null) {
            i = packageCart.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("Product(id=");
        sb.append(this.id);
        sb.append(", packages=");
        sb.append(this.packages);
        sb.append(')');
        return sb.toString();
    }

    public Product() {
        // Gson uses this constructor, so packages is non-null unless the JSON sets "package" to
        // null.
        this(0);
    }

    public final Integer getId() {
        return this.id;
    }

    public final PackageCart getPackages() {
        return this.packages;
    }
}
