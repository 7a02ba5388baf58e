package app.listener;

import app.model.CategoryResults;

/**
 * The search screen: a category chosen, or a text to search for (a recent search or a suggestion).
 */
public interface CategoryListener extends OfferClickListener, RecentSearchClickListener, SearchSuggestionListener {
    void onCategorySelected(CategoryResults category);

    void performSearch(String query);

    @Override
    default void onOfferClick(CategoryResults category) {
        onCategorySelected(category);
    }

    @Override
    default void onSearchSelected(String query) {
        performSearch(query);
    }

    @Override
    default void onSuggestionClick(String suggestion) {
        performSearch(suggestion);
    }
}
