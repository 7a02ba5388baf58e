/*
 * Shows a numbered list of questions, each row holding the question text, a nested list of its
 * answer choices and a divider. Binding a row builds a new ChoiceAdapter for that question's
 * choices, passing its choice type and a one-based question number. The choices are laid out with
 * a FlexboxLayoutManager. Every ChoiceAdapter receives the listener given here.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import booking.BookingActionsBinding;
import callback.PackageSelectorQuestionsInterface;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;
import app.model.ChoicesDetails;
import app.model.PackageSelectorQuestion;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<PackageSelectorQuestion> questions;
    /**
     * Replaced on every bind, so it refers to the adapter of whichever row was bound most
     * recently, not to any particular question.
     */
    public ChoiceAdapter choiceAdapter;
    public final PackageSelectorQuestionsInterface listener;

    public QuestionAdapter(Context context, ArrayList<PackageSelectorQuestion> questionList, PackageSelectorQuestionsInterface packageSelectorQuestionsInterface) {
        this.context = context;
        this.questions = questionList;
        this.listener = packageSelectorQuestionsInterface;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    /**
     * Looks up the choice list, the question text and the divider in that order; a missing one
     * throws naming its id. The root LinearLayout is passed twice to the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_package_selector_questions_ans, parent, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int i = R.id.rv_answer_choice;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_answer_choice);
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            i = R.id.tv_question;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_question);
            if (textView != null) {
                i = R.id.view;
                View v = ViewBindings.findChildViewById(inflate, R.id.view);
                if (v != null) {
                    BookingActionsBinding binding = new BookingActionsBinding(linearLayout,linearLayout, recyclerView, textView, v, 4);
                    return new QuestionViewHolder(binding);
                } else {
                    String resourceName = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) ((QuestionViewHolder) holder).binding.title;
        // Example: position 0 with question "Age?" shows "1. Age?". A null question shows as "1.
        // null", since it is joined by string concatenation.
        textView.setText((position+1) + ". " + this.questions.get(position).getQuestion());
        int i = position+1;
        ArrayList<ChoicesDetails> choicesDetails = this.questions.get(position).getChoicesDetails();
        // The question number passed on is position + 1, the same number shown in the title. A
        // fresh ChoiceAdapter starts with nothing selected, so each rebind begins from an empty
        // selection in the new adapter.
        this.choiceAdapter = new ChoiceAdapter(this.context, choicesDetails, this.questions.get(position).getChoiceType(), Integer.valueOf(i), this.listener);
        // Each bind also makes a new layout manager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView. FlexDirection.ROW places choices side by side, and
        // this constructor wraps them onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // reset the manager's option to 0 and lay out again if it changed
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        RecyclerView recyclerView = (RecyclerView) ((QuestionViewHolder) holder).binding.recyclerView;
        recyclerView.setLayoutManager(flexboxLayoutManager);
        RecyclerView choicesView = (RecyclerView) ((QuestionViewHolder) holder).binding.recyclerView;
        ChoiceAdapter choiceAdapter = this.choiceAdapter;
        choicesView.setAdapter(choiceAdapter);
        // the divider is hidden below the last question
        if(this.questions.size()-1!=position){
            View view = ((QuestionViewHolder) holder).binding.divider;
            view.setVisibility(View.VISIBLE);
        }else {
            View view = ((QuestionViewHolder) holder).binding.divider;
            view.setVisibility(View.GONE);
        }
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final BookingActionsBinding binding;

        public QuestionViewHolder(BookingActionsBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

}
