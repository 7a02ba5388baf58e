package app.ui;

// Hilt entry point that InjectableFragment3 (RedCashFragment's base) casts the fragment component to.
public interface ActionCallback3 {
    /**
     * The only member: it takes no arguments and returns nothing.
     */
    void onAction();
}
