/*
 * Builds ViewPager pages from one list in one of three ways, chosen by mode: a full-size image
 * from a Bitmap, a card for a doctor testimonial, or an image loaded from a URL string.
 * instantiateItem inflates a page, fills it from items at the given position, adds it to the
 * container and returns the page view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem removes that same object. The element type of items must
 * match mode, because each branch casts without checking. Mode 2 falls to the testimonial branch
 * but gets its own 0.9 page width.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.activity.ClickHandler;
import app.dispatch.ItemLayoutBinding;
import app.model.DoctorTestimonials;
import imaging.ImageOptions;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.ArrayList;

public final class CarouselPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Raw list whose elements are cast according to mode: Bitmap for 1, String for 0 and
     * DoctorTestimonials otherwise. An element of the wrong type fails with a ClassCastException
     * when its page is created.
     */
    public ArrayList items;
    // 0: image urls, 1: prescription bitmaps, otherwise: doctor testimonials
    public final int mode;

    public CarouselPagerAdapter(Context context, ArrayList items, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    /**
     * Each branch adds the new page to container before returning it, since PagerAdapter expects
     * the adapter to attach the views it creates.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        switch (this.mode) {
        case 1: {
            ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(this.context), container);
            RequestManager requestManager = Glide.with(this.context);
            Bitmap bitmap = (Bitmap) this.items.get(position);
            // A null bitmap slot is passed to Glide as an empty string rather than as null.
            Object model = bitmap != null ? bitmap : "";
            requestManager.as(Drawable.class).load(model).into((ImageView) binding.image);
            ((ImageView) binding.image).setOnClickListener(new ClickHandler(2));
            container.addView((LinearLayout) binding.root);
            LinearLayout linearLayout = (LinearLayout) binding.root;
            return linearLayout;
        }
        default: {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_doctor_testimonial_new_, container, false);
            // i always holds the id of the view looked up last, so the exception at the end names
            // the first required view that is missing from the layout.
            int i = R.id.profile_image;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.profile_image);
            if (profileImage != null) {
                i = R.id.tv_designation;
                TextView designationView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_designation);
                if (designationView != null) {
                    i = R.id.tv_feedback;
                    TextView feedbackView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_feedback);
                    if (feedbackView != null) {
                        i = R.id.tv_name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                        if (nameView != null) {
                            i = R.id.tv_qualification;
                            TextView qualificationView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_qualification);
                            if (qualificationView != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                String authorName = ((DoctorTestimonials) this.items.get(position)).getAuthorName();
                                nameView.setText(authorName == null ? "" : authorName);
                                StringBuilder builder = new StringBuilder();
                                String qualification = ((DoctorTestimonials) this.items.get(position)).getQualification();
                                StringBuilder append = builder.append(qualification == null ? "" : qualification).append(" - ");
                                String address = ((DoctorTestimonials) this.items.get(position)).getAddress();
                                // Example: qualification "MBBS" and address " Delhi " give "MBBS -
                                // Delhi". With both null the text is just " - ", because the
                                // separator is always appended.
                                String qualificationText = append.append(address == null ? "" : StringsKt.trim(address)).toString();
                                qualificationView.setText(qualificationText == null ? "" : qualificationText);
                                String workingAt = ((DoctorTestimonials) this.items.get(position)).getWorkingAt();
                                // The designation line appears only when both working-at and
                                // designation are non-empty. Otherwise it is set to 8 (GONE) and
                                // takes no space.
                                if (workingAt != null && workingAt.length() != 0) {
                                    String designation = ((DoctorTestimonials) this.items.get(position)).getDesignation();
                                    if (designation != null && designation.length() != 0) {
                                        designationView.setVisibility(0);
                                        StringBuilder append2 = new StringBuilder().append("<b>");
                                        String designationText = ((DoctorTestimonials) this.items.get(position)).getDesignation();
                                        // Example: designation "Consultant" and working-at "City
                                        // Clinic" produce bold "Consultant for " passed to
                                        // AppUtils.colorize with #2A2A2A, then bold "City Clinic"
                                        // passed with #659AC9. The joined string is then parsed as
                                        // HTML.
                                        String designationHtml = AppUtils.colorize(append2.append(designationText == null ? "" : designationText).append(" for </b>").toString(), "#2A2A2A");
                                        String workingAtText = "<b>" + ((DoctorTestimonials) this.items.get(position)).getWorkingAt() + "</b>";
                                        String workingAtHtml = AppUtils.colorize(workingAtText == null ? "</b>" : workingAtText, "#659AC9");
                                        designationView.setText(Html.fromHtml(designationHtml + workingAtHtml, 0));
                                    } else {
                                        designationView.setVisibility(8);
                                    }
                                } else {
                                    designationView.setVisibility(8);
                                }
                                String description = ((DoctorTestimonials) this.items.get(position)).getDescription();
                                feedbackView.setText(description == null ? "" : description);
                                RequestManager requestManager = Glide.with(this.context);
                                DoctorTestimonials doctorTestimonials = (DoctorTestimonials) this.items.get(position);
                                String image = "";
                                // The image model falls back to an empty string when the item or
                                // its image is null, so Glide never receives null here.
                                if (doctorTestimonials != null) {
                                    String imageUrl = doctorTestimonials.getImage();
                                    if (imageUrl != null) {
                                        image = imageUrl;
                                    }
                                }
                                requestManager.load(image).apply(new ImageOptions().crop()).into(profileImage);
                                container.addView(linearLayout);
                                return linearLayout;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        case 0: {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_carousal_image, container, false);
            int i = R.id.list_item_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.list_item_image);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // In mode 0 each element is used directly as the Glide load model, a URL string.
                Glide.with(this.context).load((String) this.items.get(position)).into(imageView);
                container.addView(constraintLayout);
                return constraintLayout;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        }
    }

    /**
     * Every mode compares by identity because instantiateItem returns the page view as its own
     * key.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
        case 1:
            return view == object;
        case 2:
            return view == object;
        default:
            return view == object;
        }
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE and -1 is POSITION_UNCHANGED. After notifyDataSetChanged,
     * mode 0 pages are destroyed and rebuilt from the current items, while pages in other modes
     * keep their old content.
     */
    @Override
    public final int getItemPosition(Object object) {
        switch (this.mode) {
        case 0:
            return -2;
        default:
            return -1;
        }
    }

    /**
     * Casts container to ViewPager, so these pages can only be hosted by a ViewPager. Each mode
     * removes the page view that instantiateItem returned for that position.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        switch (this.mode) {
            case 1:
                ((ViewPager) container).removeView((View) object);
                return;
            case 2:
            ((ViewPager) container).removeView((View) object);
            return;
            default:
                ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Every mode counts the same list, so the page count always follows the current items.
     */
    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
        case 1:
            return this.items.size();
        case 2:
            return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Sets the fraction of the pager width each page takes. Below 1.0 the next page shows at the
     * edge; for example, 0.96 in mode 0 leaves 4% of the width for it.
     */
    @Override
    public final float getPageWidth(int position) {
        switch (this.mode) {
            case 0:
                return 0.96f;
            case 2:
                return 0.9f;
            default:
                return 1.0f;
        }
    }
}
