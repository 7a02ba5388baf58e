package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

import java.util.List;

@Keep
public class CurrentWeatherResponse {

    @b_2("data")
    private List<CurrentWeather> currentWeathers;

    public List<CurrentWeather> getWeatherConditions() {
        return currentWeathers;
    }

    public void setWeatherConditions(List<CurrentWeather> weatherConditions) {
        this.currentWeathers = weatherConditions;
    }
}
