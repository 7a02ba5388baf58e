/*
 * Top-level body of the current-conditions reply. Gson fills the list from the JSON "data" array,
 * and the list stays null if that key is absent, so callers should check before iterating.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CurrentWeatherResponse {

    @SerializedName("data")
    private List<CurrentWeather> currentWeathers;

    public List<CurrentWeather> getWeatherConditions() {
        return currentWeathers;
    }

    public void setWeatherConditions(List<CurrentWeather> weatherConditions) {
        this.currentWeathers = weatherConditions;
    }
}
