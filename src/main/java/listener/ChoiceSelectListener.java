/*
 * The callback through which a choice row reports a selection change, together with its question,
 * mode and lists.
 */
package listener;

import model.ChoiceData;
import java.util.ArrayList;

public interface ChoiceSelectListener {
    void onChoiceSelected(ChoiceData choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions);
}
