/*
 * Data binding for the package detail layout. The constructor maps the view tree into a 40-slot
 * array, passes the typed views up to ContentHomeBinding, strictly binds two included layouts,
 * marks an initial bind and requests a rebind. setFragment stores a PackageDataSlug and sets a
 * dirty bit. executeBindings takes and clears the bits, then derives the name, age-group text,
 * description and two visibilities from the model and writes them to the views. dirtyFlags is the
 * shared state and is only read or changed inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import include.BenefitsBinding;
import booking.BookingActionsBinding;

import com.jallelia.R;

import app.model.PackageDataSlug;

import me.relex.circleindicator.CircleIndicator;

public final class PackageDetailBinding extends ContentHomeBinding {

    /**
     * Maps view ids to slot indices in the array that mapBindings fills. Ids are given slots 7 to
     * 39 here. The constructor also reads slots 0 to 6, which this table does not assign.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_header, 7);
        sViewsWithIds.put(R.id.benefits, 8);
        sViewsWithIds.put(R.id.cart_strip, 9);
        sViewsWithIds.put(R.id.add_cart_strip, 10);
        sViewsWithIds.put(R.id.nsv_package, 11);
        sViewsWithIds.put(R.id.rl_package_price, 12);
        sViewsWithIds.put(R.id.tv_offer_price, 13);
        sViewsWithIds.put(R.id.tv_package_price, 14);
        sViewsWithIds.put(R.id.tv_parameter, 15);
        sViewsWithIds.put(R.id.tv_discount_value, 16);
        sViewsWithIds.put(R.id.rl_btn_submit, 17);
        sViewsWithIds.put(R.id.tv_button_name, 18);
        sViewsWithIds.put(R.id.ll_fasting, 19);
        sViewsWithIds.put(R.id.tv_fasting, 20);
        sViewsWithIds.put(R.id.ll_report, 21);
        sViewsWithIds.put(R.id.tv_report, 22);
        sViewsWithIds.put(R.id.tv_additional_instructions, 23);
        sViewsWithIds.put(R.id.tv_additional_instructions_know_more, 24);
        sViewsWithIds.put(R.id.tv_additional_instructions_know_more_click, 25);
        sViewsWithIds.put(R.id.tv_what_is_for, 26);
        sViewsWithIds.put(R.id.tv_also_known_as, 27);
        sViewsWithIds.put(R.id.ll_sample_types, 28);
        sViewsWithIds.put(R.id.tv_sample_type, 29);
        sViewsWithIds.put(R.id.rl_video, 30);
        sViewsWithIds.put(R.id.video_view, 31);
        sViewsWithIds.put(R.id.tv_package_test, 32);
        sViewsWithIds.put(R.id.ll_carousal, 33);
        sViewsWithIds.put(R.id.viewpager_carousal, 34);
        sViewsWithIds.put(R.id.indicator_recent_packages, 35);
        sViewsWithIds.put(R.id.rl_og_image, 36);
        sViewsWithIds.put(R.id.iv_test_included, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.progressBar, 39);
    }
    // views
    public final TextView tvDescription;
    public final TextView tvAgeGroup;

    /**
     * Bit 0x1 means the fragment changed and 0x2 means the initial full bind, so the mask 0x3
     * means "either". Bits 0x4 to 0x2000 are only set on a local copy inside executeBindings, as
     * scratch results.
     */
    public long dirtyFlags = -1L;

    public PackageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 40 slots. A slot stays null when its
        // view is absent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private PackageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 10 are included layouts, each wrapped in its own binding. A null slot yields
        // a null binding. The argument order must match the superclass constructor exactly.
        super(bindingComponent, root,
                bindAddCartStrip(bindings[10]),
                bindings[8] != null ? BenefitsBinding.bind((View) bindings[8]) : null,
                bindings[9] != null ? BookingActionsBinding.bind((View) bindings[9]) : null,
                bindIncludeHeader(bindings[7]),
                (CircleIndicator) bindings[35],
                (ImageView) bindings[37],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[28],
                (NestedScrollView) bindings[11],
                (ProgressBar) bindings[39],
                (RecyclerView) bindings[38],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[36],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[30],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[27],
                (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[13],
                (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[32], (TextView) bindings[15],
                (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[26],
                (VideoView) bindings[31], (ViewPager) bindings[34]);
        // the package price view is not kept, only checked to be a LinearLayout
        LinearLayout packagePriceLayout = (LinearLayout) bindings[12];
        // Clearing these tags removes the markers mapBindings used to locate the tagged views, so
        // they do not linger after binding.
        this.specimenInstructionsLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.tvDescription = (TextView) bindings[5];
        this.tvDescription.setTag(null);
        this.tvAgeGroup = (TextView) bindings[6];
        this.tvAgeGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting only 0x2 guarantees that the first executeBindings writes every view even if
            // no fragment is ever set. requestRebind schedules that pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binds the included add-to-cart strip, failing when one of its child views is missing
    private static AddCartStripBinding bindAddCartStrip(Object bound) {
        if (bound == null) {
            return null;
        }
        View stripView = (View) bound;
        // The cast runs before any child check, so a strip whose root is not a RelativeLayout
        // fails with ClassCastException. That layout is passed twice, as both root and layout.
        RelativeLayout stripLayout = (RelativeLayout) stripView;
        int missingId = R.id.rl_btn_submit;
        RelativeLayout submitLayout = ViewBindings.findChildViewById(stripView, R.id.rl_btn_submit);
        if (submitLayout != null) {
            missingId = R.id.tv_actual_price;
            TextView actualPrice = ViewBindings.findChildViewById(stripView, R.id.tv_actual_price);
            if (actualPrice != null) {
                missingId = R.id.tv_button_name;
                TextView buttonName = ViewBindings.findChildViewById(stripView, R.id.tv_button_name);
                if (buttonName != null) {
                    missingId = R.id.tv_cut_price;
                    TextView cutPrice = ViewBindings.findChildViewById(stripView, R.id.tv_cut_price);
                    if (cutPrice != null) {
                        missingId = R.id.tv_off;
                        TextView offLabel = ViewBindings.findChildViewById(stripView, R.id.tv_off);
                        if (offLabel != null) {
                            missingId = R.id.view;
                            View divider = ViewBindings.findChildViewById(stripView, R.id.view);
                            if (divider != null) {
                                return new AddCartStripBinding(stripLayout, stripLayout, submitLayout, actualPrice,
                                        buttonName, cutPrice, offLabel, divider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message and throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = stripView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included header, failing when one of its child views is missing
    private static HeaderViews bindIncludeHeader(Object bound) {
        if (bound == null) {
            return null;
        }
        View headerView = (View) bound;
        int missingId = R.id.clear_all;
        TextView clearAll = ViewBindings.findChildViewById(headerView, R.id.clear_all);
        if (clearAll != null) {
            missingId = R.id.iv_back_fragment;
            ImageView backButton = ViewBindings.findChildViewById(headerView, R.id.iv_back_fragment);
            if (backButton != null) {
                missingId = R.id.iv_call;
                ImageView callButton = ViewBindings.findChildViewById(headerView, R.id.iv_call);
                if (callButton != null) {
                    missingId = R.id.iv_whatsapp;
                    ImageView whatsappButton = ViewBindings.findChildViewById(headerView, R.id.iv_whatsapp);
                    if (whatsappButton != null) {
                        missingId = R.id.tv_title_fragment;
                        TextView title = ViewBindings.findChildViewById(headerView, R.id.tv_title_fragment);
                        if (title != null) {
                            return new HeaderViews((RelativeLayout) headerView, clearAll, backButton, callButton,
                                    whatsappButton, title, 1);
                        }
                    }
                }
            }
        }
        String resourceName = headerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(PackageDataSlug Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        synchronized(this) {
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setFragment that arrives after this
        // point sets the bit again and causes another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PackageDataSlug fragment = this.fragment;
        java.lang.String fragmentRecommendedAge = null;
        java.lang.String fragmentSpecimenInstructions = null;
        java.lang.String fragmentDetails = null;
        java.lang.String fragmentName = null;
        java.lang.String ageGroupText = null;
        boolean fragmentRecommendedAgeNotNull = false;
        boolean fragmentSpecimenInstructionsNotNull = false;
        boolean fragmentDetailsNotNull = false;

        // The model is read only on the initial bind or after setFragment. A null fragment leaves
        // all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment.recommendedAge
                fragmentRecommendedAge = fragment.getRecommendedAge();
                // read fragment.specimenInstructions
                fragmentSpecimenInstructions = fragment.getSpecimenInstructions();
                // read fragment.details
                fragmentDetails = fragment.getDetails();
                // read fragment.name
                fragmentName = fragment.getName();
            }

            fragmentRecommendedAgeNotNull = fragmentRecommendedAge != null;
            // The value is concatenated unconditionally. A recommendedAge of "18-40" gives "Age
            // Group: 18-40", and null gives "Age Group: null", which the visibility computed below
            // then hides.
            ageGroupText = "Age Group: " + fragmentRecommendedAge;
            fragmentSpecimenInstructionsNotNull = fragmentSpecimenInstructions != null;
            fragmentDetailsNotNull = fragmentDetails != null;
            // These scratch bits record null or non-null on the local copy only. They decide
            // whether the emptiness checks below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentRecommendedAgeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentSpecimenInstructionsNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentDetailsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean fragmentRecommendedAgeNotEmpty;
        // isEmpty is consulted only when the matching non-null bit was set. Otherwise the flag
        // stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            fragmentRecommendedAgeNotEmpty = !(fragmentRecommendedAge != null ? fragmentRecommendedAge.isEmpty() : false);
        } else {
            fragmentRecommendedAgeNotEmpty = false;
        }

        boolean fragmentSpecimenInstructionsNotEmpty;
        if ((dirtyFlags & 0x800L) != 0) {
            fragmentSpecimenInstructionsNotEmpty = !(fragmentSpecimenInstructions != null ? fragmentSpecimenInstructions.isEmpty() : false);
        } else {
            fragmentSpecimenInstructionsNotEmpty = false;
        }

        boolean fragmentDetailsNotEmpty;
        if ((dirtyFlags & 0x80L) != 0) {
            fragmentDetailsNotEmpty = !(fragmentDetails != null ? fragmentDetails.isEmpty() : false);
        } else {
            fragmentDetailsNotEmpty = false;
        }

        int fragmentSpecimenInstructionsVisibility;
        int fragmentRecommendedAgeVisibility;
        // Visibility is 0 (VISIBLE) only for non-null, non-empty text and 8 (GONE) otherwise.
        // Specimen instructions "" give notNull true, isEmpty true, notEmpty false, so 8. null
        // also gives 8, and "Fasting" gives 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!fragmentDetailsNotNull) {
                fragmentDetailsNotEmpty = false;
            }
            if (!fragmentRecommendedAgeNotNull) {
                fragmentRecommendedAgeNotEmpty = false;
            }
            if (!fragmentSpecimenInstructionsNotNull) {
                fragmentSpecimenInstructionsNotEmpty = false;
            }
            // Bit 0x1000 is set when details are null or empty. Only then is the description
            // fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentDetailsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentRecommendedAgeNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentSpecimenInstructionsNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            fragmentRecommendedAgeVisibility = fragmentRecommendedAgeNotEmpty ? 0 : 8;
            fragmentSpecimenInstructionsVisibility = fragmentSpecimenInstructionsNotEmpty ? 0 : 8;
        } else {
            // These defaults are never written out, because every view update below sits under the
            // same 0x3 mask.
            fragmentSpecimenInstructionsVisibility = 0;
            fragmentRecommendedAgeVisibility = 0;
            fragmentDetailsNotEmpty = false;
        }

        // the description is only read when the details are missing or empty
        java.lang.String fragmentDescription = (dirtyFlags & 0x1000L) != 0 && fragment != null ? fragment.getDescription() : null;
        java.lang.String fragmentDetailsOrDescription;
        if ((dirtyFlags & 0x3L) != 0) {
            // With details "" and description "Full body check", the text shown is "Full body
            // check". With details "Lipid panel", the details win and the description is not read.
            fragmentDetailsOrDescription = fragmentDetailsNotEmpty ? fragmentDetails : fragmentDescription;
        } else {
            fragmentDetailsOrDescription = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes happen together and only when 0x1 or 0x2 was set. A pass with no
            // bits set touches nothing. specimenInstructionsLayout and tvName come from the
            // superclass.
            this.specimenInstructionsLayout.setVisibility(fragmentSpecimenInstructionsVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, fragmentDetailsOrDescription);
            TextViewBindingAdapter.setText(this.tvAgeGroup, ageGroupText);
            // The age-group text is set even when the view is being hidden.
            this.tvAgeGroup.setVisibility(fragmentRecommendedAgeVisibility);
            TextViewBindingAdapter.setText(this.tvName, fragmentName);
        }
    }
}
