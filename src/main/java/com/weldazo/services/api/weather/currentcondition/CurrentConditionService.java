// Retrofit interface of the MapmyIndia current-weather API: the conditions at a location key.
package com.weldazo.services.api.weather.currentcondition;

import com.weldazo.services.api.weather.currentcondition.model.CurrentWeatherResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CurrentConditionService {
    @GET("weather/currentconditions/{locationKey}")
    Call<CurrentWeatherResponse> getCall(@Path("locationKey") String locationKey,
                                         @Query("language") String language,
                                         @Query("details") Boolean showDetails);
}
