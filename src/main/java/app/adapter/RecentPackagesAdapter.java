/*
 * Feeds a ViewPager with one card per package from a list shared with the caller, inflating
 * item_recent_view_package in instantiateItem and removing it in destroyItem. Each card shows the
 * name, test count, description, prices with a struck-through original and a percent-off badge,
 * the turnaround time, and a button whose label depends on the best-package flag and on whether
 * the cart holds the package id. Prices and turnaround time come from the package's city prices
 * when present, otherwise from the package itself. Only instantiateItem treats kind 0 differently
 * from other values.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.jallelia.R;

import app.binding.PackageItemBinding;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import app.ui.HomeFragment;

import app.listener.RecentViewActions;

import app.prefs.SharedPreferenceHelper;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class RecentPackagesAdapter extends PagerAdapter {
    /**
     * Both names point to the same list object that the constructor received, so the adapter reads
     * whatever the caller later adds or removes. After such a change notifyDataSetChanged has to
     * be called, and getItemPosition then rebuilds every page.
     */
    public final ArrayList<PackageDataSlug> packages, packageDataList;
    /**
     * Assigned from the HomeFragment passed to the constructor, so that fragment has to implement
     * RecentViewActions.
     */
    public RecentViewActions actions;
    public final Context context;
    /**
     * instantiateItem queries this with the package id turned into a String, to choose between the
     * View Cart and Book buttons.
     */
    public SharedPreferenceHelper cart;
    /**
     * Only instantiateItem acts on this value, and only as 0 versus anything else. The constructor
     * and the other overrides give the same result for every kind.
     */
    public final int kind;

    /**
     * Both switch branches store the same values, so kind 1 and any other kind construct
     * identically. The list is kept by reference, not copied.
     */
    public RecentPackagesAdapter(Context context, ArrayList<PackageDataSlug> packageDataList, SharedPreferenceHelper sharedPreferenceHelper, HomeFragment homeFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.context = context;
                this.packages = this.packageDataList = packageDataList;
                this.cart = sharedPreferenceHelper;
                this.actions = homeFragment;
                return;
            default:
                this.context = context;
                this.packages = this.packageDataList = packageDataList;
                this.cart = sharedPreferenceHelper;
                this.actions = homeFragment;
                return;
        }
    }

    /**
     * Returns the fraction of the ViewPager width that each page takes up. At 0.96, for every
     * kind, 4 percent of the width is left for the edge of the next card.
     */
    @Override
    public final float getPageWidth(int position) {
        switch (this.kind) {
            case 0:
                return 0.96f;
            default:
                return 0.96f;
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // Removes the view that instantiateItem added. The object argument is that same root view,
        // because instantiateItem returns the view itself as the page key.
        switch (this.kind) {
            default:
                ((ViewPager) viewGroup).removeView((View) obj);
                return;
            case 0:
                ((ViewPager) viewGroup).removeView((View) obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        // Reads the live size of the shared list, so the page count follows changes made through
        // the caller's reference.
        switch (this.kind) {
            case 0:
                return this.packages.size();
            default:
                return this.packages.size();
        }
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE. On every notifyDataSetChanged the ViewPager destroys
        // and re-creates each page, so cart state, prices and labels are read again.
        switch (this.kind) {
            case 0:
                return -2;
            default:
                return -2;
        }
    }

    /**
     * Builds one package card for position, adds its root to the container and returns that root
     * as the page key. isViewFromObject then matches pages to keys by identity.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        switch (this.kind) {
            case 0: {
                // Inflated with attachToRoot false, so the binding holds an unattached root. That
                // root is added to viewGroup explicitly just before this branch returns.
                PackageItemBinding binding = PackageItemBinding.bind(LayoutInflater.from(this.context)
                        .inflate(R.layout.item_recent_view_package, viewGroup, false));
                TextView nameView = (TextView) binding.tvPackageName;
                PackageDataSlug nameItem = this.packages.get(position);
                String name;
                // A null package or a null name shows an empty title instead of throwing.
                if (nameItem == null || (name = nameItem.getName()) == null) {
                    name = "";
                }
                nameView.setText(name);
                Integer parameter = this.packages.get(position).getParameter();
                TextView inclusionView;
                Object inclusion;
                // A null parameter counts as 0, so the label is plural only above 1. Parameter 3
                // shows Tests and 3, parameter 1 shows Test and 1, and null shows Test with an
                // empty count.
                if ((parameter == null ? 0 : parameter.intValue()) > 1) {
                    ((TextView) binding.tvParameters).setText("Tests");
                    inclusionView = (TextView) binding.tvInclusion;
                    inclusion = this.packages.get(position).getParameter();
                    if (inclusion == null) {
                        inclusion = "";
                    }
                } else {
                    ((TextView) binding.tvParameters).setText("Test");
                    inclusionView = (TextView) binding.tvInclusion;
                    inclusion = this.packages.get(position).getParameter();
                    if (inclusion == null) {
                        inclusion = "";
                    }
                }
                // inclusion holds either the Integer or the empty-string fallback, so toString
                // gives the digits or empty text.
                inclusionView.setText(inclusion.toString());
                PackageDataSlug detailsItem = this.packages.get(position);
                String details;
                if (detailsItem == null) {
                    details = null;
                } else {
                    details = detailsItem.getDetails();
                }
                TextView descView;
                String desc;
                // Non-empty details win over description. An empty details string falls back to
                // description, and a missing value on either side shows as empty text.
                if (details != null && details.length() != 0) {
                    descView = (TextView) binding.tvPackageDesc;
                    PackageDataSlug descItem = this.packages.get(position);
                    if (descItem != null) {
                        desc = descItem.getDetails();
                        if (desc == null) {
                            desc = "";
                        }
                    } else {
                        desc = "";
                    }
                } else {
                    descView = (TextView) binding.tvPackageDesc;
                    PackageDataSlug descItem = this.packages.get(position);
                    if (descItem != null) {
                        desc = descItem.getDescription();
                        if (desc == null) {
                            desc = "";
                        }
                    } else {
                        desc = "";
                    }
                }
                descView.setText(desc);
                PackageDataSlug cityOfferItem = this.packages.get(position);
                Double cityOffer;
                PackageDataSlugCityPrices cityOfferPrices;
                // The city offer price is looked up first because it decides which price source
                // the block below uses.
                if (cityOfferItem != null && (cityOfferPrices = cityOfferItem.getPackageCityPrices()) != null) {
                    cityOffer = cityOfferPrices.getOfferPrice();
                } else {
                    cityOffer = null;
                }
                double fullPrice;
                double salePrice;
                // City prices take precedence over the package's own prices
                priceBlock: {
                    Double offer;
                    // The city path needs both the city offer price and the city package price. If
                    // either is null, control drops through to the package's own prices below.
                    if (cityOffer != null) {
                        PackageDataSlug cityPackageItem = this.packages.get(position);
                        Double cityPackage;
                        PackageDataSlugCityPrices cityPackagePrices;
                        if (cityPackageItem != null && (cityPackagePrices = cityPackageItem.getPackageCityPrices()) != null) {
                            cityPackage = cityPackagePrices.getPackagePrice();
                        } else {
                            cityPackage = null;
                        }
                        // Entering here commits to city prices for both displayed labels and for
                        // both values used in the discount maths.
                        if (cityPackage != null) {
                            TextView cutPriceView = binding.tvCutPrice;
                            PackageDataSlug cutItem = this.packages.get(position);
                            double cutPrice;
                            PackageDataSlugCityPrices cutPrices;
                            Double cutValue;
                            if (cutItem != null && (cutPrices = cutItem.getPackageCityPrices()) != null && (cutValue = cutPrices.getPackagePrice()) != null) {
                                cutPrice = cutValue;
                            } else {
                                cutPrice = 0.0;
                            }
                            // The price is cast to int before display, which drops the fractional
                            // part: a city package price of 499.99 is passed as 499.
                            androidx.activity.ViewInflater.setPrefixedText((int) cutPrice, "₹", cutPriceView);
                            TextView actualPriceView = binding.tvActualPrice;
                            PackageDataSlug actualItem = this.packages.get(position);
                            double actualPrice;
                            PackageDataSlugCityPrices actualPrices;
                            Double actualValue;
                            if (actualItem != null && (actualPrices = actualItem.getPackageCityPrices()) != null && (actualValue = actualPrices.getOfferPrice()) != null) {
                                actualPrice = actualValue;
                            } else {
                                actualPrice = 0.0;
                            }
                            // The displayed actual price is the city offer price, truncated the
                            // same way.
                            androidx.activity.ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
                            PackageDataSlug fullItem = this.packages.get(position);
                            PackageDataSlugCityPrices fullPrices;
                            Double fullValue;
                            // fullPrice and salePrice repeat the displayed lookups as untruncated
                            // doubles. They feed the visibility check and the percentage after the
                            // block.
                            if (fullItem != null && (fullPrices = fullItem.getPackageCityPrices()) != null && (fullValue = fullPrices.getPackagePrice()) != null) {
                                fullPrice = fullValue;
                            } else {
                                fullPrice = 0.0;
                            }
                            // Each null on the way to the offer price sets salePrice to 0 and
                            // leaves the block, so salePrice is assigned on every exit.
                            PackageDataSlug saleItem = this.packages.get(position);
                            if (saleItem == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            PackageDataSlugCityPrices salePrices = saleItem.getPackageCityPrices();
                            if (salePrices == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            offer = salePrices.getOfferPrice();
                            if (offer == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            salePrice = offer;
                            break priceBlock;
                        }
                    }
                    // Fallback to the package's own prices, used only when both its offer price
                    // and its package price are non-null.
                    PackageDataSlug offerItem = this.packages.get(position);
                    if ((offerItem == null ? null : offerItem.getOfferPrice()) != null) {
                        PackageDataSlug packageItem = this.packages.get(position);
                        if ((packageItem == null ? null : packageItem.getPackagePrice()) != null) {
                            TextView cutPriceView = binding.tvCutPrice;
                            PackageDataSlug cutItem = this.packages.get(position);
                            double cutPrice;
                            Double cutValue;
                            if (cutItem != null && (cutValue = cutItem.getPackagePrice()) != null) {
                                cutPrice = cutValue;
                            } else {
                                cutPrice = 0.0;
                            }
                            androidx.activity.ViewInflater.setPrefixedText((int) cutPrice, "₹", cutPriceView);
                            TextView actualPriceView = binding.tvActualPrice;
                            PackageDataSlug actualItem = this.packages.get(position);
                            double actualPrice;
                            Double actualValue;
                            if (actualItem != null && (actualValue = actualItem.getOfferPrice()) != null) {
                                actualPrice = actualValue;
                            } else {
                                actualPrice = 0.0;
                            }
                            androidx.activity.ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
                            PackageDataSlug fullItem = this.packages.get(position);
                            Double fullValue;
                            if (fullItem != null && (fullValue = fullItem.getPackagePrice()) != null) {
                                fullPrice = fullValue;
                            } else {
                                fullPrice = 0.0;
                            }
                            PackageDataSlug saleItem = this.packages.get(position);
                            if (saleItem != null && (offer = saleItem.getOfferPrice()) != null) {
                                salePrice = offer;
                            } else {
                                salePrice = 0.0;
                            }
                        } else {
                            fullPrice = 0.0;
                            salePrice = 0.0;
                        }
                    } else {
                        // Same result when the package has no offer price either: 0 against 0
                        // hides the discount views.
                        fullPrice = 0.0;
                        salePrice = 0.0;
                    }
                }
                TextView cutPriceView = binding.tvCutPrice;
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it in keeps the existing paint flags
                // and adds a strike-through to the original price.
                cutPriceView.setPaintFlags(cutPriceView.getPaintFlags() | 16);
                View cutView;
                int visibility;
                // 0 is View.VISIBLE and 8 is View.GONE. The struck price and the off badge appear
                // only for a real discount, for example 1000 against 750. Both are removed when
                // the prices are equal or the sale price is higher.
                if (fullPrice > salePrice) {
                    cutView = binding.tvCutPrice;
                    visibility = 0;
                } else {
                    cutView = binding.tvCutPrice;
                    visibility = 8;
                }
                cutView.setVisibility(visibility);
                ((TextView) binding.tvOff).setVisibility(visibility);
                // The percentage is scaled by a further 100, rounded, then divided back. Full 1200
                // and sale 999 give 16.75, then 1675.0, rounded to 1675, back to 16.75, and 16
                // after the int cast, so the shown percent is truncated, not rounded.
                double discount = (fullPrice - salePrice) * 100 / fullPrice * 100.0;
                try {
                    // With both prices at 0 the division yields NaN and Math.round(NaN) is 0, so
                    // the text reads 0 % off. The badge is already hidden in that case.
                    int percent = (int) (Math.round(discount) / 100.0);
                    ((TextView) binding.tvOff)
                            .setText(Html.fromHtml(" <b>" + percent + " % off</b> <br> for a limited period", 0));
                } catch (NumberFormatException e10) {
                    e10.printStackTrace();
                }
                PackageDataSlug bestItem = this.packages.get(position);
                // A package flagged as best gets the Get Info label and keeps its layout
                // background. A null package or a null flag counts as not flagged.
                if (bestItem == null ? false : Boolean.TRUE.equals(bestItem.getBestPackageApp())) {
                    binding.tvButtonName.setText("Get Info");
                } else {
                    View buttonView;
                    Resources resources;
                    int background;
                    // The cart key is String.valueOf of the package id. A match gives View Cart on
                    // a green background; otherwise the button reads Book on pink.
                    if (this.cart.isInCart(String.valueOf(this.packages.get(position).getId()))) {
                        binding.tvButtonName.setText("View Cart");
                        buttonView = binding.btnSubmitLayout;
                        resources = this.context.getResources();
                        background = R.drawable.bg_button_rounded_green;
                    } else {
                        binding.tvButtonName.setText("Book");
                        buttonView = binding.btnSubmitLayout;
                        resources = this.context.getResources();
                        background = R.drawable.bg_button_rounded_pink;
                    }
                    // getDrawable with a null theme loads the drawable without theme attributes.
                    // Only the non-best branch replaces the button background.
                    buttonView.setBackground(resources.getDrawable(background, null));
                }
                PackageDataSlug tatItem = this.packages.get(position);
                String cityTat;
                PackageDataSlugCityPrices tatPrices;
                // Turnaround time follows the same rule as prices. The city value wins when
                // present, otherwise the package's own tatTime is used, and null becomes empty
                // text.
                if (tatItem != null && (tatPrices = tatItem.getPackageCityPrices()) != null) {
                    cityTat = tatPrices.getTatTime();
                } else {
                    cityTat = null;
                }
                TextView daysView;
                String tatTime;
                tatBlock: {
                    if (cityTat != null) {
                        PackageDataSlug cityTatItem = this.packages.get(position);
                        String cityTatCheck;
                        PackageDataSlugCityPrices cityTatPrices;
                        if (cityTatItem != null && (cityTatPrices = cityTatItem.getPackageCityPrices()) != null) {
                            cityTatCheck = cityTatPrices.getTatTime();
                        } else {
                            cityTatCheck = null;
                        }
                        // cityTat was already non-null, so this second lookup normally passes. It
                        // reads the list item again, and the empty-string fallbacks below still
                        // cover a null on the way.
                        if (cityTatCheck != null) {
                            daysView = binding.tvDays;
                            PackageDataSlugCityPrices dayPrices = this.packages.get(position).getPackageCityPrices();
                            if (dayPrices == null) {
                                tatTime = "";
                                break tatBlock;
                            }
                            tatTime = dayPrices.getTatTime();
                            if (tatTime == null) {
                                tatTime = "";
                            }
                            break tatBlock;
                        }
                    }
                    daysView = binding.tvDays;
                    PackageDataSlug fallbackItem = this.packages.get(position);
                    if (fallbackItem == null || (tatTime = fallbackItem.getTatTime()) == null) {
                        tatTime = "";
                    }
                }
                // Only the exact word Within is removed, case-sensitively, and the spaces around
                // it stay: Within 24 hours becomes a text that starts with a space before 24
                // hours.
                daysView.setText(StringsKt.replace(tatTime, "Within", "", false));
                // Both listeners receive the position and this adapter. Kind 0 passes 1 and 2 as
                // their numeric arguments; other kinds pass 8 and 5.
                binding.titleLayout.setOnClickListener(new ItemClickListener3(position, 1, this));
                binding.btnSubmitLayout.setOnClickListener(new ItemClickListener2(position, 2, binding, this));
                // The root is added to viewGroup here and the same object is returned. destroyItem
                // later removes it, and isViewFromObject compares pages against it.
                viewGroup.addView((ConstraintLayout) binding.root);
                ConstraintLayout root = (ConstraintLayout) binding.root;
                return root;
            }
            // Same card as case 0, with two differences: viewDivider follows the discount
            // visibility, and the click listeners get different numeric arguments.
            default: {
                PackageItemBinding binding = PackageItemBinding.bind(LayoutInflater.from(this.context)
                        .inflate(R.layout.item_recent_view_package, viewGroup, false));
                TextView nameView = (TextView) binding.tvPackageName;
                PackageDataSlug nameItem = this.packages.get(position);
                String name;
                if (nameItem == null || (name = nameItem.getName()) == null) {
                    name = "";
                }
                nameView.setText(name);
                Integer parameter = this.packages.get(position).getParameter();
                TextView inclusionView;
                Object inclusion;
                if ((parameter == null ? 0 : parameter.intValue()) > 1) {
                    ((TextView) binding.tvParameters).setText("Tests");
                    inclusionView = (TextView) binding.tvInclusion;
                    inclusion = this.packages.get(position).getParameter();
                    if (inclusion == null) {
                        inclusion = "";
                    }
                } else {
                    ((TextView) binding.tvParameters).setText("Test");
                    inclusionView = (TextView) binding.tvInclusion;
                    inclusion = this.packages.get(position).getParameter();
                    if (inclusion == null) {
                        inclusion = "";
                    }
                }
                inclusionView.setText(inclusion.toString());
                PackageDataSlug detailsItem = this.packages.get(position);
                String details;
                if (detailsItem == null) {
                    details = null;
                } else {
                    details = detailsItem.getDetails();
                }
                // Same rule as case 0, computed once: non-empty details are shown, otherwise
                // description.
                boolean hasDetails = details != null && details.length() != 0;
                TextView descView = (TextView) binding.tvPackageDesc;
                PackageDataSlug descItem = this.packages.get(position);
                String desc;
                if (hasDetails) {
                    if (descItem != null) {
                        desc = descItem.getDetails();
                        if (desc == null) {
                            desc = "";
                        }
                    } else {
                        desc = "";
                    }
                } else if (descItem != null) {
                    desc = descItem.getDescription();
                    if (desc == null) {
                        desc = "";
                    }
                } else {
                    desc = "";
                }
                descView.setText(desc);
                PackageDataSlug cityOfferItem = this.packages.get(position);
                Double cityOffer;
                PackageDataSlugCityPrices cityOfferPrices;
                if (cityOfferItem != null && (cityOfferPrices = cityOfferItem.getPackageCityPrices()) != null) {
                    cityOffer = cityOfferPrices.getOfferPrice();
                } else {
                    cityOffer = null;
                }
                double fullPrice;
                double salePrice;
                // City prices take precedence over the package's own prices
                priceBlock: {
                    Double offer;
                    if (cityOffer != null) {
                        PackageDataSlug cityPackageItem = this.packages.get(position);
                        Double cityPackage;
                        PackageDataSlugCityPrices cityPackagePrices;
                        if (cityPackageItem != null && (cityPackagePrices = cityPackageItem.getPackageCityPrices()) != null) {
                            cityPackage = cityPackagePrices.getPackagePrice();
                        } else {
                            cityPackage = null;
                        }
                        // As in case 0, both city prices must be non-null; otherwise the package's
                        // own prices below are used.
                        if (cityPackage != null) {
                            TextView cutPriceView = binding.tvCutPrice;
                            PackageDataSlug cutItem = this.packages.get(position);
                            double cutPrice;
                            PackageDataSlugCityPrices cutPrices;
                            Double cutValue;
                            if (cutItem != null && (cutPrices = cutItem.getPackageCityPrices()) != null && (cutValue = cutPrices.getPackagePrice()) != null) {
                                cutPrice = cutValue;
                            } else {
                                cutPrice = 0.0;
                            }
                            androidx.activity.ViewInflater.setPrefixedText((int) cutPrice, "₹", cutPriceView);
                            TextView actualPriceView = binding.tvActualPrice;
                            PackageDataSlug actualItem = this.packages.get(position);
                            double actualPrice;
                            PackageDataSlugCityPrices actualPrices;
                            Double actualValue;
                            if (actualItem != null && (actualPrices = actualItem.getPackageCityPrices()) != null && (actualValue = actualPrices.getOfferPrice()) != null) {
                                actualPrice = actualValue;
                            } else {
                                actualPrice = 0.0;
                            }
                            // Each displayed price is truncated to int, as in case 0.
                            androidx.activity.ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
                            PackageDataSlug fullItem = this.packages.get(position);
                            PackageDataSlugCityPrices fullPrices;
                            Double fullValue;
                            if (fullItem != null && (fullPrices = fullItem.getPackageCityPrices()) != null && (fullValue = fullPrices.getPackagePrice()) != null) {
                                fullPrice = fullValue;
                            } else {
                                fullPrice = 0.0;
                            }
                            PackageDataSlug saleItem = this.packages.get(position);
                            if (saleItem == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            PackageDataSlugCityPrices salePrices = saleItem.getPackageCityPrices();
                            if (salePrices == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            offer = salePrices.getOfferPrice();
                            if (offer == null) {
                                salePrice = 0.0;
                                break priceBlock;
                            }
                            salePrice = offer;
                            break priceBlock;
                        }
                    }
                    PackageDataSlug offerItem = this.packages.get(position);
                    if ((offerItem == null ? null : offerItem.getOfferPrice()) != null) {
                        PackageDataSlug packageItem = this.packages.get(position);
                        if ((packageItem == null ? null : packageItem.getPackagePrice()) != null) {
                            TextView cutPriceView = binding.tvCutPrice;
                            PackageDataSlug cutItem = this.packages.get(position);
                            double cutPrice;
                            Double cutValue;
                            if (cutItem != null && (cutValue = cutItem.getPackagePrice()) != null) {
                                cutPrice = cutValue;
                            } else {
                                cutPrice = 0.0;
                            }
                            androidx.activity.ViewInflater.setPrefixedText((int) cutPrice, "₹", cutPriceView);
                            TextView actualPriceView = binding.tvActualPrice;
                            PackageDataSlug actualItem = this.packages.get(position);
                            double actualPrice;
                            Double actualValue;
                            if (actualItem != null && (actualValue = actualItem.getOfferPrice()) != null) {
                                actualPrice = actualValue;
                            } else {
                                actualPrice = 0.0;
                            }
                            androidx.activity.ViewInflater.setPrefixedText((int) actualPrice, "₹", actualPriceView);
                            PackageDataSlug fullItem = this.packages.get(position);
                            Double fullValue;
                            if (fullItem != null && (fullValue = fullItem.getPackagePrice()) != null) {
                                fullPrice = fullValue;
                            } else {
                                fullPrice = 0.0;
                            }
                            PackageDataSlug saleItem = this.packages.get(position);
                            if (saleItem != null && (offer = saleItem.getOfferPrice()) != null) {
                                salePrice = offer;
                            } else {
                                salePrice = 0.0;
                            }
                        } else {
                            fullPrice = 0.0;
                            salePrice = 0.0;
                        }
                    } else {
                        fullPrice = 0.0;
                        salePrice = 0.0;
                    }
                }
                TextView cutPriceView = binding.tvCutPrice;
                // The strike-through is applied on every bind, even when the price ends up hidden.
                cutPriceView.setPaintFlags(cutPriceView.getPaintFlags() | 16);
                View cutView;
                int visibility;
                if (fullPrice > salePrice) {
                    cutView = binding.tvCutPrice;
                    visibility = 0;
                } else {
                    cutView = binding.tvCutPrice;
                    visibility = 8;
                }
                cutView.setVisibility(visibility);
                ((TextView) binding.tvOff).setVisibility(visibility);
                // Only this branch shows or removes the divider together with the struck price and
                // the off badge.
                binding.viewDivider.setVisibility(visibility);
                // Same formula as case 0: full 1000 and sale 750 give 25.0, then 2500 after
                // scaling, and 25 after rounding and dividing back.
                double discount = (fullPrice - salePrice) * 100 / fullPrice * 100.0;
                try {
                    int percent = (int) (Math.round(discount) / 100.0);
                    TextView offView = (TextView) binding.tvOff;
                    String offText = " <b>" + percent + " % off</b> <br> for a limited period";
                    offView.setText(Html.fromHtml(offText, 0));
                } catch (NumberFormatException e11) {
                    e11.printStackTrace();
                }
                PackageDataSlug bestItem = this.packages.get(position);
                if (bestItem != null ? Boolean.TRUE.equals(bestItem.getBestPackageApp()) : false) {
                    binding.tvButtonName.setText("Get Info");
                } else {
                    View buttonView;
                    Resources resources;
                    int background;
                    // Same cart rule as case 0: the key is String.valueOf of the package id.
                    if (this.cart.isInCart(String.valueOf(this.packages.get(position).getId()))) {
                        binding.tvButtonName.setText("View Cart");
                        buttonView = binding.btnSubmitLayout;
                        resources = this.context.getResources();
                        background = R.drawable.bg_button_rounded_green;
                    } else {
                        binding.tvButtonName.setText("Book");
                        buttonView = binding.btnSubmitLayout;
                        resources = this.context.getResources();
                        background = R.drawable.bg_button_rounded_pink;
                    }
                    buttonView.setBackground(resources.getDrawable(background, null));
                }
                PackageDataSlug tatItem = this.packages.get(position);
                String cityTat;
                PackageDataSlugCityPrices tatPrices;
                if (tatItem != null && (tatPrices = tatItem.getPackageCityPrices()) != null) {
                    cityTat = tatPrices.getTatTime();
                } else {
                    cityTat = null;
                }
                TextView daysView;
                String tatTime;
                tatBlock: {
                    if (cityTat != null) {
                        PackageDataSlug cityTatItem = this.packages.get(position);
                        String cityTatCheck = null;
                        if (cityTatItem != null) {
                            PackageDataSlugCityPrices cityTatPrices = cityTatItem.getPackageCityPrices();
                            if (cityTatPrices != null) {
                                cityTatCheck = cityTatPrices.getTatTime();
                            }
                        }
                        if (cityTatCheck != null) {
                            daysView = binding.tvDays;
                            // The city prices are read again from the list item. A null result
                            // falls back to empty text.
                            PackageDataSlugCityPrices dayPrices = this.packages.get(position).getPackageCityPrices();
                            if (dayPrices == null) {
                                tatTime = "";
                                break tatBlock;
                            }
                            tatTime = dayPrices.getTatTime();
                            if (tatTime == null) {
                                tatTime = "";
                            }
                            break tatBlock;
                        }
                    }
                    daysView = binding.tvDays;
                    PackageDataSlug fallbackItem = this.packages.get(position);
                    // The package's own tatTime is used when the city value is missing, and null
                    // becomes empty text.
                    if (fallbackItem == null || (tatTime = fallbackItem.getTatTime()) == null) {
                        tatTime = "";
                    }
                }
                // As in case 0, only the exact word Within is stripped.
                daysView.setText(StringsKt.replace(tatTime, "Within", "", false));
                // 8 and 5 take the place of the 1 and 2 that case 0 passes. The listener classes
                // decide what these numbers mean.
                binding.titleLayout.setOnClickListener(new ItemClickListener3(position, 8, this));
                binding.btnSubmitLayout.setOnClickListener(new ItemClickListener2(position, 5, binding, this));
                viewGroup.addView((ConstraintLayout) binding.root);
                ConstraintLayout root = (ConstraintLayout) binding.root;
                return root;
            }
        }
    }

    /**
     * An identity comparison is enough here, because instantiateItem returns each page's root view
     * itself as the key.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        boolean isSame;
        switch (this.kind) {
            case 0:
                if (view == obj) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                return isSame;
            default:
                if (view == obj) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                return isSame;
        }
    }
}
