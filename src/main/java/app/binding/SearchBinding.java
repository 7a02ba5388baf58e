package app.binding;

import android.view.View;

/** What the search screen's back handling reads from its binding: the main content, the results list and the search box. */
public class SearchBinding extends LabPresentItemBinding {
    public View scrollView;
    public View searchResultsLayout;
    public View searchView;
}
