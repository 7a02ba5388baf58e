/*
 * Gson body for a lead asking about a package. It carries the contact details, the package name
 * and its price, the opt-in flag, and the source and app the lead came from.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class GetInfoLeadGenerateRequest {

    @SerializedName("city")
    private String city;

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    @SerializedName("optin")
    private Boolean optin;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("price")
    private String price;

    @SerializedName("source")
    private String source;

    @SerializedName("app")
    private String app;

    /**
     * There are nine parameters, eight of them Strings, in field order, so an argument in the
     * wrong position still compiles. The price is text, sent as the caller formats it.
     */
    public GetInfoLeadGenerateRequest(String city, String email, String name, Boolean optin, String packageName, String mobile, String price, String source, String app) {
        this.city = city;
        this.email = email;
        this.name = name;
        this.optin = optin;
        this.packageName = packageName;
        this.mobile = mobile;
        this.price = price;
        this.source = source;
        this.app = app;
    }
}
