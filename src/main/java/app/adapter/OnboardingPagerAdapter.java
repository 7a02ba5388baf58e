/*
 * Feeds a ViewPager onboarding pages built from three parallel arrays of resource ids (image,
 * title and subtitle), indexed by page position. Each page is inflated fresh in instantiateItem,
 * added to the pager and returned as its own key. That is why isViewFromObject compares by
 * identity and destroyItem removes that same view. The page count comes from the image array
 * alone, so the title and subtitle arrays must be at least as long.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends PagerAdapter {
    public final Context context;
    public Integer[] imageIds;
    public Integer[] titleIds;
    public Integer[] subtitleIds;

    public OnboardingPagerAdapter(Context context, Integer[] imageList, Integer[] titles, Integer[] subtitles) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        this.context = context;
        this.imageIds = imageList;
        this.titleIds = titles;
        this.subtitleIds = subtitles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // With three images and two titles the pager reports three pages, and page 2 throws
        // ArrayIndexOutOfBoundsException when it reads the title.
        return this.imageIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false, so the view is not yet in the container; it is added below only
        // after every required child is found.
        View view = LayoutInflater.from(this.context).inflate(R.layout.onboarding_item_cells, container, false);
        CardView root = (CardView) view;
        // Each required view is checked in turn; the id of the first missing one is reported.
        int missingId = R.id.iv_free_home;
        ImageView freeHomeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_free_home);
        if (freeHomeView != null) {
            missingId = R.id.iv_onboarding_background;
            // The background and logo views are only checked for presence and keep whatever the
            // layout sets.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_onboarding_background) != null) {
                missingId = R.id.iv_redcliffe_logo;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_redcliffe_logo) != null) {
                    missingId = R.id.tv_onboard_subtitles;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboard_subtitles);
                    if (subtitleView != null) {
                        missingId = R.id.tv_onboard_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboard_title);
                        if (titleView != null) {
                            // A null entry in any of the arrays throws NullPointerException at
                            // intValue().
                            freeHomeView.setImageResource(this.imageIds[i].intValue());
                            titleView.setText(this.titleIds[i].intValue());
                            subtitleView.setText(this.subtitleIds[i].intValue());
                            container.addView(root);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the full resource name of that
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }
}
