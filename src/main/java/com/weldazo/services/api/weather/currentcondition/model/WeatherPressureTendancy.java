package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

@Keep
public class WeatherPressureTendancy {


    @b_2("LocalizedText")
    private String localizedText;

    @b_2("Code")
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
