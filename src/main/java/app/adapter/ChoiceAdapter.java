/*
 * Lists the answer choices of one question. Each row shows a radio button when the selection type
 * is single choice and a checkbox otherwise; both views come from the same row layout. For single
 * choice the checked row is the one whose position equals selectedPosition. For multiple choice a
 * row is checked when its choice id is in selectedPositions. Clicks go to listener objects built
 * with this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import callback.PackageSelectorQuestionsInterface;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import app.model.ChoicesDetails;

import java.util.ArrayList;

public final class ChoiceAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * choices and choiceList start as the same list instance. Rows and the item count are read
     * from choices.
     */
    public ArrayList<ChoicesDetails> choices;
    public ArrayList<ChoicesDetails> choiceList;

    public String selectionType;
    public Integer questionId;
    public PackageSelectorQuestionsInterface listener;
    /**
     * Holds choice ids rather than positions, since the bind step tests each choice's id against
     * it. arrQuestions refers to this same list, so a change made through either field is seen by
     * both.
     */
    public ArrayList<Integer> selectedPositions;
    public ArrayList<Integer> arrQuestions;

    public ChoiceAdapter(Context context, ArrayList<ChoicesDetails> choiceList, String selectionType, Integer questionId, PackageSelectorQuestionsInterface packageSelectorQuestionsInterface) {
        this.context = context;
        this.choices = choiceList;
        this.choiceList = choiceList;
        this.selectionType = selectionType;
        this.questionId = questionId;
        this.listener = packageSelectorQuestionsInterface;
        // -1 means no radio row is checked, because positions start at 0.
        this.selectedPosition = -1;
        this.selectedPositions = new ArrayList<>();
        this.arrQuestions = this.selectedPositions;
    }

    public int selectedPosition;
    /**
     * Every row inflates both a checkbox and a radio button. The bind code reads the checkbox
     * through binding.c and the radio button through binding.d_3. A missing view throws with the
     * name of the id looked up last.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_radio_button, parent, false);
        int i = R.id.checkbox_text;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox_text);
        if (checkBox == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            i = R.id.rb_text;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_text);
            if (radioButton != null) {
                androidx.navigation.ShowMoreBinding binding = new androidx.navigation.ShowMoreBinding((RelativeLayout) inflate, checkBox, radioButton, 9);
                return new ChoiceViewHolder(binding);
            } else {
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.choices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        androidx.navigation.ShowMoreBinding binding = ((ChoiceViewHolder) holder).binding;
        ((RadioButton) binding.d_3).setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.black_grey, null)));
        // Any selectionType other than exactly "single", including null, takes the checkbox
        // branch.
        if ("single".equals(this.selectionType)) {
            RadioButton radioButton = (RadioButton) ((ChoiceViewHolder) holder).binding.d_3;
            String choice = this.choices.get(position).getChoice();

            radioButton.setText(choice != null ? choice : "");
            ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setVisibility(8);
            ((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).setVisibility(View.VISIBLE);
            ((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).setChecked(position==this.selectedPosition);
            if(((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).isChecked()) {
                ((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white, null)));
            }
            ((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).setOnClickListener(new SearchItemSelectListener(position, 12, this));
        } else {
            CheckBox checkBox = (CheckBox) ((ChoiceViewHolder) holder).binding.c;
            String choice = this.choices.get(position).getChoice();

            checkBox.setText(choice != null ? choice : "");
            ((RadioButton) ((ChoiceViewHolder) holder).binding.d_3).setVisibility(8);
            ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setVisibility(View.VISIBLE);
            Integer choiceId = this.choices.get(position).getId();
            // A null id is looked up as 0. Example: with selectedPositions [3, 7], the choice with
            // id 7 is checked with a white tint and id 5 is unchecked with grey. Both branches set
            // state and tint because the holder may carry values from an earlier row.
            if (this.selectedPositions.contains(choiceId == null ? 0 : choiceId.intValue())) {
                ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setChecked(true);
                ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white, null)));
            } else {
                ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setChecked(false);
                ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.black_grey, null)));
            }
                ((CheckBox) ((ChoiceViewHolder) holder).binding.c).setOnClickListener(new AdapterClickListener(this, position, (ChoiceViewHolder) holder, 5));
        }
    }

    public boolean hasSelection;

    public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.ShowMoreBinding binding;

        public ChoiceViewHolder(androidx.navigation.ShowMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
