/*
 * Callback given the URL string the user selected.
 */
package app.listener;

public interface UrlSelectionListener {
    void onUrlSelected(String url);
}
