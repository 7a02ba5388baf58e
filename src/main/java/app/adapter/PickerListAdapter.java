/*
 * Supplies the rows of a picker RecyclerView: each string of the list is shown in the
 * weight_picker_item text view of a picker_item_layout row. BmiPagerAdapter builds one adapter per
 * picker, with lists such as "0" to "12" or "20" to "199".
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickerListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The caller's list itself, not a copy; its size is the row count.
     */
    public List<String> items;

    public PickerListAdapter(Context context, List<String> dataList, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.context = context;
        this.items = dataList;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.picker_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view,"inflater.inflate(R.layou\u2026em_layout, parent, false)");

        return new PickerViewHolder(view);
    }


    public final static class PickerViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public PickerViewHolder(View itemView) {
            super(itemView);
            // If the layout has no weight_picker_item, the check below throws when the holder is
            // created, not when a row is bound.
            View findViewById = itemView.findViewById(R.id.weight_picker_item);
            Intrinsics.checkNotNullExpressionValue(findViewById,"itemView.findViewById(R.id.weight_picker_item)");
            label = (TextView)findViewById;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;
        Intrinsics.checkNotNullParameter(pickerViewHolder, "holder");
        pickerViewHolder.label.setText(this.items.get(position));
    }

}
