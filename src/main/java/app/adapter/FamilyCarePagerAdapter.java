/*
 * Shows family-care packages in a horizontal ViewPager, with one image page for each
 * FamilyCareData entry and the image loaded through Glide. instantiateItem inflates a page, adds
 * its root view to the container and returns that same root as the page key. isViewFromObject
 * matches pages to keys by identity, and destroyItem later removes the view. The page count
 * follows familyCareList, so the list must hold an entry for every position the pager asks for.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.model.FamilyCareAttributes;
import app.model.FamilyCareData;
import app.model.FamilyCareImageData;
import app.model.FamilyCareImageDataAttribute;
import app.model.Image;
import app.ui.HomeFragment;
import app.ui.HeadingBinding;
import listener.FamilyCareListener;
import imaging.ImageOptions;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FamilyCarePagerAdapter extends PagerAdapter {
    public final Context context;
    public ArrayList<FamilyCareData> familyCareList;
    public FamilyCareListener listener;

    /**
     * The HomeFragment argument is stored as the FamilyCareListener, so the fragment must
     * implement that interface. A null list fails the check at once.
     */
    public FamilyCarePagerAdapter(Context context, ArrayList familyCareList, HomeFragment listener) {
        Intrinsics.checkNotNullParameter(familyCareList, "familyCareList");
        this.context = context;
        this.familyCareList = familyCareList;
        this.listener = listener;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.familyCareList.size();
    }

    @Override
    public final float getPageWidth(int position) {
        // Each page fills 90% of the pager width, which leaves the edge of the next page visible.
        return 0.9f;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // The page is inflated detached (attachToRoot false) because its root is added to the
        // container by hand below.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_family_care_package, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_family_package_imageview);
        if (imageView != null) {
            HeadingBinding headingBinding = new HeadingBinding(12, (ConstraintLayout) inflate, imageView);
            RequestManager requestManager = Glide.with(this.context);
            FamilyCareData familyCareData = this.familyCareList.get(position);
            FamilyCareAttributes attributes;
            Image image;
            FamilyCareImageData imageData;
            FamilyCareImageDataAttribute imageAttributes;
            String url;
            // Any null link from the data entry down to the image URL falls back to an empty
            // string, so Glide still gets a load call for the page.
            if (familyCareData == null || (attributes = familyCareData.getAttributes()) == null || (image = attributes.getImage()) == null
                    || (imageData = image.getData()) == null || (imageAttributes = imageData.getAttributes()) == null
                    || (url = imageAttributes.getUrl()) == null) {
                url = "";
            }
            requestManager.load(url).apply(new ImageOptions().build()).into(imageView);
            // The click handler keeps the page position it was created with.
            imageView.setOnClickListener(new ClickRouter(position, 7, this));
            viewGroup.addView(headingBinding.getRoot());
            ConstraintLayout root = headingBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // This runs only when the inflated layout lacks the image view, and the message names the
        // missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_family_package_imageview)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }
}
