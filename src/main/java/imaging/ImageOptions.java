package imaging;

import com.bumptech.glide.request.RequestOptions;

// The Glide options the image pagers apply: a round crop for the doctors' photos, a centre crop for package banners.
public final class ImageOptions extends RequestOptions {
    public RequestOptions crop() {
        return circleCrop();
    }

    public RequestOptions build() {
        return centerCrop();
    }
}
