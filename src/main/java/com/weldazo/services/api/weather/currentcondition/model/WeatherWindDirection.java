// Direction the wind comes from: degrees and the compass point's names.
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherWindDirection {

    /**
     * Integer rather than int, so an absent Degrees stays null instead of becoming 0.
     */
    @SerializedName("Degrees")
    private Integer degrees;

    @SerializedName("Localized")
    private String localized;

    @SerializedName("English")
    private String english;

    public Integer getDegrees() {
        return degrees;
    }

    public String getEnglish() {
        return english;
    }

    public String getLocalized() {
        return localized;
    }

    public void setDegrees(Integer degrees) {
        this.degrees = degrees;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }
}
