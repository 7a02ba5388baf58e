package app.activity;

// Hilt entry point of PackageSelectorActivity (the renamer named it SuccessFragment): the app component injects it.
public interface SuccessFragment {
    void inject();
}
