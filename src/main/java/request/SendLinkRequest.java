/*
 * Carries a mobile number, a url and a source string as a Gson payload. The no-arg constructor
 * throws, so all three values are given at construction.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class SendLinkRequest {



    @SerializedName("mobile")
    private String mobile;
    @SerializedName("url")
    private String url;
    @SerializedName("source")
    private String source;


    // Not meant to be created without arguments.
    public SendLinkRequest() {
        throw null;
    }


    public SendLinkRequest(String mobile, String url, String source) {
        this.mobile = mobile;
        this.url = url;
        this.source = source;
    }
}
