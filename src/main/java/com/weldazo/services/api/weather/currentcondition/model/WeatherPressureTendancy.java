/*
 * Pressure trend as delivered: a localized description from LocalizedText and a code from Code.
 * Both are stored as received and are null when absent.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherPressureTendancy {


    @SerializedName("LocalizedText")
    private String localizedText;

    /**
     * The code is held as a String, so any comparison against it must be a string comparison.
     */
    @SerializedName("Code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getLocalizedText() {
        return localizedText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }
}
