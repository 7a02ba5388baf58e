package com.weldazo.services.api.weather.currentcondition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.weather.currentcondition.model.CurrentWeatherResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A current-conditions request made from a base URL, a location key and optional detail and
 * language values. The send, cancel and executed-state calls delegate to MapmyIndiaService.
 */
@Keep
public abstract class MapmyIndiaWeatherCondition
        extends MapmyIndiaService<CurrentWeatherResponse, CurrentConditionService> {

    public MapmyIndiaWeatherCondition() {
        super(CurrentConditionService.class);
    }

    /**
     * The base URL is preset, so a caller only has to supply locationKey before build(). Calling
     * baseUrl() again replaces the default.
     */
    public static Builder builder() {
        return new AutoValue_MapmyIndiaWeatherCondition.Builder()
                .baseUrl("https://apis.mapmyindia.com/advancedmaps/v1/");
    }

    /**
     * The API base URL. If you don't set a base URL the default base URL is used.
     * <p>
     *
     * @return the String based baseUrl for the weather request
     */
    @Override
    @NonNull
    public abstract String baseUrl();

    /**
     * Required. build() throws IllegalStateException when it was never set.
     */
    public abstract String locationKey();

    /**
     * Null is passed through to the call unchanged, as is a null language.
     */
    @Nullable
    public abstract Boolean showDetails();

    @Nullable
    public abstract String language();

    @Override
    public Call<CurrentWeatherResponse> initializeCall() {
        // Arguments are positional: locationKey, language, showDetails. This order must match the
        // parameter order of CurrentConditionService.getCall.
        return getLoginService(true).getCall(
                locationKey(), language(), showDetails()
        );
    }

    /**
     * Cancels this API request, regardless of whether or not its been enqueued. Any callbacks for
     * this request will also be canceled.
     *
     */
    public void cancel() {
        cancelCall();
    }

    /**
     * Asynchronously send this API request, notifying the provided {@link Callback} of its
     * response, or if an error occurred talking to the server, creating a request, or processing
     * the response.
     *
     * @param callback the callback to be executed when the response is received
     */
    public void enqueue(Callback<CurrentWeatherResponse> callback) {
        enqueueCall(callback);
    }

    /**
     * Synchronously send this API request.
     *
     * @return {@code Response} containing a {@link CurrentWeatherResponse}.
     * @throws IOException signals that an I/O exception of some sort has occurred, likely to be a
     *                     {@code java.net.UnknownHostException} (no network) or a {@code
     *                     java.net.SocketTimeoutException} (timeout)
     */
    public Response<CurrentWeatherResponse> execute() throws IOException {
        // Unlike enqueue, this blocks the calling thread until the response arrives, so on Android
        // it must not run on the main thread.
        return super.executeCall();
    }

    /**
     * Whether this API request has been executed. Note that once executed, this property becomes
     * true even if the execution was not successful or was canceled.
     *
     * @return true if this API request was executed
     */
    public boolean executed() {
        return super.isExecuted();
    }

    /**
     * This builder sets the request parameters. The base URL and the location key are required;
     * call {@link #build()} to create the request object.
     */
    public abstract static class Builder {
        /**
         * The API base URL.
         * <p>
         * If you don't set a base URL the default base URL is used.
         *
         * @param baseUrl the String based baseUrl for the weather request
         * @return this builder for chaining options together
         */
        public abstract Builder baseUrl(String baseUrl);

        public abstract Builder locationKey(String locationKey);

        public abstract Builder showDetails(@Nullable Boolean showDetails);

        public abstract Builder language(@Nullable String language);

        /**
         * Build a new {@link MapmyIndiaWeatherCondition} object.
         *
         * @return a new {@link MapmyIndiaWeatherCondition} using the provided values in this
         * builder
         */
        public abstract MapmyIndiaWeatherCondition build();

    }
}
