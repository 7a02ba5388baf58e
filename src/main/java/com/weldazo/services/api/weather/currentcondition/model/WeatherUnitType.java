/*
 * One measurement in two unit systems: Gson fills metric from Metric and imperial from Imperial,
 * each a WeatherUnitValues. The two are stored independently with no conversion between them, so
 * either may be null or disagree.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherUnitType {

    @SerializedName("Metric")
    private WeatherUnitValues metric;

    @SerializedName("Imperial")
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
