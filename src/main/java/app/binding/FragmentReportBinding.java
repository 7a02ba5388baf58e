/*
 * Binds the report list screen in two steps. inflate builds the layout and calls bind, which finds
 * three children by id and stores them with the root. The root is stored twice, as rootView and as
 * reportParentView. Any missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/** Binding of fragment_report: the members whose reports can be seen (ReportFragment). */
public final class FragmentReportBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout reportParentView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView noDataView;

    public FragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout reportParentView,
                                 @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                                 @NonNull TextView noDataView) {
        this.rootView = rootView;
        this.reportParentView = reportParentView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating unattached lets the parent supply layout params while still returning the root
        // itself. Adding it by hand afterwards keeps bind working on that root.
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order progressBar, rv_report, tv_no_data. id is updated before each
        // one, so a break reaches the throw with the first missing id. If rv_report and tv_no_data
        // are both absent, the message names rv_report.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.rv_report;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.tv_no_data;
            TextView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) break missingId;
            // The same cast root is passed as both rootView and reportParentView, so getRoot() and
            // that field are one object. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout reportParentView = (RelativeLayout) rootView;
            return new FragmentReportBinding(reportParentView, reportParentView, progressBar, recyclerView, noDataView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
