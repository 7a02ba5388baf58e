/*
 * Minimum and maximum temperature over one window, each a WeatherUnitType with metric and imperial
 * readings. Gson binds them from the Minimum and Maximum keys, and nothing here checks that the
 * minimum does not exceed the maximum.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherTemperatureRange {

    @SerializedName("Minimum")
    private WeatherUnitType minimum;

    @SerializedName("Maximum")
    private WeatherUnitType maximum;

    public WeatherUnitType getMaximum() {
        return maximum;
    }

    public WeatherUnitType getMinimum() {
        return minimum;
    }

    public void setMaximum(WeatherUnitType maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(WeatherUnitType minimum) {
        this.minimum = minimum;
    }
}
