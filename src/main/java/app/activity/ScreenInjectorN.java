package app.activity;

// Hilt's injector for UploadActivity, which the app's component implements (see com.jallelia.App)
public interface ScreenInjectorN {
    void injectScreenN();
}
