package app.data;

import app.model.BestPackageResults;
import app.model.PackageDataSlug;

/** An add-on package offered with the cart: the package and why it is recommended ("\r\n"-separated reasons). */
public class AddOnPackageModel {
    public PackageDataSlug packageData;
    public String reasons;
    /** The package's id (as the add-to-cart click reads it). */
    public Integer id;
    /** The package as the API listed it (what the sheet's add takes). */
    public BestPackageResults results;

    public AddOnPackageModel(PackageDataSlug packageData, String reasons) {
        this.packageData = packageData;
        this.reasons = reasons;
        this.id = packageData == null ? null : packageData.getId();
    }

    public Integer getId() {
        return id;
    }
}
