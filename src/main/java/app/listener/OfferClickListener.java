/*
 * Receives a chosen offer category. offerClicked by position does nothing by default.
 */
package app.listener;

import app.model.CategoryResults;

public interface OfferClickListener {
    void onOfferClick(CategoryResults category);

    default void offerClicked(int position) {
    }
}
