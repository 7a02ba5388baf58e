package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

@Keep
public class CurrentWeather {

    @b_2("LocalObservationDateTime")
    private String localObservationDateTime;

    @b_2("EpochTime")
    private Long epochTime;

    @b_2("WeatherText")
    private String weatherText;

    @b_2("WeatherIcon")
    private Integer weatherIcon;

    @b_2("HasPrecipitation")
    private Boolean hasPrecipitation;

    @b_2("IsDayTime")
    private Boolean isDayTime;

    @b_2("Temperature")
    private WeatherUnitType temperature;

    @b_2("RealFeelTemperature")
    private WeatherUnitType realFeelTemperature;

    @b_2("RealFeelTemperatureShade")
    private WeatherUnitType realFeelTemperatureShade;

    @b_2("RelativeHumidity")
    private Integer relativeHumidity;

    @b_2("IndoorRelativeHumidity")
    private Integer indoorRelativeHumidity;

    @b_2("DewPoint")
    private WeatherUnitType dewPoint;

    @b_2("Wind")
    private WeatherWindDetail weatherWindDetail;

    @b_2("WindGust")
    private WeatherWindDetail windGust;

    @b_2("UVIndex")
    private Integer uVIndex;

    @b_2("UVIndexText")
    private String uVIndexText;

    @b_2("Visibility")
    private WeatherUnitType visibility;

    @b_2("ObstructionsToVisibility")
    private String obstructionsToVisibility;

    @b_2("CloudCover")
    private Integer cloudCover;

    @b_2("Ceiling")
    private WeatherUnitType ceiling;

    @b_2("Pressure")
    private WeatherUnitType pressure;

    @b_2("PressureTendency")
    private WeatherPressureTendancy pressureTendency;

    @b_2("Past24HourTemperatureDeparture")
    private WeatherUnitType past24HourTemperatureDeparture;

    @b_2("ApparentTemperature")
    private WeatherUnitType apparentTemperature;

    @b_2("WindChillTemperature")
    private WeatherUnitType windChillTemperature;

    @b_2("WetBulbTemperature")
    private WeatherUnitType wetBulbTemperature;

    @b_2("Precip1hr")
    private WeatherUnitType precip1hr;

    @b_2("PrecipitationSummary")
    private WeatherPrecipitationSummary precipitationSummary;

    @b_2("TemperatureSummary")
    private Temperature temperatureSummary;

    @b_2("MobileLink")
    private String mobileLink;

    @b_2("Link")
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
