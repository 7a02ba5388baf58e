/*
 * Callback given the text of the recent search the user picked.
 */
package app.listener;

public interface RecentSearchClickListener {
    void onSearchSelected(String query);
}
