package callback;

import app.model.ChoicesDetails;
import java.util.ArrayList;
import listener.ChoiceSelectListener;
import model.ChoiceData;

/**
 * The package selector's questions: a choice checked or unchecked, with the question's choices and the selection.
 */
public interface PackageSelectorQuestionsInterface extends ChoiceSelectListener {
    void onQuestionAnswered(ChoicesDetails choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions);

    /** The choice adapters report a choice; the selector screens take it as an answered question. */
    @Override
    default void onChoiceSelected(ChoiceData choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions) {
        onQuestionAnswered(choice instanceof ChoicesDetails ? (ChoicesDetails) choice : null, selectionType,
                singleSelect, questionId, selected, choiceList, selectedPositions);
    }
}
