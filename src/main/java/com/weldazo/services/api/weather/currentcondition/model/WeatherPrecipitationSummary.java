/*
 * Precipitation amounts for the current reading and for trailing windows from one hour up to
 * twenty-four. Gson binds each to a WeatherUnitType holding a metric and an imperial value, and
 * any window missing from the JSON stays null. The class only stores and returns these values; it
 * does not check that longer windows hold at least the amounts of the shorter ones.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherPrecipitationSummary {

    /**
     * The "Precipitation" key is kept apart from the windowed totals below, and nothing here
     * derives one from the others.
     */
    @SerializedName("Precipitation")
    private WeatherUnitType precipitation;

    @SerializedName("PastHour")
    private WeatherUnitType pastHour;

    @SerializedName("Past3Hours")
    private WeatherUnitType past3Hours;

    @SerializedName("Past6Hours")
    private WeatherUnitType past6Hours;

    @SerializedName("Past9Hours")
    private WeatherUnitType past9Hours;

    @SerializedName("Past12Hours")
    private WeatherUnitType past12Hours;

    @SerializedName("Past18Hours")
    private WeatherUnitType past18Hours;

    /**
     * This is the longest window. Reading its metric amount means walking
     * getPast24Hours().getMetric().getValue(), and each step may be null.
     */
    @SerializedName("Past24Hours")
    private WeatherUnitType past24Hours;

    public WeatherUnitType getPast12Hours() {
        return past12Hours;
    }

    public WeatherUnitType getPast18Hours() {
        return past18Hours;
    }

    public WeatherUnitType getPast24Hours() {
        return past24Hours;
    }

    public WeatherUnitType getPast3Hours() {
        return past3Hours;
    }

    public WeatherUnitType getPast6Hours() {
        return past6Hours;
    }

    public WeatherUnitType getPast9Hours() {
        return past9Hours;
    }

    public WeatherUnitType getPastHour() {
        return pastHour;
    }

    public WeatherUnitType getPrecipitation() {
        return precipitation;
    }

    public void setPast12Hours(WeatherUnitType past12Hours) {
        this.past12Hours = past12Hours;
    }

    public void setPast18Hours(WeatherUnitType past18Hours) {
        this.past18Hours = past18Hours;
    }

    public void setPast24Hours(WeatherUnitType past24Hours) {
        this.past24Hours = past24Hours;
    }

    public void setPast3Hours(WeatherUnitType past3Hours) {
        this.past3Hours = past3Hours;
    }

    public void setPast6Hours(WeatherUnitType past6Hours) {
        this.past6Hours = past6Hours;
    }

    public void setPast9Hours(WeatherUnitType past9Hours) {
        this.past9Hours = past9Hours;
    }

    public void setPastHour(WeatherUnitType pastHour) {
        this.pastHour = pastHour;
    }

    public void setPrecipitation(WeatherUnitType precipitation) {
        this.precipitation = precipitation;
    }
}
