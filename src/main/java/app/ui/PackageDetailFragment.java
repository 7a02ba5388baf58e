/*
 * Shows the detail screen for one test or package passed in the fragment arguments. It fills the
 * price, fasting, report time, description, media and included-test sections from that item and
 * drives the add-to-cart and view-cart bars. onCreate stores the item in packageItem and
 * originalPackage and creates the preferences helper. onViewCreated then builds three view models,
 * binds the item, wires click and scroll handlers, starts the test-parameter fetch, registers
 * observers, logs a view_item event and saves the slug. Cart membership is read from
 * SharedPreferenceHelper by the package id as a string, and onResume, onCartChanged and bindPrices
 * use it to switch the main button between "Add To Cart" and "View Cart".
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;

import common.BundleFactory;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.util.AppUtils;
import app.apiobservers.ResponseObserver;
import app.apiobservers.StateObserver;
import app.apiobservers.ObserverDispatcher;
import app.adapter.CarouselPagerAdapter;
import app.adapter.TestCriteriaAdapter;
import city.CityInfo;
import app.binding.ContentHomeBinding;
import app.listener.CartRefreshListener;
import app.listener.CartSelectionListener;
import state.LoadingState;
import kotlin.collections.CollectionsKt;
import app.model.BannerDetailsQnA;
import app.model.OtpVerifyUserResponse;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import app.model.PackageTestCriteria;
import app.model.PackageTestItem;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.TestParameterCoroutine;
import app.viewmodel.TestParameterViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.relex.circleindicator.CircleIndicator;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Detail fragment for a single package or test. It also serves as the cart selection and cart
 * refresh listener: onCartChanged re-reads cart state and onRefresh re-runs onResume.
 */
public final class PackageDetailFragment extends GetSearchPackagesOrTestViewModel implements CartSelectionListener, CartRefreshListener {
    /**
     * Assigned 0 in the static initializer and never changed in this class.
     */
    public static final int defaultIndex;
    /**
     * Set while the meta JSON is parsed in onViewCreated; onResume restarts the video view only
     * when this is true.
     */
    public boolean hasVideo;
    /**
     * Created only when the meta JSON holds a "package_images_carousel" array with at least one
     * entry, so it stays null for items without a carousel.
     */
    public CarouselPagerAdapter carouselAdapter;
    /**
     * Assigned in onCreateView and set to null in onDestroyView. Every method that touches views
     * dereferences it directly, so those methods must run while the view exists.
     */
    public ContentHomeBinding binding;
    public CreateCartViewModel createCartViewModel;
    public PackageCartViewModel packageCartViewModel;
    /**
     * Created in onCreate when the fragment is attached. It is the source for cart membership, the
     * user token, the selected city and the last viewed slug.
     */
    public SharedPreferenceHelper sharedPreferences;
    public TestParameterViewModel testParameterViewModel;
    public TestCriteriaAdapter instructionsAdapter;
    /**
     * Item read from the arguments under "bundle_key". When it is null, onViewCreated skips all
     * content binding and only wires listeners and observers.
     */
    public PackageDataSlug packageItem;
    public boolean firstLoad;
    public boolean wasPaused;
    /**
     * Holds the same argument item as packageItem. onResume and onCartChanged use its id to decide
     * the cart state.
     */
    public PackageDataSlug originalPackage;
    /**
     * Reset to false on every onResume. updateTestCount shows the view-cart bar only while this is
     * true.
     */
    public boolean inCart;
    /**
     * Starts as an empty list and is replaced by the parsed test criteria JSON. It keeps its
     * earlier value when that JSON is empty or fails to parse.
     */
    public List<PackageTestCriteria> tests = new ArrayList<>();
    /**
     * Starts empty in the constructor and is replaced only when the FAQ JSON parses successfully.
     */
    public ArrayList<BannerDetailsQnA> faqs;
    public final ArrayList<Object> placeholders;
    /**
     * Starts as an empty string in the constructor.
     */
    public String title;

    static {
        defaultIndex = 0;
    }

