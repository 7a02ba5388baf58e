package app.activity;

// Hilt's injector for TrackPhelboActivity, which the app's component implements (see com.jallelia.App)
public interface ScreenInjectorX {
    void injectScreenX();
}
