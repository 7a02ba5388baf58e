// Base of a MapmyIndia API request: builds the Retrofit service of type S for baseUrl() and runs the call of type T
// that initializeCall() makes. The host of baseUrl() gives way to the jallelia.backend setting (app.api.MainApi.baseUrl).
package com.weldazo.services.api;

import java.io.IOException;

import app.api.MainApi;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class MapmyIndiaService<T, S> {
    // The MapmyIndia access token sent by authenticated services (set once the app has one)
    public static volatile String accessToken;

    protected final Class<S> serviceType;
    private S service;
    private Call<T> call;

    public MapmyIndiaService(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    protected abstract String baseUrl();

    protected abstract Call<T> initializeCall();

    // The Retrofit service; an authenticated one sends the access token in the Authorization header
    protected synchronized S getLoginService(boolean authenticated) {
        if (service == null) {
            OkHttpClient.Builder client = MainApi.createClient().newBuilder();
            if (authenticated) {
                client.addInterceptor(chain -> {
                    String token = accessToken;
                    return chain.proceed(token == null ? chain.request()
                            : chain.request().newBuilder().header("Authorization", "bearer " + token).build());
                });
            }
            service = new Retrofit.Builder()
                    .baseUrl(MainApi.baseUrl(baseUrl()))
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(serviceType);
        }
        return service;
    }

    protected synchronized Call<T> getCall() {
        if (call == null) {
            call = initializeCall();
        }
        return call;
    }

    protected Response<T> executeCall() throws IOException {
        return getCall().execute();
    }

    protected void enqueueCall(Callback<T> callback) {
        getCall().enqueue(callback);
    }

    protected void cancelCall() {
        getCall().cancel();
    }

    protected boolean isExecuted() {
        return getCall().isExecuted();
    }
}
