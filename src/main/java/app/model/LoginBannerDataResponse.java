/*
 * Gson wrapper for the banner data list, which starts empty; no getter reads it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class LoginBannerDataResponse {

    @SerializedName("data")
    private ArrayList<LoginBannerData> data = new ArrayList<>();
}
