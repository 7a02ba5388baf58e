package listener;

import app.model.ChoicesDetails;
import java.util.ArrayList;

public interface ChoiceSelectListener {
    void onChoiceSelected(ChoicesDetails choice, String selectionType, boolean singleSelect, int questionId,
            boolean selected, ArrayList<?> choiceList, ArrayList<?> selectedPositions);
}
