package app.ui;

// Hilt entry point that HiltBaseFragment casts the fragment component to (nothing is injected).
public interface FragmentInjector {
    void inject();
}
