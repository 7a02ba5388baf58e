/*
 * Builds one ApiService for the atlas map host when the class first initializes. Its call to
 * MainApi.baseUrl also initializes MainApi and all five of its clients.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AtlasApi {
    public static final ApiService service;

    static {
        // No client is set, so Retrofit's default OkHttpClient applies rather than the timeouts
        // from MainApi.createClient.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(MainApi.baseUrl("https://atlas.mapmyindia.com/api/")).addConverterFactory(GsonConverterFactory.create()).build();
        Object created = retrofit.create(ApiService.class);
        service = (ApiService) created;
    }
}
