/*
 * Callback given the text of the search suggestion the user clicked.
 */
package app.listener;

public interface SearchSuggestionListener {
    void onSuggestionClick(String suggestion);
}
