package com.weldazo.services.api.weather.currentcondition;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.weldazo.services.api.OnResponseCallback;
import com.weldazo.services.api.weather.currentcondition.model.CurrentWeatherResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps one request and maps Retrofit outcomes onto OnResponseCallback success and error codes.
 */
@Keep
public class MapmyIndiaWeatherConditionManager {

    private MapmyIndiaWeatherCondition mapmyIndiaWeatherCondition;

    private MapmyIndiaWeatherConditionManager(MapmyIndiaWeatherCondition mapmyIndiaWeatherCondition) {
        this.mapmyIndiaWeatherCondition = mapmyIndiaWeatherCondition;
    }

    public static MapmyIndiaWeatherConditionManager newInstance(MapmyIndiaWeatherCondition mapmyIndiaWeatherCondition) {
        return new MapmyIndiaWeatherConditionManager(mapmyIndiaWeatherCondition);
    }

    public void call(final OnResponseCallback<CurrentWeatherResponse> onResponseCallback) {
        mapmyIndiaWeatherCondition.enqueue(new Callback<CurrentWeatherResponse>() {
            @Override
            public void onResponse(Call<CurrentWeatherResponse> call,
                                   Response<CurrentWeatherResponse> response) {
                // Only 200 counts as success. Any other status, including other 2xx codes, goes to
                // onError.
                if (response.code() == 200) {
                    onResponseCallback.onSuccess(response.body());
                } else {
                    // A "message" response header takes precedence over anything in the error
                    // body.
                    if (response.headers().get("message") != null) {
                        onResponseCallback.onError(response.code(), response.headers().get("message"));
                    } else {
                        if (response.errorBody() != null) {
                            // The error body can be read only once. If it has no "error" key, the
                            // HTTP status message is reported instead.
                            try {
                                Map<String, String> errorBody = (Map<String, String>) new Gson().fromJson(response.errorBody().string(), Map.class);
                                if (errorBody != null && errorBody.containsKey("error")) {
                                    onResponseCallback.onError(response.code(), errorBody.get("error"));
                                    return;
                                }
                                onResponseCallback.onError(response.code(), response.message());
                                return;
                            } catch (Exception e) {
                                // A parsing failure falls through to the status-message error
                                // below, so onError is still called.
                                e.printStackTrace();
                            }
                        }
                        onResponseCallback.onError(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentWeatherResponse> call, Throwable t) {
                // Codes 0, 1 and 2 here mean canceled, unknown host and any other failure.
                // Cancellation is checked first, so it wins over the exception type.
                if (call.isCanceled()) {
                    onResponseCallback.onError(0, t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    onResponseCallback.onError(1, t.getMessage());
                } else {
                    onResponseCallback.onError(2, t.getMessage());
                }
            }
        });
    }

    /**
     * Cancels this API request, regardless of whether or not its been enqueued. Any callbacks for
     * this request will also be canceled.
     */
    public void cancel() {
        mapmyIndiaWeatherCondition.cancel();
    }

    /**
     * Synchronously send this API request.
     *
     * @return the response body, a {@link CurrentWeatherResponse}.
     * @throws IOException signals that an I/O exception of some sort has occurred, likely to be a
     *                     {@code java.net.UnknownHostException} (no network) or a {@code
     *                     java.net.SocketTimeoutException} (timeout)
     */
    public CurrentWeatherResponse execute() throws IOException {
        // Returns only the body. For a non-successful HTTP status Retrofit leaves body() null, so
        // callers get null rather than an exception.
        return mapmyIndiaWeatherCondition.execute().body();
    }

    /**
     * Whether this APIService request has been executed. Note that once executed, this property
     * becomes true even if the execution was not successful or was canceled.
     *
     * @return true if this APIService request was executed
     */
    public boolean isExecuted() {
        return mapmyIndiaWeatherCondition.executed();
    }
}
