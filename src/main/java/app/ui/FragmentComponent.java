package app.ui;

// Hilt entry point that HiltFragmentBase and HiltInjectedFragment cast the fragment component to (nothing is injected).
public interface FragmentComponent {
    void injectFragment();

    void injectProfileFragment();
}
