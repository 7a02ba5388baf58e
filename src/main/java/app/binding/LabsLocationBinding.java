package app.binding;

import android.view.View;

/** What the lab-locations screen's back handling reads from its binding: the content, the search results and the search box. */
public class LabsLocationBinding {
    public View contentLayout;
    public View searchResultLayout;
    public View searchView;
}
