package data;

import app.model.RedPlusResults;

/** Takes the VIP plan the user picks on the premium sheet opened from the cart (the payment step adds it to the order). */
public interface PremiumRepository {
    void onPlanSelected(RedPlusResults plan);
}
