/*
 * Holds the temperature ranges for the past 6, 12 and 24 hours, filled by Gson from the JSON keys
 * given in each SerializedName.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops the code shrinker from removing or renaming these members, which Gson reads by
 * reflection.
 */
@Keep
public class Temperature {

    /**
     * If a key is absent from the JSON, Gson leaves the field null, so callers of the getters must
     * handle null.
     */
    @SerializedName("Past6HourRange")
    private WeatherTemperatureRange past6HourRange;

    @SerializedName("Past12HourRange")
    private WeatherTemperatureRange past12HourRange;

    @SerializedName("Past24HourRange")
    private WeatherTemperatureRange past24HourRange;

    public WeatherTemperatureRange getPast12HourRange() {
        return past12HourRange;
    }

    public WeatherTemperatureRange getPast24HourRange() {
        return past24HourRange;
    }

    public WeatherTemperatureRange getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast12HourRange(WeatherTemperatureRange past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public void setPast24HourRange(WeatherTemperatureRange past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    public void setPast6HourRange(WeatherTemperatureRange past6HourRange) {
        this.past6HourRange = past6HourRange;
    }
}
