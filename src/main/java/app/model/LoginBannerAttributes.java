package app.model;

import com.google.gson.annotations.SerializedName;

// Attributes of a login banner ("attributes" of LoginBannerData); the image is a media entry.
public final class LoginBannerAttributes {

    @SerializedName("name")
    private String name = null;

    @SerializedName("image")
    private LoginBannerInside image = new LoginBannerInside(0);

    // Default-argument constructor form; the parameter is not used
    public LoginBannerAttributes(int flags) {
    }

    public LoginBannerAttributes() {
        this(0);
    }

    public final LoginBannerInside getImage() {
        return this.image;
    }
}
