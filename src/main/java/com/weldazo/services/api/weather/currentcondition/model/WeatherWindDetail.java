// Wind (or wind gust) of a weather observation: its direction and speed.
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherWindDetail {

    /**
     * Gson matches the JSON key "Direction" through this annotation, not the field name. A missing
     * key leaves the field null.
     */
    @SerializedName("Direction")
    private WeatherWindDirection direction;

    @SerializedName("Speed")
    private WeatherUnitType speed;

    public WeatherWindDirection getDirection() {
        return direction;
    }

    public WeatherUnitType getSpeed() {
        return speed;
    }

    public void setDirection(WeatherWindDirection direction) {
        this.direction = direction;
    }

    public void setSpeed(WeatherUnitType speed) {
        this.speed = speed;
    }
}
