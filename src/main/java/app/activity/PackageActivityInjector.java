package app.activity;

// Hilt's injector for PackageActivity, which the app's component implements (see com.jallelia.App)
public interface PackageActivityInjector {
    void injectPackageActivity();
}
