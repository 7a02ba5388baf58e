package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

@Keep
public class WeatherUnitType {

    @b_2("Metric")
    private WeatherUnitValues metric;

    @b_2("Imperial")
    private WeatherUnitValues imperial;

    public WeatherUnitValues getImperial() {
        return imperial;
    }

    public WeatherUnitValues getMetric() {
        return metric;
    }

    public void setImperial(WeatherUnitValues imperial) {
        this.imperial = imperial;
    }

    public void setMetric(WeatherUnitValues metric) {
        this.metric = metric;
    }

}
