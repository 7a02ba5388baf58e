package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

@Keep
public class WeatherTemperatureRange {

    @b_2("Minimum")
    private WeatherUnitType minimum;

    @b_2("Maximum")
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
