/*
 * Receives a chosen city. onCityClick and selectCity both end in onCityPicked, the only abstract
 * method.
 */
package app.listener;

import city.CityInfo;

public interface CityPickListener {
    void onCityPicked(CityInfo city);

    default void onCityClick(CityInfo city) {
        selectCity(city);
    }

    default void selectCity(CityInfo city) {
        onCityPicked(city);
    }
}