    /**
     * Logs a view_item event to Firebase Analytics and to the SDK tracker. The price comes from
     * the city prices object whenever that object exists and from the item otherwise; any missing
     * value gives 0.0. If the city object exists but its offer price is null, the price stays 0.0
     * and the item-level offer price is not used.
     */
    public final void sendViewItemEvent() {
        PackageDataSlugCityPrices cityPrices = packageItem == null ? null : packageItem.getCityPrices();
        double price = 0.0;
        Double value;
        if (cityPrices != null) {
            PackageDataSlug current = packageItem;
            if (current != null) {
                PackageDataSlugCityPrices currentPrices = current.getCityPrices();
                if (currentPrices != null) {
                    value = currentPrices.getOfferPrice();
                    if (value != null) {
                        price = value;
                    }
                }
            }
        } else {
            PackageDataSlug current = packageItem;
            if (current != null) {
                value = current.getOfferPrice();
                if (value != null) {
                    price = value;
                }
            }
        }
        // Follows the Firebase ecommerce layout: one item bundle inside an "items" array, with
        // currency and value alongside it.
        Bundle params = new Bundle();
        Bundle item = new Bundle();
        Integer id;
        int idValue;
        // A missing item or id becomes item_id "0" here.
        if (packageItem != null && (id = packageItem.getId()) != null) {
            idValue = id;
        } else {
            idValue = 0;
        }
        // For example, id 42 becomes "42".
        item.putString("item_id", String.valueOf(idValue));
        String name;
        if (packageItem == null || (name = packageItem.getName()) == null) {
            name = "";
        }
        item.putString("item_name", name);
        item.putString("item_category", packageItem == null ? null : packageItem.getType());
        item.putString("item_brand", "AcmeDiagnostics");
        item.putDouble("price", price);
        // putParcelableArray takes a Parcelable array, so the Bundle array is cast before it is
        // stored.
        params.putParcelableArray("items", (Parcelable[]) new Bundle[]{item});
        params.putString("currency", "INR");
        params.putDouble("value", price);
        Context context = requireContext();
        FirebaseAnalytics.getInstance(context).logEvent("view_item", params);
        // Mirrors the Firebase fields for the second tracker. Here String.valueOf on a null id
        // produces the text "null", unlike the "0" sent to Firebase above.
        Properties event = new Properties();
        event.addAttribute("item_id", String.valueOf(packageItem == null ? null : packageItem.getId()));
        event.addAttribute("item_name", packageItem == null ? null : packageItem.getName());
        event.addAttribute("item_category", packageItem != null ? packageItem.getType() : null);
        event.addAttribute("currency", "INR");
        event.addAttribute("item_brand", "Acme Diagnostics");
        event.addAttribute("value", price);
        Context trackerContext = requireContext();
        // When no default SDK instance exists, the tracker event is skipped and only the Firebase
        // event is sent.
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (tracker != null) {
            androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, tracker, trackerContext, "view_item", event);
        }
    }

    /**
     * Observes the create-cart result with the view lifecycle owner, so the observer is removed
     * when the view is destroyed. The call needs createCartViewModel, so it must follow the view
     * model setup in onViewCreated.
     */
    public final void observeCreateCart() {
        CreateCartViewModel createCartViewModel = this.createCartViewModel;
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 16));
    }

    /**
     * Receives the result of PackageCartViewModel.fetchCart, which refreshCart triggers. Like
     * observeCreateCart, it depends on the view model already being created.
     */
    public final void observePackageCart() {
        PackageCartViewModel packageCartViewModel = this.packageCartViewModel;
        packageCartViewModel.cartResult.observe(getViewLifecycleOwner(), new StateObserver(this, 18));
    }

    /**
     * Switches between the view-cart and add-to-cart bars based on the cart total. For a positive
     * count it writes a label such as "3 Tests", or "1 Test" for a count of one, together with the
     * amount, and always hides the add-cart container. The view-cart bar becomes visible only when
     * inCart is set. A count of zero or less hides the view-cart bar and shows the add-cart
     * container.
     */
    public final void updateTestCount(LoadingState state) {
        int count = state.total;
        if (count > 0) {
            TextView countView;
            StringBuilder builder;
            String suffix;
            if (count > 1) {
                countView = (TextView) binding.layoutViewCart.tvTestCount;
                builder = new StringBuilder();
                builder.append(state.total);
                suffix = " Tests";
            } else {
                countView = (TextView) binding.layoutViewCart.tvTestCount;
                builder = new StringBuilder();
                builder.append(state.total);
                suffix = " Test";
            }
            countView.setText(builder.append(suffix).toString());
            TextView amountView = (TextView) binding.layoutViewCart.tvTotalAmount;
            androidx.activity.ViewInflater.setPrefixedText(state.totalAmount, " | ₹", amountView);
            // A positive count with inCart false ends with both bars hidden.
            if (inCart) {
                ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.GONE);
            }
            binding.layoutAddCart.addCartContainer.setVisibility(View.GONE);
        } else {
            ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.GONE);
            binding.layoutAddCart.addCartContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ContentHomeBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_package_detail_new, container, false);
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three repositories wrap the same MainApi service. Each view model is scoped to this
        // fragment through ViewModelProvider(this, …), so it lives as long as the fragment rather
        // than the view.
        ApiService apiService = MainApi.mainService;
        ApiRepositoryImpl parameterRepository = new ApiRepositoryImpl(apiService);
        ViewModelFactory parameterFactory = new ViewModelFactory(parameterRepository);
        this.testParameterViewModel = new ViewModelProvider(this, parameterFactory).get(TestParameterViewModel.class);
        ApiRepositoryImpl cartRepository = new ApiRepositoryImpl(apiService);
        ViewModelFactory cartFactory = new ViewModelFactory(cartRepository);
        createCartViewModel = new ViewModelProvider(this, cartFactory).get(CreateCartViewModel.class);
        ApiRepositoryImpl packageCartRepository = new ApiRepositoryImpl(apiService);
        ViewModelFactory packageCartFactory = new ViewModelFactory(packageCartRepository);
        packageCartViewModel = new ViewModelProvider(this, packageCartFactory).get(PackageCartViewModel.class);
        // All content binding below depends on the argument item. Without one, the layout keeps
        // its defaults and only the listeners, observers and analytics further down run.
        if (packageItem != null) {
            binding.setPackageData(packageItem);
            // Setting the lifecycle owner lets bound LiveData expressions in the layout update the
            // views.
            binding.setLifecycleOwner(this);
            ((TextView) binding.layoutAddCart.tvAddToCart).setText("Add To Cart");
            String type = packageItem == null ? null : packageItem.getType();
            TextView instructionsTitle;
            String instructionsText;
            typeCheck:
            {
                // Only a type exactly equal to "package" (case-sensitive) gets the package title
                // and "Package Instructions". Null, empty or any other type, such as "test" or
                // "Package", gets the test labels.
                if (type != null && type.length() != 0) {
                    if ("package".equals(packageItem == null ? null : packageItem.getType())) {
                        ((TextView) binding.toolbar.tvTitle).setText(getString(R.string.package_details));
                        instructionsTitle = binding.tvInstructionsTitle;
                        instructionsText = "Package Instructions";
                        break typeCheck;
                    }
                }
                ((TextView) binding.toolbar.tvTitle).setText(getString(R.string.test_details));
                instructionsTitle = binding.tvInstructionsTitle;
                instructionsText = "Test Instructions";
            }
            instructionsTitle.setText(instructionsText);

            // The instructions block is shown when either the instructions or the preparation text
            // is non-empty, and hidden only when both are null or empty.
            String instructions = packageItem == null ? null : packageItem.getInstructions();
            if (instructions == null || instructions.length() == 0) {
                String preparation = packageItem == null ? null : packageItem.getPreparation();
                if (preparation == null || preparation.length() == 0) {
                    binding.layoutInstructions.setVisibility(View.GONE);
                } else {
                    binding.layoutInstructions.setVisibility(View.VISIBLE);
                }
            } else {
                binding.layoutInstructions.setVisibility(View.VISIBLE);
            }

            // Fasting time given as a range such as "10-12" is shown in hours
            String fasting = String.valueOf(packageItem == null ? null : packageItem.getFastingTime());
            // String.valueOf turns a null fasting time into "null", which has no digit range and
            // falls to the else branch. Only the first range in the text is kept: "Fasting 10-12
            // hours" shows "10-12 Hrs".
            Pattern pattern = Pattern.compile("\\d+-\\d+");
            Matcher matcher = pattern.matcher(fasting);
            Matcher match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = matcher;
            }
            String range;
            if (match == null) {
                range = null;
            } else {
                range = match.group();
            }
            if (range != null) {
                TextView fastingView = binding.tvFastingTime;
                // Repeats the same match on the same text, so rangeAgain always equals range here.
                String fastingAgain = String.valueOf(packageItem == null ? null : packageItem.getFastingTime());
                Pattern rangePattern = Pattern.compile("\\d+-\\d+");
                Matcher rangeMatcher = rangePattern.matcher(fastingAgain);
                Matcher rangeMatch;
                if (!rangeMatcher.find(0)) {
                    rangeMatch = null;
                } else {
                    rangeMatch = rangeMatcher;
                }
                String rangeAgain;
                if (rangeMatch == null) {
                    rangeAgain = null;
                } else {
                    rangeAgain = rangeMatch.group();
                }
                fastingView.setText(rangeAgain + " Hrs");
                binding.layoutFasting.setVisibility(View.VISIBLE);
            } else {
                // Without a digit range, a null or empty value shows "Not Required" and any other
                // text, such as "8 hours", is shown unchanged. The layoutFasting visibility is
                // changed only in the range branch.
                String fastingTime = packageItem == null ? null : packageItem.getFastingTime();
                TextView fastingView;
                String fastingText;
                if (fastingTime == null || fastingTime.length() == 0) {
                    fastingView = binding.tvFastingTime;
                    fastingText = "Not Required";
                } else {
                    fastingView = binding.tvFastingTime;
                    fastingText = String.valueOf(packageItem == null ? null : packageItem.getFastingTime());
                }
                fastingView.setText(fastingText);
            }

            // City prices are used when the city object has an offer price; otherwise the
            // item-level offer price and MRP are used. The displayed values are cast to int, so
            // 499.99 is shown as 499.
            PackageDataSlugCityPrices cityPrices;
            Double cityOfferPrice;
            if (packageItem != null && (cityPrices = packageItem.getCityPrices()) != null) {
                cityOfferPrice = cityPrices.getOfferPrice();
            } else {
                cityOfferPrice = null;
            }
            // offerPrice and mrp keep the unrounded values for the comparisons below, with 0.0 for
            // anything missing.
            double offerPrice = 0.0;
            double mrp;
            Double boxedOffer;
            // In the city branch the MRP is also read from the city object, even when only the
            // offer price was checked for null.
            if (cityOfferPrice != null) {
                TextView priceView = binding.tvPrice;
                PackageDataSlugCityPrices priceSource;
                Double shownOffer;
                double shownOfferValue;
                if (packageItem != null && (priceSource = packageItem.getCityPrices()) != null
                        && (shownOffer = priceSource.getOfferPrice()) != null) {
                    shownOfferValue = shownOffer;
                } else {
                    shownOfferValue = 0.0;
                }
                androidx.activity.ViewInflater.setPrefixedText((int) shownOfferValue, "₹", priceView);
                TextView mrpView = binding.tvMrp;
                PackageDataSlugCityPrices mrpSource;
                Double shownMrp;
                double shownMrpValue;
                if (packageItem != null && (mrpSource = packageItem.getCityPrices()) != null
                        && (shownMrp = mrpSource.getMrp()) != null) {
                    shownMrpValue = shownMrp;
                } else {
                    shownMrpValue = 0.0;
                }
                androidx.activity.ViewInflater.setPrefixedText((int) shownMrpValue, "₹", mrpView);
                PackageDataSlugCityPrices compareSource;
                Double compareMrp;
                if (packageItem != null && (compareSource = packageItem.getCityPrices()) != null
                        && (compareMrp = compareSource.getMrp()) != null) {
                    mrp = compareMrp;
                } else {
                    mrp = 0.0;
                }
                PackageDataSlug current = packageItem;
                if (current != null) {
                    PackageDataSlugCityPrices offerSource = current.getCityPrices();
                    if (offerSource != null) {
                        boxedOffer = offerSource.getOfferPrice();
                        if (boxedOffer != null) {
                            offerPrice = boxedOffer;
                        }
                    }
                }
            } else {
                TextView priceView = binding.tvPrice;
                Double shownOffer;
                double shownOfferValue;
                if (packageItem != null && (shownOffer = packageItem.getOfferPrice()) != null) {
                    shownOfferValue = shownOffer;
                } else {
                    shownOfferValue = 0.0;
                }
                androidx.activity.ViewInflater.setPrefixedText((int) shownOfferValue, "₹", priceView);
                TextView mrpView = binding.tvMrp;
                Double shownMrp;
                double shownMrpValue;
                if (packageItem != null && (shownMrp = packageItem.getMrp()) != null) {
                    shownMrpValue = shownMrp;
                } else {
                    shownMrpValue = 0.0;
                }
                androidx.activity.ViewInflater.setPrefixedText((int) shownMrpValue, "₹", mrpView);
                Double compareMrp;
                if (packageItem != null && (compareMrp = packageItem.getMrp()) != null) {
                    mrp = compareMrp;
                } else {
                    mrp = 0.0;
                }
                PackageDataSlug current = packageItem;
                if (current != null) {
                    boxedOffer = current.getOfferPrice();
                    if (boxedOffer != null) {
                        offerPrice = boxedOffer;
                    }
                }
            }
            // The MRP line stays visible only when the MRP is strictly above the offer price; for
            // equal prices or a higher offer it is hidden.
            if (mrp > offerPrice) {
                binding.tvMrp.setVisibility(View.VISIBLE);
            } else {
                binding.tvMrp.setVisibility(View.GONE);
            }
            // Example: MRP 1000 and offer 750 gives 250*100/1000 = 25.0, rounding gives 25.0 and
            // the cast gives 25, so "25 % off" is shown. When the offer exceeds the MRP the result
            // is negative and nothing is shown. An MRP of 0 yields an infinite quotient that casts
            // to a non-positive int, so nothing is shown either.
            if (mrp != offerPrice) {
                try {
                    // Discount percentage rounded to two decimals, then truncated
                    int discount = (int) (Math.round((mrp - offerPrice) * 100 / mrp * 100.0) / 100.0);
                    // For a discount of zero or less, the offer text and badge visibility are not
                    // changed here.
                    if (discount > 0) {
                        binding.tvDiscountOffer.setText(Html.fromHtml(" <b>" + discount + " % off</b> for a limited period", 0));
                        binding.tvDiscountOffer.setVisibility(View.VISIBLE);
                        binding.layoutAddCart.tvDiscountBadge.setVisibility(View.VISIBLE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                binding.layoutAddCart.tvDiscountBadge.setVisibility(View.GONE);
            }

            // Report time prefers the city value, then the item value, and shows "-" when both are
            // null. The case-sensitive removal of "Within" turns "Within 24 hours" into " 24
            // hours", keeping the leading space.
            PackageDataSlugCityPrices reportPrices;
            String cityReportTime;
            if (packageItem != null && (reportPrices = packageItem.getCityPrices()) != null) {
                cityReportTime = reportPrices.getReportTime();
            } else {
                cityReportTime = null;
            }
            reportTime:
            {
                TextView reportView;
                String reportText;
                if (cityReportTime != null) {
                    reportView = binding.tvReportTime;
                    PackageDataSlug current = packageItem;
                    if (current != null) {
                        PackageDataSlugCityPrices currentPrices = current.getCityPrices();
                        if (currentPrices != null) {
                            reportText = currentPrices.getReportTime();
                        } else {
                            reportText = null;
                        }
                    } else {
                        reportText = null;
                    }
                } else {
                    if ((packageItem == null ? null : packageItem.getReportTime()) == null) {
                        binding.tvReportTime.setText("-");
                        // Leaving the block here skips the text replacement and leaves
                        // layoutReportTime visibility unchanged.
                        break reportTime;
                    }
                    reportView = binding.tvReportTime;
                    PackageDataSlug current = packageItem;
                    if (current != null) {
                        reportText = current.getReportTime();
                    } else {
                        reportText = null;
                    }
                }
                reportView.setText(StringsKt.replace(String.valueOf(reportText), "Within", "", false));
                binding.layoutReportTime.setVisibility(View.VISIBLE);
            }

            // A null or non-positive parameter count hides the line. A count of 1 reads "Include 1
            // Parameter" and 5 reads "Includes 5 Parameters".
            if ((packageItem == null ? null : packageItem.getParameterCount()) != null) {
                Integer parameterCount;
                int parameterCountValue;
                if (packageItem != null && (parameterCount = packageItem.getParameterCount()) != null) {
                    parameterCountValue = parameterCount;
                } else {
                    parameterCountValue = 0;
                }
                if (parameterCountValue > 0) {
                    Integer pluralCount;
                    int pluralCountValue;
                    if (packageItem != null && (pluralCount = packageItem.getParameterCount()) != null) {
                        pluralCountValue = pluralCount;
                    } else {
                        pluralCountValue = 0;
                    }
                    TextView parametersView;
                    StringBuilder builder;
                    String suffix;
                    if (pluralCountValue > 1) {
                        parametersView = binding.tvParameters;
                        builder = BundleFactory.newBuilder("Includes ");
                        builder.append(packageItem == null ? null : packageItem.getParameterCount());
                        suffix = " Parameters";
                    } else {
                        parametersView = binding.tvParameters;
                        builder = BundleFactory.newBuilder("Include ");
                        builder.append(packageItem == null ? null : packageItem.getParameterCount());
                        suffix = " Parameter";
                    }
                    parametersView.setText(builder.append(suffix).toString());
                    binding.tvParameters.setVisibility(View.VISIBLE);
                } else {
                    binding.tvParameters.setVisibility(View.GONE);
                }
            } else {
                binding.tvParameters.setVisibility(View.GONE);
            }

            // A non-empty also-known-as value is rendered as HTML after a bold label, so any
            // markup in the value is interpreted too.
            String alsoKnownAs = packageItem == null ? null : packageItem.getAlsoKnownAs();
            if (alsoKnownAs != null && alsoKnownAs.length() != 0) {
                TextView alsoKnownAsView = binding.tvAlsoKnownAs;
                String alsoKnownAsHtml = "<b> Also known as : </b> " + (packageItem == null ? null : packageItem.getAlsoKnownAs());
                alsoKnownAsView.setText(Html.fromHtml(alsoKnownAsHtml == null ? "" : alsoKnownAsHtml, 0));
                binding.tvAlsoKnownAs.setVisibility(View.VISIBLE);
            } else {
                binding.tvAlsoKnownAs.setVisibility(View.GONE);
            }

            // The description HTML is flattened for TextView: CRLF becomes <br />, list wrappers
            // are dropped and each item becomes a bulleted paragraph. For example,
            // "<ul><li>A</li></ul>" becomes "<p>▪ A</p>".
            String description = packageItem == null ? null : packageItem.getDescription();
            View hiddenView;
            if (description != null && description.length() != 0) {
                TextView descriptionView = binding.tvDescription;
                String descriptionHtml;
                if (packageItem == null || (descriptionHtml = packageItem.getDescription()) == null) {
                    descriptionHtml = "";
                }
                descriptionView.setText(Html.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(descriptionHtml,
                        "\r\n", "<br />", false), "<ul>", "", false), "</ul>", "", false), "<ol>", "", false), "</ol>", "", false), "<li>", "<p>▪ ", false),
                        "</li>", "</p>", false), 0));
                binding.layoutDescription.setVisibility(View.VISIBLE);
                String fullDescription = packageItem == null ? null : packageItem.getFullDescription();
                if (fullDescription != null && fullDescription.length() != 0) {
                    // The show_more string is set first and then replaced at once by the full
                    // description, which goes through the same tag rewriting.
                    binding.layoutShowMore.setVisibility(View.VISIBLE);
                    binding.tvShowMore.setText(getString(R.string.show_more));
                    TextView showMoreView = binding.tvShowMore;
                    String fullHtml;
                    if (packageItem == null || (fullHtml = packageItem.getFullDescription()) == null) {
                        fullHtml = "";
                    }
                    showMoreView.setText(Html.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(fullHtml,
                            "\r\n", "<br />", false), "<ul>", "", false), "</ul>", "", false), "<ol>", "", false), "</ol>", "", false), "<li>",
                            "<p>▪ ", false), "</li>", "</p>", false), 0));
                } else {
                    // A description without a full description hides only the show-more block.
                    hiddenView = binding.layoutShowMore;
                    hiddenView.setVisibility(View.GONE);
                }
            } else {
                hiddenView = binding.layoutDescription;
                hiddenView.setVisibility(View.GONE);
            }

            // Test names are joined by TestNameMapper with ", ", and a limit of -1 means no
            // truncation. joinWithAnd then turns the last separator into " and ", so CBC, LFT, KFT
            // reads "CBC, LFT and KFT". An empty or null list hides the section.
            Collection<PackageTestItem> includedTests = packageItem == null ? null : packageItem.getIncludedTests();
            boolean noIncludedTests = includedTests == null || includedTests.isEmpty();
            View includedTestsLayout;
            int includedTestsVisibility;
            if (!noIncludedTests) {
                TextView includedTestsView = binding.tvIncludedTests;
                List<PackageTestItem> testItems;
                String joinedTests;
                if (packageItem != null && (testItems = packageItem.getIncludedTests()) != null) {
                    joinedTests = joinWithAnd(CollectionsKt.joinToString(testItems, ", ", "", "", -1, "...", TestNameMapper.INSTANCE));
                } else {
                    joinedTests = null;
                }
                includedTestsView.setText(joinedTests);
                includedTestsLayout = binding.layoutIncludedTests;
                includedTestsVisibility = View.VISIBLE;
            } else {
                includedTestsLayout = binding.layoutIncludedTests;
                includedTestsVisibility = View.GONE;
            }
            includedTestsLayout.setVisibility(includedTestsVisibility);

            ((TextView) binding.layoutBenefits.tvHeading).setText("Benefits");
            // The meta JSON drives the media. "mweb_human_body" takes priority over
            // "package_image_mobile" for the image, "package_video_mobile" gives the video and
            // "package_images_carousel" gives the carousel. Any parse or type error lands in the
            // broad catch, so the sections after the failing step keep their layout defaults.
            PackageDataSlug metaSource = packageItem;
            if (metaSource != null) {
                String metaJson = metaSource.getMetaJson();
                if (metaJson != null && metaJson.length() != 0) {
                    try {
                        Gson gson = new Gson();
                        JsonObject object = (JsonObject) gson.fromJson(packageItem.getMetaJson(), JsonObject.class);
                        if (object.has("mweb_human_body")) {
                            String imageUrl = object.get("mweb_human_body").getAsString();
                            RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imageUrl);
                            request.into(binding.ivPackageImage);
                            binding.layoutPackageImage.setVisibility(View.VISIBLE);
                        } else if (object.has("package_image_mobile")) {
                            String imageUrl = object.get("package_image_mobile").getAsString();
                            RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imageUrl);
                            request.into(binding.ivPackageImage);
                            binding.layoutPackageImage.setVisibility(View.VISIBLE);
                        }
                        View videoLayout;
                        int videoVisibility;
                        // hasVideo is recorded here so that onResume can restart playback later.
                        if (object.has("package_video_mobile")) {
                            Uri uri = Uri.parse(object.get("package_video_mobile").getAsString());
                            binding.videoView.setVideoURI(uri);
                            binding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
                            hasVideo = true;
                            videoLayout = binding.layoutVideo;
                            videoVisibility = View.VISIBLE;
                        } else {
                            hasVideo = false;
                            videoLayout = binding.layoutVideo;
                            videoVisibility = View.GONE;
                        }
                        videoLayout.setVisibility(videoVisibility);
                        View carouselLayout;
                        int carouselVisibility;
                        carousel:
                        {
                            // Every carousel element must be a JSON string, because getAsString
                            // throws otherwise. An empty array, or no array at all, hides the
                            // carousel.
                            if (object.has("package_images_carousel")) {
                                JsonArray asJsonArray = object.getAsJsonArray("package_images_carousel");
                                ArrayList<String> images = new ArrayList<>();
                                int size = asJsonArray.size();
                                for (int index = 0; index < size; index++) {
                                    images.add(asJsonArray.get(index).getAsString());
                                }
                                if (!images.isEmpty()) {
                                    Context context = requireContext();
                                    carouselAdapter = new CarouselPagerAdapter(context, images, 0);
                                    ViewPager pager = binding.vpCarousel;
                                    CarouselPagerAdapter adapter = carouselAdapter;
                                    pager.setAdapter(adapter);
                                    // With clipToPadding off, the 15 px and 14 px side padding let
                                    // neighbouring pages peek in, and the 20 px page margin
                                    // separates them.
                                    binding.vpCarousel.setClipToPadding(false);
                                    binding.vpCarousel.setPadding(15, 0, 14, 0);
                                    binding.vpCarousel.setPageMargin(20);
                                    PagerAdapter pagerAdapter = binding.vpCarousel.getAdapter();
                                    if (pagerAdapter != null) {
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    CircleIndicator indicator = binding.carouselIndicator;
                                    // The indicator is attached after the adapter is set and
                                    // refreshed, so it counts the loaded pages.
                                    indicator.setViewPager(binding.vpCarousel);
                                    carouselLayout = binding.layoutCarousel;
                                    carouselVisibility = View.VISIBLE;
                                    break carousel;
                                }
                            }
                            carouselLayout = binding.layoutCarousel;
                            carouselVisibility = View.GONE;
                        }
                        carouselLayout.setVisibility(carouselVisibility);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Test criteria JSON is parsed into a list through ResultListTypeToken. On failure the
            // stack trace is printed and tests keeps its earlier list.
            PackageDataSlug criteriaSource = packageItem;
            if (criteriaSource != null) {
                String criteriaJson = criteriaSource.getTestCriteriaJson();
                if (criteriaJson != null && criteriaJson.length() != 0) {
                    Gson gson = new GsonBuilder().create();
                    try {
                        Object parsed = gson.fromJson(packageItem == null ? null : packageItem.getTestCriteriaJson(), new ResultListTypeToken().getType());
                        tests = (List) parsed;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // FAQ JSON is parsed through PackageListTypeToken. On failure faqs keeps the empty
            // list from the constructor.
            String faqJson = packageItem == null ? null : packageItem.getFaqJson();
            if (faqJson != null && faqJson.length() != 0) {
                try {
                    Gson gson = new GsonBuilder().create();
                    Object parsed = gson.fromJson(packageItem == null ? null : packageItem.getFaqJson(), new PackageListTypeToken().getType());
                    this.faqs = (ArrayList) parsed;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // bindPrices fills the bottom add-to-cart bar and the button state, separately from
            // the price section above.
            PackageDataSlug priceItem = packageItem;
            if (priceItem != null) {
                bindPrices(priceItem);
            }
        }
        ((ImageView) binding.toolbar.ivBack).setOnClickListener(new PackageDetailClickHandler(this, 0));
        ((ImageView) binding.toolbar.ivShare).setOnClickListener(new PackageDetailActionHandler(this, 0));
        ((ImageView) binding.toolbar.ivCart).setOnClickListener(new PackageDetailViewHandler(this, 0));
        ((RelativeLayout) binding.layoutAddCart.rlAddToCart).setOnClickListener(new PackageDetailClickHandler(this, 1));
        binding.btnAddToCart.setOnClickListener(new PackageDetailActionHandler(this, 1));
        View viewCartLayout = (RelativeLayout) binding.layoutViewCart.rlViewCart;
        if (viewCartLayout != null) {
            // The view-cart layout is null-checked before its listener is set, unlike the other
            // views here.
            viewCartLayout.setOnClickListener(new PackageDetailViewHandler(this, 1));
        }
        // The scroll listener receives the nested_scroll_margin dimension in pixels together with
        // this fragment.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.nested_scroll_margin);
        binding.nestedScrollView.setOnScrollChangeListener(new CartScrollListener(this, dimensionPixelSize));
        ((TextView) binding.layoutViewCart.tvTotalAmount).setOnClickListener(new PackageDetailActionHandler(this, 2));
        View showMoreLayout = binding.layoutShowMore;
        if (showMoreLayout != null) {
            showMoreLayout.setOnClickListener(new PackageDetailViewHandler(this, 2));
        }
        // Fetches the item's test parameters on the view model's coroutine scope, passing the id
        // as a string; a null id becomes "null". When offline, a no-internet snackbar is shown
        // instead and no fetch starts.
        if (isAdded() && getContext() != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                PackageDataSlug item = packageItem;
                if (item != null) {
                    TestParameterViewModel parameterViewModel = this.testParameterViewModel;
                    String packageId = String.valueOf(item.getId());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(parameterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestParameterCoroutine(parameterViewModel, packageId, null));
                }
            } else {
                RelativeLayout parentView = binding.rlPackageParentView;
                String message = getString(R.string.no_internet);
                AppUtils.showSnackbar(parentView, message);
            }
        }
        TestParameterViewModel testParameterViewModel = this.testParameterViewModel;
        // The observer is registered after the launch. LiveData hands the latest value to an
        // observer once it becomes active, so a result that arrives early is still delivered.
        testParameterViewModel.testParameterLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 15));
        observeCreateCart();
        observePackageCart();
        // The analytics events and the last-viewed slug are recorded each time the view is
        // created, so every return from the back stack counts as a new view.
        sendViewItemEvent();
        saveLastViewed();
        Context screenContext = requireContext();
        AppUtils.logScreenView(screenContext, "rcl_package_detail_view", "PackageDetailFragment");
    }

    // Replaces the last ", " separator with " and ".
    public final String joinWithAnd(String input) {
        // The search starts at the last character, so the final ", " is found. For "A, B, C",
        // index 4 splits the text into "A, B" and "C", giving "A, B and C". Text without the
        // separator is returned unchanged.
        int index = StringsKt.lastIndexOf(input, ", ", StringsKt.getLastIndex(input), false);
        if (index != -1) {
            StringBuilder builder = new StringBuilder();
            String head = input.substring(0, index);
            StringBuilder withAnd = builder.append(head).append(" and ");
            // Adding 2 skips the two-character separator so the tail starts at the next name.
            index += 2;
            String tail = input.substring(index);
            input = androidx.activity.ViewInflater.appendTail(tail, "this as java.lang.String).substring(startIndex)", withAnd, tail);
        }
        return input;
    }

    /**
     * The lists and title are set here, so faqs and placeholders are non-null before any lifecycle
     * method runs.
     */
    public PackageDetailFragment() {
        new ArrayList<>();
        faqs = new ArrayList<>();
        placeholders = new ArrayList<>();
        title = "";
    }

    /**
     * Stores the slug only when it is non-empty, so items without a slug leave the previously
     * saved value in place.
     */
    public final void saveLastViewed() {
        CharSequence slug = packageItem == null ? null : packageItem.getSlug();
        if (slug != null && slug.length() != 0) {
            PackageDataSlug item = packageItem;
            if (item != null) {
                String itemSlug = item.getSlug();
                if (itemSlug != null) {
                    SharedPreferenceHelper preferences = this.sharedPreferences;
                    preferences.setLastViewedSlug(itemSlug);
                }
            }
        }
    }

    /**
     * Fills the bottom add-to-cart bar. City prices are used only when both the city offer price
     * and the city MRP are present; otherwise both item-level prices must be present. If neither
     * pair is complete, the bar is hidden and both values become 0. Example: MRP 1000 and offer
     * 750 show "₹1000", "₹750" and "25 % off" on two lines.
     */
    public final void bindPrices(PackageDataSlug item) {
        PackageDataSlugCityPrices cityPrices = item.getCityPrices();
        int offerValue;
        int mrpValue;
        prices:
        {
            if ((cityPrices == null ? null : cityPrices.getOfferPrice()) != null) {
                PackageDataSlugCityPrices mrpPrices = item.getCityPrices();
                if ((mrpPrices == null ? null : mrpPrices.getMrp()) != null) {
                    PackageDataSlugCityPrices mrpSource = item.getCityPrices();
                    Number mrpNumber;
                    if (mrpSource == null || (mrpNumber = mrpSource.getMrp()) == null) {
                        mrpNumber = 0;
                    }
                    // These truncated ints drive the equality check after the block. For MRP 499.5
                    // and offer 499.2, both become 499, so the original price and the discount are
                    // hidden.
                    mrpValue = mrpNumber.intValue();
                    PackageDataSlugCityPrices offerSource = item.getCityPrices();
                    Number offerNumber;
                    if (offerSource == null || (offerNumber = offerSource.getOfferPrice()) == null) {
                        offerNumber = 0;
                    }
                    offerValue = offerNumber.intValue();
                    TextView originalPriceView = (TextView) binding.layoutAddCart.tvOriginalPrice;
                    PackageDataSlugCityPrices shownMrpSource = item.getCityPrices();
                    Double shownMrp;
                    Integer shownMrpInt;
                    if (shownMrpSource != null && (shownMrp = shownMrpSource.getMrp()) != null) {
                        shownMrpInt = (int) shownMrp.doubleValue();
                    } else {
                        shownMrpInt = null;
                    }
                    originalPriceView.setText("₹" + shownMrpInt);
                    TextView priceView = (TextView) binding.layoutAddCart.tvPrice;
                    PackageDataSlugCityPrices shownOfferSource = item.getCityPrices();
                    Double shownOffer;
                    Integer shownOfferInt;
                    if (shownOfferSource != null && (shownOffer = shownOfferSource.getOfferPrice()) != null) {
                        shownOfferInt = (int) shownOffer.doubleValue();
                    } else {
                        shownOfferInt = null;
                    }
                    priceView.setText("₹" + shownOfferInt);
                    PackageDataSlugCityPrices differenceMrpSource = item.getCityPrices();
                    Double differenceMrp;
                    if (differenceMrpSource == null) {
                        differenceMrp = null;
                    } else {
                        differenceMrp = differenceMrpSource.getMrp();
                    }
                    // differenceMrp cannot be null here, because this branch is entered only after
                    // the city MRP and offer price were found non-null.
                    double mrp = differenceMrp;
                    PackageDataSlugCityPrices differenceOfferSource = item.getCityPrices();
                    Double differenceOffer;
                    if (differenceOfferSource == null) {
                        differenceOffer = null;
                    } else {
                        differenceOffer = differenceOfferSource.getOfferPrice();
                    }
                    double difference = (mrp - differenceOffer) * 100;
                    try {
                        PackageDataSlugCityPrices divisorSource = item.getCityPrices();
                        Double divisor;
                        if (divisorSource == null) {
                            divisor = null;
                        } else {
                            divisor = divisorSource.getMrp();
                        }
                        // The discount uses the same round-then-truncate formula as in
                        // onViewCreated; a result of zero or less leaves tvDiscount unchanged.
                        int discount = (int) (Math.round(difference / divisor.doubleValue() * 100.0) / 100.0);
                        if (discount > 0) {
                            ((TextView) binding.layoutAddCart.tvDiscount)
                                    .setText(Html.fromHtml(" <b>" + discount + " % off</b> <br> for a limited period", 0));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break prices;
                }
            }
            // Item-level fallback, used when city prices are absent or incomplete. Both values are
            // checked non-null before they are unboxed below.
            if (item.getOfferPrice() != null && item.getMrp() != null) {
                Number mrpNumber;
                if ((mrpNumber = item.getMrp()) == null) {
                    mrpNumber = 0;
                }
                mrpValue = mrpNumber.intValue();
                Number offerNumber;
                if ((offerNumber = item.getOfferPrice()) == null) {
                    offerNumber = 0;
                }
                offerValue = offerNumber.intValue();
                TextView originalPriceView = (TextView) binding.layoutAddCart.tvOriginalPrice;
                Double shownMrp = item.getMrp();
                originalPriceView.setText("₹" + (shownMrp == null ? null : Integer.valueOf((int) shownMrp.doubleValue())));
                TextView priceView = (TextView) binding.layoutAddCart.tvPrice;
                Double shownOffer = item.getOfferPrice();
                priceView.setText("₹" + (shownOffer == null ? null : Integer.valueOf((int) shownOffer.doubleValue())));
                Double differenceMrp = item.getMrp();
                double mrp = differenceMrp;
                Double differenceOffer = item.getOfferPrice();
                double difference = (mrp - differenceOffer) * 100;
                try {
                    Double divisor = item.getMrp();
                    int discount = (int) (Math.round(difference / divisor.doubleValue() * 100.0) / 100.0);
                    if (discount > 0) {
                        ((TextView) binding.layoutAddCart.tvDiscount)
                                .setText(Html.fromHtml(" <b>" + discount + " % off</b> <br> for a limited period", 0));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The container is made visible only in this item-level branch; the city branch
                // leaves its visibility as it was.
                binding.layoutAddCart.addCartContainer.setVisibility(View.VISIBLE);
            } else {
                offerValue = 0;
                binding.layoutAddCart.addCartContainer.setVisibility(View.GONE);
                mrpValue = 0;
            }
        }
        // Equal whole-rupee prices, including 0 and 0 when no prices exist, hide both the
        // struck-through price and the discount text.
        if (mrpValue == offerValue) {
            ((TextView) binding.layoutAddCart.tvOriginalPrice).setVisibility(View.GONE);
            ((TextView) binding.layoutAddCart.tvDiscount).setVisibility(View.GONE);
        }
        TextView originalPriceView = (TextView) binding.layoutAddCart.tvOriginalPrice;
        // OR-ing the strike-through flag keeps the paint flags already set on the view.
        originalPriceView.setPaintFlags(((TextView) binding.layoutAddCart.tvOriginalPrice).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        SharedPreferenceHelper preferences = this.sharedPreferences;
        View addToCartButton;
        Resources resources;
        int background;
        // The cart key is the id as a string, so a null id is looked up as "null".
        if (preferences.isInCart(String.valueOf(item.getId()))) {
            binding.tvAddToCartLabel.setText("View Cart");
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_green_corner;
        } else {
            binding.tvAddToCartLabel.setText("Add To cart");
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_pink;
        }
        addToCartButton.setBackground(resources.getDrawable(background, null));
    }

    /**
     * Called when the cart selection changes. It first requests a fresh cart, then switches
     * synchronously between the add-cart bar and the view-cart bar using the stored cart state for
     * originalPackage's id.
     */
    @Override
    public final void onCartChanged() {
        refreshCart();
        SharedPreferenceHelper preferences = this.sharedPreferences;
        PackageDataSlug original = originalPackage;
        View addToCartButton;
        Resources resources;
        int background;
        if (preferences.isInCart(String.valueOf(original == null ? null : original.getId()))) {
            binding.tvAddToCartLabel.setText("View Cart");
            binding.layoutAddCart.addCartContainer.setVisibility(View.GONE);
            ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.VISIBLE);
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_green_corner;
        } else {
            binding.tvAddToCartLabel.setText("Add To Cart");
            binding.layoutAddCart.addCartContainer.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.GONE);
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_pink;
        }
        addToCartButton.setBackground(resources.getDrawable(background, null));
    }

    /**
     * Re-running onResume reapplies the cart-state button, restarts any video and hides both cart
     * bars.
     */
    @Override
    public final void onRefresh() {
        onResume();
    }

    /**
     * The argument item and the preferences helper are set only when the fragment is added and has
     * a context; otherwise both stay unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext() != null) {
            Context context = requireContext();
            sharedPreferences = new SharedPreferenceHelper(context);
            Bundle arguments = getArguments();
            PackageDataSlug argumentItem;
            if (arguments == null) {
                argumentItem = null;
            } else {
                argumentItem = (PackageDataSlug) arguments.getParcelable("bundle_key");
            }
            packageItem = argumentItem;
            originalPackage = argumentItem;
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The fragment is the lifecycle owner, so the callback is active only while the
                // fragment is started and is removed when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling the callback first means the activity's onBackPressed below
                        // skips this handler and goes to the next one instead of calling back into
                        // it.
                        setEnabled(false);
                        // When the screen was opened from a link, the flag is cleared,
                        // MainActivity is started with the given intent flags and the current
                        // activity is finished. Otherwise normal back handling runs.
                        if (AppUtils.openedFromLink) {
                            AppUtils.openedFromLink = false;
                            Intent intent = new Intent(PackageDetailFragment.this.requireContext(), MainActivity.class);
                            intent.setFlags(872448000);
                            PackageDetailFragment.this.startActivity(intent);
                            PackageDetailFragment.this.requireActivity().finish();
                        } else {
                            ComponentActivity current = PackageDetailFragment.this.getActivity();
                            if (current != null) {
                                current.onBackPressed();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy; any later call that touches
        // binding before the next onCreateView throws.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Resets inCart and requests a fresh cart only when this id is already in the cart. It then
     * sets the button label and background, restarts the video when one was loaded, and ends with
     * both cart bars hidden on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        inCart = false;
        SharedPreferenceHelper preferences = this.sharedPreferences;
        PackageDataSlug original = originalPackage;
        // A missing id is looked up as an empty string here, while the second check below uses
        // String.valueOf and looks up "null".
        Object packageId = "";
        if (original != null) {
            Integer id = original.getId();
            if (id != null) {
                packageId = id;
            }
        }
        if (preferences.isInCart(packageId.toString())) {
            refreshCart();
        }
        SharedPreferenceHelper cartPreferences = this.sharedPreferences;
        PackageDataSlug current = originalPackage;
        View addToCartButton;
        Resources resources;
        int background;
        if (cartPreferences.isInCart(String.valueOf(current == null ? null : current.getId()))) {
            binding.tvAddToCartLabel.setText("View Cart");
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_green_corner;
        } else {
            binding.tvAddToCartLabel.setText("Add To Cart");
            addToCartButton = binding.btnAddToCart;
            resources = getResources();
            background = R.drawable.bg_button_rounded_pink;
        }
        addToCartButton.setBackground(resources.getDrawable(background, null));
        if (hasVideo) {
            binding.videoView.start();
        }
        binding.layoutAddCart.addCartContainer.setVisibility(View.GONE);
        ((RelativeLayout) binding.layoutViewCart.rlViewCart).setVisibility(View.GONE);
    }

    /**
     * Playback is stopped before super.onStop runs, so a video that keeps playing does not outlive
     * the visible fragment.
     */
    @Override
    public final void onStop() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.stopPlayback();
        }
        super.onStop();
    }

    /**
     * Requests the cart only when the fragment is attached and online; when offline a snackbar is
     * shown instead. The header is "Token " plus the stored token, which becomes "Token null"
     * without a user. A missing city is sent as an empty id. The response arrives through the
     * observer registered in observePackageCart.
     */
    public final void refreshCart() {
        if (isAdded() && getContext() != null) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                SharedPreferenceHelper preferences = this.sharedPreferences;
                OtpVerifyUserResponse user = preferences.getUser();
                String token = "Token " + (user == null ? null : user.getToken());
                PackageCartViewModel packageCartViewModel = this.packageCartViewModel;
                SharedPreferenceHelper cityPreferences = this.sharedPreferences;
                CityInfo city = cityPreferences.getSelectedCity();
                String cityId;
                if (city == null || (cityId = city.getCityId()) == null) {
                    cityId = "";
                }
                packageCartViewModel.fetchCart(token, cityId);
            } else {
                RelativeLayout parentView = binding.rlPackageParentView;
                String message = getString(R.string.no_internet);
                AppUtils.showSnackbar(parentView, message);
            }
        }
    }
}
