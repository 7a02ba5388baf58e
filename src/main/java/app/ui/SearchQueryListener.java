/*
 * Forwards search-box input to a LabsLocationFragment, implementing both the AppCompat and
 * platform query listeners so one instance fits either SearchView.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
    public final LabsLocationFragment fragment;

    public SearchQueryListener(LabsLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting stores the query, with null becoming "", runs the search, shows progress and
        // hides the list.
        fragment.setSearchQuery(query == null ? "" : query);
        fragment.searchLabs(fragment.getSearchQuery(), 0, 0, 10);
        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        fragment.getBinding().rvLabsList.setVisibility(View.GONE);

        return false;
    }

    @Override
    public boolean onQueryTextChange(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Only clearing the box runs another search, with an empty query; other edits wait for
        // submit.
        if (msg.length() == 0) {
            fragment.searchLabs("", 0, 0, 10);
        }
        return false;
    }
}
