package app.activity;

// Hilt's injector for HelpSupportActivity, which the app's component implements (see com.jallelia.App)
public interface ScreenInjectorV {
    void injectScreenV();
}
