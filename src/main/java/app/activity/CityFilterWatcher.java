package app.activity;

// Hilt's injector for PackageDetailActivity, which the app's component implements (see com.jallelia.App)
public interface CityFilterWatcher {
    void inject();
}
