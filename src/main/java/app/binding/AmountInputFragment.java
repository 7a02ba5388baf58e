package app.binding;

/** The header binding included in a ContentHomeBinding (the package detail's header is one: HeaderViews). */
public class AmountInputFragment {
}
