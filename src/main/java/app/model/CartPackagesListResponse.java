package app.model;

import f7.b_2;
import se.g_2;

import java.util.ArrayList;

public final class CartPackagesListResponse {
    @b_2("package_ids")
    private ArrayList<Integer> packageIds;

    public CartPackagesListResponse() {
        this(new ArrayList<Integer>());
    }

    public CartPackagesListResponse(ArrayList<Integer> packageIds) {
        g_2.f(packageIds, "packageIds");
        this.packageIds = packageIds;
    }

    @Override
    public String toString() {
        return "CartPackagesListResponse(packageIds=" + packageIds + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CartPackagesListResponse))
            return false;
        CartPackagesListResponse other = (CartPackagesListResponse) obj;
        if (!g_2.a(packageIds, other.packageIds))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = packageIds.hashCode();
        return hashCode;
    }
}
