/*
 * RecyclerView adapter that shows a list of instruction strings which can be collapsed down to its
 * first entry. While the inherited expanded flag is false, getItemCount reports one row, and that
 * row ends with the more string as a clickable ExpandSpan. While it is true, every item gets a
 * row, and the last one ends with the less string as a CollapseSpan. A list of one item is shown
 * as plain text with no span.
 */
package app.adapter;

import android.text.Spanned;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.InstructionRowBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class InstructionListAdapter extends ExpandableListAdapter {
    public final Context context;
    public final ArrayList<String> items;

@Override
public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
{
    View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_instruction, parent, false);
    TextView instructionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_instruction);
    // The row needs tv_instruction; a layout without it fails here, with the resource name in the
    // message, rather than later on a null TextView.
    if (instructionText == null)
    {
        String resourceName = view.getResources().getResourceName(R.id.tv_instruction);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    InstructionRowBinding binding = new InstructionRowBinding(7, (LinearLayout) view, instructionText);
    return new InstructionListAdapter.InstructionViewHolder(binding);
}

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            InstructionViewHolder viewHolder = (InstructionViewHolder)holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");

            // With one item or none there is nothing to hide, so the else branch shows the text
            // without any link.
            if (this.items.size() > 1)
            {
                int start;
                // Only the first row gets the more link, and only while collapsed, when it is also
                // the sole row.
                if (position == 0 && !this.expanded)
                {
                    ((TextView)viewHolder.binding.instructionText).setText((String)this.items.get(position) + " " + this.context.getResources().getString(R.string.more));
                    ExpandSpan expandSpan = new ExpandSpan(this);
                    SpannableString moreText = new SpannableString(((TextView)viewHolder.binding.instructionText).getText());
                    // The span covers just the appended word: for an item "Fast" and a more string
                    // "More", the text "Fast More" has length 9, so the span runs from 5 to 9.
                    start = moreText.length() - this.context.getResources().getString(R.string.more).length();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                    // its ends; the TextView is then made clickable with LinkMovementMethod so
                    // taps reach the span.
                    moreText.setSpan(expandSpan, start, moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)viewHolder.binding.instructionText).setText(moreText);
                    ((TextView)viewHolder.binding.instructionText).setClickable(true);
                    ((TextView)viewHolder.binding.instructionText).setMovementMethod(LinkMovementMethod.getInstance());
                }
                else
                 {
                    TextView itemText = (TextView)viewHolder.binding.instructionText;
                    String text = (String)this.items.get(position);
                    // A null entry shows as an empty row.
                    if (text == null)
                    {
                        text = "";
                    }

                    itemText.setText((CharSequence)text);
                }


                // This is checked apart from the first branch, so when expanded, the plain text
                // just set on the last row is replaced by the text with the less link.
                if (position == this.items.size() - 1 && this.expanded)
                {
                    ((TextView)viewHolder.binding.instructionText).setText((String) this.items.get(position) + " " + this.context.getResources().getString(R.string.less));
                    CollapseSpan collapseSpan = new CollapseSpan(this);
                    SpannableString lessText = new SpannableString(((TextView)viewHolder.binding.instructionText).getText());
                    start = lessText.length() - this.context.getResources().getString(R.string.less).length();
                    lessText.setSpan(collapseSpan, start, lessText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)viewHolder.binding.instructionText).setText(lessText);
                    ((TextView)viewHolder.binding.instructionText).setClickable(true);
                    ((TextView)viewHolder.binding.instructionText).setMovementMethod(LinkMovementMethod.getInstance());
                }

            }
            else
            {
                TextView itemText = (TextView)viewHolder.binding.instructionText;
                String text = (String)this.items.get(position);
                if (text == null)
                {
                    text = "";
                }

                itemText.setText((CharSequence)text);
            }

        }

  @Override
  public final int getItemCount() {
        // Collapsed with at least one item gives 1, otherwise the full size: 5 items give 1 row
        // collapsed and 5 expanded, and an empty list gives 0 either way.
        return !this.expanded && this.items.size() >= 1 ? 1 : this.items.size();
     }

     public InstructionListAdapter(Context context, ArrayList items) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.expanded = false;
        // The list is stored as given, so later changes to it show at the next count or bind; it
        // must not be null, as getItemCount reads its size.
        this.items = items;
     }

     public final class InstructionViewHolder extends RecyclerView.ViewHolder {
     public final InstructionRowBinding binding;

     public InstructionViewHolder(InstructionRowBinding binding) {
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullParameter(InstructionListAdapter.this, "this$0");
        this.binding = binding;
     }
  }
}
