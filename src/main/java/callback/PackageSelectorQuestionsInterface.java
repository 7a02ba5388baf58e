package callback;

import app.model.ChoicesDetails;
import java.util.ArrayList;
import listener.ChoiceSelectListener;

/**
 * The package selector's questions: a choice checked or unchecked, with the question's choices and the selection.
 */
public interface PackageSelectorQuestionsInterface extends ChoiceSelectListener {
    void onQuestionAnswered(ChoicesDetails choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions);

    @Override
    default void onChoiceSelected(ChoicesDetails choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions) {
        onQuestionAnswered(choice, selectionType, singleSelect, questionId, selected, choiceList, selectedPositions);
    }
}
