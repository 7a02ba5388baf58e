package app.ui;

import app.model.PackageTestItem;
import kotlin.jvm.functions.Function1;

// Names a package's included test for the joined list on the package page (PackageDetailFragment).
public final class TestNameMapper implements Function1<PackageTestItem, CharSequence> {
    public static final TestNameMapper INSTANCE = new TestNameMapper();

    private TestNameMapper() {
    }

    @Override
    public CharSequence invoke(PackageTestItem item) {
        String name = item == null ? null : item.getName();
        return name == null ? "" : name;
    }
}
