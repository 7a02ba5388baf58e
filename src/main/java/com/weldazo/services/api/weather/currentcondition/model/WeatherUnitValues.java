package com.weldazo.services.api.weather.currentcondition.model;

import androidx.annotation.Keep;

import f7.b_2;

@Keep
public class WeatherUnitValues {

    @b_2("Value")
    private Double value;


    @b_2("Unit")
    private String unit;


    @b_2("UnitType")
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
