package app.activity;

// Hilt's injector for OnBoardingActivity, which the app's component implements (see com.jallelia.App)
public interface OnBoardingActivityInjector {
    void injectOnBoardingActivity();
}
