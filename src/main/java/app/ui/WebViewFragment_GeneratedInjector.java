package app.ui;

// Hilt entry point that HiltFragmentBaseSecond (WebViewFragment's base) casts the fragment component to.
public interface WebViewFragment_GeneratedInjector {
    void onAction();
}
