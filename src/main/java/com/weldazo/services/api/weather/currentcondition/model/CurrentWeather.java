/*
 * Describes one current-conditions observation, filled by Gson from a JSON object whose
 * capitalized keys are bound to fields through @SerializedName. Every field is a boxed type,
 * String or object, so a key missing from the JSON leaves that field null, and callers must
 * null-check before unboxing or dereferencing. Most measurements share WeatherUnitType, which
 * carries a metric and an imperial reading. Wind, pressure trend and the summaries use their own
 * nested types. The getters and setters only read and write fields; nothing is converted, derived
 * or validated.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CurrentWeather {

    /**
     * Kept as the raw string from the JSON; it is not parsed into a date type, so any formatting
     * or time-zone handling is left to the caller.
     */
    @SerializedName("LocalObservationDateTime")
    private String localObservationDateTime;

    /**
     * Stored as Long, so values beyond int range fit; no unit or conversion is applied here.
     */
    @SerializedName("EpochTime")
    private Long epochTime;

    @SerializedName("WeatherText")
    private String weatherText;

    @SerializedName("WeatherIcon")
    private Integer weatherIcon;

    @SerializedName("HasPrecipitation")
    private Boolean hasPrecipitation;

    /**
     * The JSON key "IsDayTime" binds here, but the accessors are named getDayTime and setDayTime
     * rather than after the field.
     */
    @SerializedName("IsDayTime")
    private Boolean isDayTime;

    /**
     * Temperature-like readings nest two levels deep. A metric value is reached as
     * getTemperature().getMetric().getValue(), and any step may return null when that part of the
     * JSON is absent.
     */
    @SerializedName("Temperature")
    private WeatherUnitType temperature;

    @SerializedName("RealFeelTemperature")
    private WeatherUnitType realFeelTemperature;

    @SerializedName("RealFeelTemperatureShade")
    private WeatherUnitType realFeelTemperatureShade;

    /**
     * Indoor and outdoor humidity are separate Integer fields; nothing here relates them or checks
     * their range.
     */
    @SerializedName("RelativeHumidity")
    private Integer relativeHumidity;

    @SerializedName("IndoorRelativeHumidity")
    private Integer indoorRelativeHumidity;

    @SerializedName("DewPoint")
    private WeatherUnitType dewPoint;

    /**
     * The JSON key "Wind" binds to weatherWindDetail and is read through getWeatherWindDetail().
     * "WindGust" uses the same WeatherWindDetail type in its own field.
     */
    @SerializedName("Wind")
    private WeatherWindDetail weatherWindDetail;

    @SerializedName("WindGust")
    private WeatherWindDetail windGust;

    /**
     * The numeric index and its text label are stored independently, so nothing keeps them
     * consistent if either is set by hand.
     */
    @SerializedName("UVIndex")
    private Integer uVIndex;

    @SerializedName("UVIndexText")
    private String uVIndexText;

    @SerializedName("Visibility")
    private WeatherUnitType visibility;

    @SerializedName("ObstructionsToVisibility")
    private String obstructionsToVisibility;

    @SerializedName("CloudCover")
    private Integer cloudCover;

    @SerializedName("Ceiling")
    private WeatherUnitType ceiling;

    @SerializedName("Pressure")
    private WeatherUnitType pressure;

    /**
     * Holds the pressure trend as a text-and-code object, separate from the Pressure measurement
     * above.
     */
    @SerializedName("PressureTendency")
    private WeatherPressureTendancy pressureTendency;

    @SerializedName("Past24HourTemperatureDeparture")
    private WeatherUnitType past24HourTemperatureDeparture;

    @SerializedName("ApparentTemperature")
    private WeatherUnitType apparentTemperature;

    @SerializedName("WindChillTemperature")
    private WeatherUnitType windChillTemperature;

    @SerializedName("WetBulbTemperature")
    private WeatherUnitType wetBulbTemperature;

    @SerializedName("Precip1hr")
    private WeatherUnitType precip1hr;

    /**
     * Holds the precipitation amounts for trailing time windows, distinct from the single
     * Precip1hr reading.
     */
    @SerializedName("PrecipitationSummary")
    private WeatherPrecipitationSummary precipitationSummary;

    /**
     * The JSON key "TemperatureSummary" binds to the Temperature type, which holds the recent
     * temperature ranges rather than a single reading.
     */
    @SerializedName("TemperatureSummary")
    private Temperature temperatureSummary;

    /**
     * Both links are plain strings, stored exactly as received and never parsed.
     */
    @SerializedName("MobileLink")
    private String mobileLink;

    @SerializedName("Link")
    private String link;

    public WeatherUnitType getApparentTemperature() {
        return apparentTemperature;
    }

    public WeatherUnitType getCeiling() {
        return ceiling;
    }

    public Integer getCloudCover() {
        return cloudCover;
    }

    /**
     * Returns the boxed isDayTime field. If "IsDayTime" was absent, this is null, and a condition
     * such as if (w.getDayTime()) then throws NullPointerException on unboxing.
     */
    public Boolean getDayTime() {
        return isDayTime;
    }

    public WeatherUnitType getDewPoint() {
        return dewPoint;
    }

    public Long getEpochTime() {
        return epochTime;
    }

    public Integer getIndoorRelativeHumidity() {
        return indoorRelativeHumidity;
    }

    public String getLink() {
        return link;
    }

    public String getLocalObservationDateTime() {
        return localObservationDateTime;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public String getObstructionsToVisibility() {
        return obstructionsToVisibility;
    }

    public WeatherUnitType getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public WeatherUnitType getPrecip1hr() {
        return precip1hr;
    }

    public WeatherPrecipitationSummary getPrecipitationSummary() {
        return precipitationSummary;
    }

    public WeatherUnitType getPressure() {
        return pressure;
    }

    public WeatherPressureTendancy getPressureTendency() {
        return pressureTendency;
    }

    public WeatherUnitType getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public WeatherUnitType getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    public Integer getRelativeHumidity() {
        return relativeHumidity;
    }

    public WeatherUnitType getTemperature() {
        return temperature;
    }

    public Temperature getTemperatureSummary() {
        return temperatureSummary;
    }

    public Integer getUVIndex() {
        return uVIndex;
    }

    public String getUVIndexText() {
        return uVIndexText;
    }

    public WeatherUnitType getVisibility() {
        return visibility;
    }

    public Integer getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public WeatherWindDetail getWeatherWindDetail() {
        return weatherWindDetail;
    }

    public WeatherUnitType getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public WeatherUnitType getWindChillTemperature() {
        return windChillTemperature;
    }

    public WeatherWindDetail getWindGust() {
        return windGust;
    }

    /**
     * Unlike the other getters, this one has no "get" prefix; its setter is setHasPrecipitation.
     * It returns null when the key was absent.
     */
    public Boolean hasPrecipitation() {
        return hasPrecipitation;
    }

    public void setApparentTemperature(WeatherUnitType apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setCeiling(WeatherUnitType ceiling) {
        this.ceiling = ceiling;
    }

    public void setCloudCover(Integer cloudCover) {
        this.cloudCover = cloudCover;
    }

    /**
     * Writes the isDayTime field; the parameter name differs from the field name.
     */
    public void setDayTime(Boolean dayTime) {
        isDayTime = dayTime;
    }

    public void setDewPoint(WeatherUnitType dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setEpochTime(Long epochTime) {
        this.epochTime = epochTime;
    }

    public void setHasPrecipitation(Boolean hasPrecipitation) {
        this.hasPrecipitation = hasPrecipitation;
    }

    public void setIndoorRelativeHumidity(Integer indoorRelativeHumidity) {
        this.indoorRelativeHumidity = indoorRelativeHumidity;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocalObservationDateTime(String localObservationDateTime) {
        this.localObservationDateTime = localObservationDateTime;
    }

    public void setMobileLink(String mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setObstructionsToVisibility(String obstructionsToVisibility) {
        this.obstructionsToVisibility = obstructionsToVisibility;
    }

    public void setPast24HourTemperatureDeparture(WeatherUnitType past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public void setPrecip1hr(WeatherUnitType precip1hr) {
        this.precip1hr = precip1hr;
    }

    public void setPrecipitationSummary(WeatherPrecipitationSummary precipitationSummary) {
        this.precipitationSummary = precipitationSummary;
    }

    public void setPressure(WeatherUnitType pressure) {
        this.pressure = pressure;
    }

    public void setPressureTendency(WeatherPressureTendancy pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public void setRealFeelTemperature(WeatherUnitType realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(WeatherUnitType realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public void setRelativeHumidity(Integer relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public void setTemperature(WeatherUnitType temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureSummary(Temperature temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    public void setUVIndex(Integer uVIndex) {
        this.uVIndex = uVIndex;
    }

    public void setUVIndexText(String uVIndexText) {
        this.uVIndexText = uVIndexText;
    }

    public void setVisibility(WeatherUnitType visibility) {
        this.visibility = visibility;
    }

    public void setWeatherIcon(Integer weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    public void setWeatherWindDetail(WeatherWindDetail weatherWindDetail) {
        this.weatherWindDetail = weatherWindDetail;
    }

    public void setWetBulbTemperature(WeatherUnitType wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public void setWindChillTemperature(WeatherUnitType windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public void setWindGust(WeatherWindDetail windGust) {
        this.windGust = windGust;
    }
}
