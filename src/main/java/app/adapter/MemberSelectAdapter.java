// The packages of one member's report; tapping one opens the report of that package (by its slug).
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.listener.ReportMemberSelectListener;
import app.model.MemberReportPackage;

import java.util.ArrayList;

/**
 * Binds each MemberReportPackage to item_report_package; the list is kept by reference, not
 * copied.
 */
public final class MemberSelectAdapter extends RecyclerView.Adapter<MemberSelectAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<MemberReportPackage> packages;
    public final ReportMemberSelectListener listener;

    public MemberSelectAdapter(Context context, ArrayList<MemberReportPackage> packages, ReportMemberSelectListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.packages = packages == null ? new ArrayList<>() : packages;
        this.listener = listener;
    }

    /**
     * Looks up the name text and the R.id.view separator once per inflated row.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final View separator;

        public ViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_package_name);
            this.separator = view.findViewById(R.id.view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_package, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberReportPackage reportPackage = packages.get(position);
        String name = reportPackage.getName();
        holder.nameText.setText(name == null ? "" : name);
        // The separator is hidden only on the last row: with three packages, rows 0 and 1 show it
        // and row 2 hides it.
        holder.separator.setVisibility(position == packages.size() - 1 ? View.GONE : View.VISIBLE);
        // Only the name text takes the tap, not the whole row, and the package is captured at bind
        // time.
        holder.nameText.setOnClickListener(view -> {
            String slug = reportPackage.getSlug();
            // A missing slug is sent as an empty string, so the listener always receives a
            // non-null value.
            listener.onReportPackageSelected(slug == null ? "" : slug);
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }
}
