/*
 * Builds five Retrofit clients over the one ApiService interface, each pointed at a different
 * host. A single static initializer creates them all once, on first use of the class or of
 * baseUrl. baseUrl lets a system property reroute every host, including those of AtlasApi and
 * IntouchApi, which call it too.
 */
package app.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MainApi {
    public static final ApiService bannerService;
    public static final ApiService leadService;
    public static final ApiService mapService;
    public static final ApiService preProdService;
    public static final ApiService mainService;

    static {
        // Each builder calls createClient anew, so the five services keep separate connection
        // pools and dispatchers instead of sharing one.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl("https://api.labservice.example/api/")).client(createClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Object created = retrofit.create(ApiService.class);
        mainService = (ApiService) created;
        Retrofit bannerRetrofit = new Retrofit.Builder().baseUrl(baseUrl("https://lpcms.labservice.example/api/")).client(createClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Object bannerCreated = bannerRetrofit.create(ApiService.class);
        bannerService = (ApiService) bannerCreated;
        Retrofit preProdRetrofit = new Retrofit.Builder().baseUrl(baseUrl("https://apipreprod.labservice.example/api/")).client(createClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Object preProdCreated = preProdRetrofit.create(ApiService.class);
        preProdService = (ApiService) preProdCreated;
        Retrofit leadRetrofit = new Retrofit.Builder().baseUrl(baseUrl("https://lead.labservice.example/")).client(createClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Object leadCreated = leadRetrofit.create(ApiService.class);
        leadService = (ApiService) leadCreated;
        // This client targets an outside maps host but still passes through baseUrl, so with the
        // property set it is redirected like the others.
        Retrofit mapRetrofit = new Retrofit.Builder().baseUrl(baseUrl("https://maps.googleapis.com/maps/")).client(createClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Object mapCreated = mapRetrofit.create(ApiService.class);
        mapService = (ApiService) mapCreated;
    }

    // HTTP client with timeouts of 30, 60, 60 and 120 seconds
    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        // callTimeout bounds the whole call, including connecting, redirects and retries. A slow
        // response is therefore cut at 120 seconds even when each single read stays under 60.
        builder.callTimeout(120L, timeUnit);
        return builder.build();
    }

    // The system property jallelia.backend (scheme, host and port) takes the place of each URL's host,
    // so that a run or a test reaches a backend on this machine
    public static String baseUrl(String url) {
        String backend = System.getProperty("jallelia.backend");
        // The pattern strips the scheme and host up to the first slash and keeps the path, so a
        // base ending in /api/ becomes the property value followed by /api/. The value should
        // therefore carry no trailing slash, or the result holds a double slash. A URL not
        // starting with http or https comes back unchanged.
        return backend == null ? url : url.replaceFirst("^https?://[^/]+", backend);
    }
}
