/*
 * Leaf of the measurement tree: a numeric Value with its Unit label and a UnitType number, all
 * bound by Gson and null when absent.
 */
package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WeatherUnitValues {

    /**
     * Stored as a boxed Double, so unboxing a missing value throws NullPointerException.
     */
    @SerializedName("Value")
    private Double value;


    @SerializedName("Unit")
    private String unit;


    /**
     * Passed through as an Integer; this class attaches no meaning to the number.
     */
    @SerializedName("UnitType")
    private Integer unitType;

    public String getUnit() {
        return unit;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public Double getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
