// Item pick in a list; kind selects the adapter: 3 search result name, 5 city row, 12 single-choice answer.
package app.adapter;

import android.view.View;

import app.model.ChoicesDetails;

/**
 * The adapter is cast to the type that kind selects, and position indexes that adapter's list at
 * click time.
 */
public final class SearchItemSelectListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object adapter;

    public SearchItemSelectListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                SearchPackageAdapter searchAdapter = (SearchPackageAdapter) adapter;
                searchAdapter.searchTestSelectListener.onPackageClick(searchAdapter.packageList.get(position));
                return;
            }
            case 5: {
                CityAdapter cityAdapter = (CityAdapter) adapter;
                cityAdapter.cityClickListener.selectCity(cityAdapter.cities.get(position));
                return;
            }
            // Any kind other than 3 and 5 is treated as a ChoiceAdapter.
            default: {
                // a single-choice answer: it becomes the only selected one
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) adapter;
                ChoicesDetails choice = choiceAdapter.choices.get(position);
                // The position and the choice's id are recorded separately: a choice at position 2
                // with id 17 gives selectedPosition 2 and selectedPositions [17], and a null id is
                // stored as 0.
                choiceAdapter.selectedPosition = position;
                choiceAdapter.selectedPositions.clear();
                Integer choiceId = choice.getId();
                choiceAdapter.selectedPositions.add(choiceId == null ? 0 : choiceId);
                // All rows are redrawn, not just this one, since the previous selection may be
                // anywhere in the list.
                choiceAdapter.notifyDataSetChanged();
                Integer questionId = choiceAdapter.questionId;
                // A null selection type is sent as "" and a null question id as 0, along with the
                // full choice list and the one-element selection.
                choiceAdapter.listener.onChoiceSelected(choice,
                        choiceAdapter.selectionType == null ? "" : choiceAdapter.selectionType, true,
                        questionId == null ? 0 : questionId, true, choiceAdapter.choices,
                        choiceAdapter.selectedPositions);
            }
        }
    }
}
