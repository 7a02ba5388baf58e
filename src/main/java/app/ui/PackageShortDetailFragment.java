/*
 * Shows a bottom sheet with the details of one test or package held in packageItem, which must be
 * set before the view is created because nothing else in this class assigns it. onCreate builds
 * five fragment-scoped view models over MainApi.mainService. onViewCreated then fills the binding
 * from packageItem, starts the test-parameter and comparable-package requests, wires click
 * listeners and LiveData observers that receive this fragment, and sends view_item analytics.
 * CartSelectionListener callbacks keep selectedItems and the compare button in step. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import app.adapter.CarouselPagerAdapter;
import app.adapter.TestCriteriaAdapter;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.apiobservers.ResponseObserver;
import app.base.BaseBottomSheetFragment;
import app.binding.PackageDetailBinding2;
import app.listener.BottomSheetCallback;
import app.listener.CartSelectionListener;
import app.listener.CloseListener;
import city.CityInfo;
import app.model.PackageComparisonList;
import app.model.PackageDataSlug;
import app.model.PackageSampleTypeList;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.ConsumerViewModel;
import app.viewmodel.CreateCartViewModel;
import app.viewmodel.PackageCartViewModel;
import app.viewmodel.SlugViewModel;
import app.viewmodel.TestParameterViewModel;
import app.viewmodel.ViewModelFactory;

public class PackageShortDetailFragment extends BaseBottomSheetFragment implements CartSelectionListener, CloseListener {


    /**
     * Set in onCreateView and cleared in onDestroyView, so any code that touches it after the view
     * is destroyed gets null.
     */
    public PackageDetailBinding2 binding;
    public TestParameterViewModel testParameterViewModel;
    public CreateCartViewModel createCartViewModel;
    public PackageCartViewModel packageCartViewModel;
    public SlugViewModel getPackageDetailsSlugViewModel;
    public CarouselPagerAdapter carousalImageAdapter;
    public final ArrayList<Object> pendingObjects = new ArrayList<>();
    /** The test-parameter results shown in the criteria list (CartObserver fills it); the same list as pendingObjects. */
    public final ArrayList<Object> objectList = pendingObjects;
    /**
     * The test or package this sheet describes. When it is null, onViewCreated still wires
     * listeners and observers but fills no content and starts no requests.
     */
    public PackageDataSlug packageItem;
    /**
     * Created in onCreate only when the fragment is attached with a context. onViewCreated,
     * fetchPackageDataFromCodes and the cart checks read it without a null check.
     */
    public SharedPreferenceHelper sharedPreferences;
    public String slug = "";
    public boolean isSharedPrefsChecked;
    public boolean isFirstLoad =true;

    public boolean isLoading;
    public boolean isCartUpdating;


    /**
     * Codes chosen for comparison. onViewCreated seeds it with this package's code and each
     * comparable package's code, and onItemAdded and onItemRemoved then grow and shrink it.
     */
    public ArrayList<String> selectedItems = new ArrayList<>();
    public ConsumerViewModel getPackageDataFromCodesViewModel;
    public TestCriteriaAdapter pendingConfig;

    // Interface for communication
    public BottomSheetCallback listener;

    @Override
    public int getBackgroundColor() {return Color.RED;}

    @Override
    public float getCornerRadius() {
        // Uses requireContext, so it throws IllegalStateException if called while the fragment is
        // not attached.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);}
    @Override
    public int getSheetHeight() {
        // Returns the constant 1200 whatever the device or content.
        return 1200;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each view model gets its own repository and factory over the same MainApi.mainService.
        // ViewModelProvider(this, ...) scopes them to this fragment's store, so a repeated
        // onCreate for the same fragment gets the existing instances instead of new ones.
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext() != null) {
            sharedPreferences = new SharedPreferenceHelper(requireContext());

        }
        //REPOSITORY
        ApiRepositoryImpl repository = new ApiRepositoryImpl(MainApi.mainService);
        //view model factory
        ViewModelFactory factory = new ViewModelFactory(repository);
        //VIEW MODEL
        testParameterViewModel = new ViewModelProvider(this, factory).get(TestParameterViewModel.class);
        //REPOSITORY
        ApiRepositoryImpl repository2 = new ApiRepositoryImpl(MainApi.mainService);
        //view model factory
        ViewModelFactory factory2 = new ViewModelFactory(repository2);
        //VIEW MODEL
        createCartViewModel = new ViewModelProvider(this, factory2).get(CreateCartViewModel.class);
        //REPOSITORY
        ApiRepositoryImpl repository3 = new ApiRepositoryImpl(MainApi.mainService);
        //view model factory
        ViewModelFactory factory3 = new ViewModelFactory(repository3);
        //VIEW MODEL
        packageCartViewModel = new ViewModelProvider(this, factory3).get(PackageCartViewModel.class);
        //REPOSITORY
        ApiRepositoryImpl repository4 = new ApiRepositoryImpl(MainApi.mainService);
        //view model factory
        ViewModelFactory factory4 = new ViewModelFactory(repository4);
        //VIEW MODEL
        getPackageDetailsSlugViewModel = new ViewModelProvider(this, factory4).get(SlugViewModel.class);
        //REPOSITORY
        ApiRepositoryImpl repository5 = new ApiRepositoryImpl(MainApi.mainService);
        //view model factory
        ViewModelFactory factory5 = new ViewModelFactory(repository5);
        //VIEW MODEL
        getPackageDataFromCodesViewModel = new ViewModelProvider(this, factory5).get(ConsumerViewModel.class);

    }

    @SuppressLint("CheckResult")
    public void loadTestParameters() {
        // Requests only when attached, with a context, a non-null packageItem and network
        // available; otherwise it silently does nothing. The result arrives on
        // testParameterLiveData, which onViewCreated observes.
        if (isAdded() && getContext()!= null && packageItem!= null && AppUtils.isNetworkAvailable(requireContext())){
            if (packageItem != null) {
                testParameterViewModel.getData(String.valueOf(packageItem.getId()));
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Returns the binding root in place of any view from the superclass. The inflate call
        // passes false because the fragment attaches the root itself.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PackageDetailBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (packageItem != null) {
            // On a load after the first, a package already in the cart hides the submit button.
            // The cart key is the id as a string, or an empty string when the id is null.
            if (!isFirstLoad) {
                if (sharedPreferences.isInCart(packageItem.getId() != null ? packageItem.getId().toString() : "")) {
                    binding.rlBtnSubmit.setVisibility(View.GONE);
                }
            }

            // Only the exact lowercase value "package" gets package labels; null, empty or any
            // other value is treated as a test.
            if (packageItem == null || packageItem.getPackageOrTest() == null || packageItem.getPackageOrTest().isEmpty() || !packageItem.getPackageOrTest().equals("package")) {
                binding.tvLabelPackage.setText(getString(R.string.test_details));
                binding.tvPackageTest.setText("Test Instructions");
            } else {
                binding.tvLabelPackage.setText(getString(R.string.package_details));
                binding.tvPackageTest.setText("Package Instructions");
            }

            String name = packageItem != null && packageItem.getName() != null ? packageItem.getName() : "";
            // The match is case-sensitive, so any name containing "Recommendation" is shown under
            // a fixed title instead of its own name.
            if (name.contains("Recommendation")) {
                binding.tvPackageName.setText("Your Special Package");
            } else {
                binding.tvPackageName.setText(packageItem != null && packageItem.getName() != null ? packageItem.getName() : "");
            }

            double price=0;
            double mrpPrice=0;

            Double offerPrice = packageItem != null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getOfferPrice() : null;
            Double packagePrice = packageItem != null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getPackagePrice() : null;

            // City-specific prices are used only when both the city offer price and the city
            // package price exist; otherwise the top-level prices are used, each defaulting to 0.
            // Display truncates to int, so 749.99 shows as ₹749.
            if (offerPrice != null && packagePrice != null) {
                binding.tvActualPrice.setText("₹" + (packageItem != null && packageItem.getPackageCityPrices() != null ? (int) packageItem.getPackageCityPrices().getOfferPrice().doubleValue() : 0));
                binding.tvCutPrice.setText("₹" + (packageItem != null && packageItem.getPackageCityPrices() != null ? (int) packageItem.getPackageCityPrices().getPackagePrice().doubleValue() : 0));
                binding.tvCutPrice.setPaintFlags(binding.tvCutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                mrpPrice = packageItem != null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getPackagePrice() : 0.0;
                price = packageItem != null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getOfferPrice() : 0.0;

            } else {
                binding.tvActualPrice.setText("₹" + (packageItem != null && packageItem.getOfferPrice() != null ? (int) packageItem.getOfferPrice().doubleValue() : 0));
                binding.tvCutPrice.setText("₹" + (packageItem != null && packageItem.getPackagePrice() != null ? (int) packageItem.getPackagePrice().doubleValue() : 0));
                binding.tvCutPrice.setPaintFlags(binding.tvCutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                mrpPrice=packageItem.getPackagePrice() != null ? packageItem.getPackagePrice() : 0.0;
                price = packageItem.getOfferPrice() != null ? packageItem.getOfferPrice() : 0.0;

            }

            // The struck-through MRP shows only when it is above the selling price, so equal
            // prices or a missing MRP of 0 hide it.
            if (mrpPrice > price) {
                binding.tvCutPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvCutPrice.setVisibility(View.GONE);
            }

            // Worked example: MRP 1500 and price 1000 give difference 500 and percentage 33.333….
            // Rounding to two places gives 33.33, and the int cast gives 33, so the text reads "
            // 33 % off for a limited period".
            if (mrpPrice != price) {
                try {
                    double difference = mrpPrice - price;
                    double percentage = (difference * 100) / mrpPrice;
                    // Math.round keeps two decimals, but the int casts below drop them, so the
                    // shown value is always the whole-number part.
                    double truncatedPercentage = Math.round(percentage * 100.0) / 100.0;

                    int percentage1 = (int) truncatedPercentage;

                            int discount2= (int) truncatedPercentage;
                        // A price above MRP makes the value negative, so no label is shown. An MRP
                        // of 0 with a positive price divides to negative infinity, which casts to
                        // Integer.MIN_VALUE and is also skipped.
                        if (discount2 > 0) {
                            StringBuilder discountMessage = new StringBuilder()
                                    .append(" ")
                                    .append("<b>").append((int) percentage1).append(" % off</b>")
                                    .append(" for a limited period");
                            binding.tvDiscountValue.setText(Html.fromHtml(discountMessage.toString(), Html.FROM_HTML_MODE_LEGACY));

                            binding.tvDiscountValue.setVisibility(View.VISIBLE);
                        }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }


            // String.valueOf turns a null fasting time into the text "null". That text has no
            // digit-dash-digit match, so it falls through to the "Not Required" branch.
            String text = String.valueOf(packageItem!= null ? packageItem.getFastingTime() : "");

            // Finds the first digit-dash-digit run anywhere in the text, so "Fasting 10-12 hours"
            // shows as "10-12 Hrs".
            String pattern = "\\d+-\\d+";
            Pattern regex = Pattern.compile(pattern);

            Matcher matchResult = regex.matcher(text);

            String matchingString = matchResult.find(0) ? matchResult.group() : null;

            if (matchingString != null) {
                // If there is a match, proceed with your logic
                String text2 = String.valueOf(packageItem!= null ? packageItem.getFastingTime() : "");

                String pattern2 = "\\d+-\\d+";
                Pattern regex2 = Pattern.compile(pattern2);

                Matcher matchResult2 = regex2.matcher(text2);

                String matchingStringFinal = matchResult2.find(0) ? matchResult2.group() : null;

                binding.tvFasting.setText(matchingStringFinal + " Hrs");
                // llDescription is made visible only when a range was matched; the other branches
                // leave its visibility as the layout set it.
                binding.llDescription.setVisibility(View.VISIBLE);
            } else {
                // Text without a range is shown as-is. Null or empty text shows "Not Required".
                if ((packageItem!= null ? packageItem.getFastingTime() : null) == null || packageItem.getFastingTime().isEmpty()) {
                    binding.tvFasting.setText("Not Required");
                } else {
                    binding.tvFasting.setText(String.valueOf(packageItem!= null ? packageItem.getFastingTime() : ""));
                }
            }


            // A city-level report time wins over the package-level one. Removing "Within" keeps
            // the following space, so "Within 24 hours" shows as " 24 hours". With neither time
            // set, the view shows "-" and llFasting keeps its layout visibility.
            String Tat = packageItem!= null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getTatTime() : null;
            if (Tat != null) {
                binding.tvReport.setText(String.valueOf(packageItem!= null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getTatTime() : null).replace("Within", ""));
                binding.llFasting.setVisibility(View.VISIBLE);
            } else {
                if ((packageItem!= null ? packageItem.getTatTime() : null) == null) {
                    binding.tvReport.setText("-");
                } else {
                    binding.tvReport.setText(String.valueOf(packageItem!= null ? packageItem.getTatTime() : null).replace("Within", ""));
                    binding.llFasting.setVisibility(View.VISIBLE);
                }
            }

            String Details = packageItem != null ? packageItem.getDetails() : null;
            // Details are preferred over description. When both are empty, only the title is
            // hidden and tvDescription keeps whatever text it already had.
            if (Details == null || Details.isEmpty()) {
                if ((packageItem!= null ? packageItem.getDescription() : null) == null || packageItem.getDescription().isEmpty()) {
                    binding.tvWhatIsTitle.setVisibility(View.GONE);
                } else {
                    binding.tvDescription.setText(packageItem!= null ? packageItem.getDescription() : "");
                    binding.tvWhatIsTitle.setVisibility(View.VISIBLE);

                }
            } else {
                binding.tvDescription.setText(packageItem!= null ? packageItem.getDetails() : "");
                binding.tvWhatIsTitle.setVisibility(View.VISIBLE);
            }

            String Age = packageItem != null ? packageItem.getRecommendedAge() : null;
            // Null or empty recommended age hides the age line; otherwise it shows with an "Age
            // Group: " prefix.
            if (Age == null || Age.isEmpty()) {
                binding.tvAge.setVisibility(View.GONE);
            } else {
                binding.tvAge.setText("Age Group: " + (packageItem!= null ? packageItem.getRecommendedAge() : ""));
                binding.tvAge.setVisibility(View.VISIBLE);
            }

            if (packageItem != null && packageItem.getParameter() != null) {
                int num = packageItem != null ? packageItem.getParameter() : 0;

                // Chooses singular or plural wording: 1 gives "Include 1 Parameter" and 5 gives
                // "Includes 5 Parameters". Zero or negative counts hide the line.
                if (num > 0) {
                    if (num > 1) {
                        binding.tvParameter.setText("Includes " + (packageItem != null ? packageItem.getParameter() : "") + " Parameters");
                    } else {
                        binding.tvParameter.setText("Include " + (packageItem != null ? packageItem.getParameter() : "") + " Parameter");
                    }
                    binding.tvParameter.setVisibility(View.VISIBLE);
                } else {
                    binding.tvParameter.setVisibility(View.GONE);
                }
            } else {
                binding.tvParameter.setVisibility(View.GONE);
            }

            String Name = packageItem != null ? packageItem.getAlsoKnownAs() : null;
            if (Name == null || Name.isEmpty()) {
                binding.tvAlsoKnownAs.setVisibility(View.GONE);
            } else {
                // The bold label is appended after the value, so the rendered line puts the names
                // before "Also known as :".
                binding.tvAlsoKnownAs.setText(Html.fromHtml((packageItem!= null ? packageItem.getAlsoKnownAs() : "") + "<b> Also known as : </b> ", Html.FROM_HTML_MODE_LEGACY));
                binding.tvAlsoKnownAs.setVisibility(View.VISIBLE);
            }

            String additional = packageItem != null ? packageItem.getSpecimenInstructions() : null;

            if (additional == null || additional.isEmpty()) {
                binding.llAdditionalInstruction.setVisibility(View.GONE);
            } else {
                // Turns CRLF breaks into <br /> and strips list wrappers, then makes each list
                // item a paragraph starting with "▪ ". This keeps bullets visible as plain HTML
                // paragraphs.
                binding.tvAdditionalInstructions.setText(Html.fromHtml(
                        (packageItem!= null ? packageItem.getSpecimenInstructions() : "")
                                .replace("\r\n", "<br />")
                                .replace("<ul>", "")
                                .replace("</ul>", "")
                                .replace("<ol>", "")
                                .replace("</ol>", "")
                                .replace("<li>", "<p>▪ ")
                                .replace("</li>", "</p>"), Html.FROM_HTML_MODE_LEGACY));
                binding.llAdditionalInstruction.setVisibility(View.VISIBLE);

                String knowmore = packageItem != null ? packageItem.getSpecimenInstructionsKnowMore() : null;
                // The know-more toggle is shown only when know-more text exists, and that text
                // gets the same HTML rewriting as the instructions above.
                if (knowmore == null || knowmore.isEmpty()) {
                    binding.tvAdditionalInstructionsKnowMoreClick.setVisibility(View.GONE);
                } else {
                    binding.tvAdditionalInstructionsKnowMoreClick.setVisibility(View.VISIBLE);
                    binding.tvAdditionalInstructionsKnowMore.setText(getString(R.string.show_more));
                    binding.tvAdditionalInstructionsKnowMore.setText(Html.fromHtml(
                            (packageItem!= null ? packageItem.getSpecimenInstructionsKnowMore() : "")
                                    .replace("\r\n", "<br />")
                                    .replace("<ul>", "")
                                    .replace("</ul>", "")
                                    .replace("<ol>", "")
                                    .replace("</ol>", "")
                                    .replace("<li>", "<p>▪ ")
                                    .replace("</li>", "</p>"), Html.FROM_HTML_MODE_LEGACY));
                }
            }

            Collection<PackageSampleTypeList> sampleNames = packageItem != null ? packageItem.getSampleTypes() : null;
            if (sampleNames == null || sampleNames.isEmpty()) {
                binding.llReport.setVisibility(View.GONE);
            } else {
                sampleNames = packageItem != null ? packageItem.getSampleTypes() : null;
                // Sample names are joined with ", " and then only the first separator becomes "
                // and ", so Blood, Urine, Serum shows as "Blood and Urine, Serum".
                binding.tvSampleType.setText(joinWithAnd(sampleNames.stream().map(item -> item.getSampleName()).collect(Collectors.joining(", "))));
                binding.llReport.setVisibility(View.VISIBLE);
            }


            binding.benefits.title.setText("Benefits");

            String ogTag = packageItem != null ? packageItem.getOgTag() : null;
            // The OG tag is parsed as a JSON object. "mweb_human_body" takes priority over
            // "package_image_mobile" for the single image. Any parse or type error is caught and
            // logged, leaving the image and carousel views as the layout had them.
            if (ogTag != null && !ogTag.isEmpty()) {
                try {
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(packageItem.getOgTag(), JsonObject.class);
                    if (jsonObject.has("mweb_human_body")) {
                        String mwebBodyProducts = jsonObject.get("mweb_human_body").getAsString();
                        Glide.with(requireContext())
                                .load(mwebBodyProducts)
                                .into(binding.ivTestIncluded);
                        binding.rlOgImage.setVisibility(View.VISIBLE);
                    } else if (jsonObject.has("package_image_mobile")) {
                        String packageImageMobile = jsonObject.get("package_image_mobile").getAsString();
                        Glide.with(requireContext())
                                .load(packageImageMobile)
                                .into(binding.ivTestIncluded);
                        binding.rlOgImage.setVisibility(View.VISIBLE);
                    }


                    // Each array element must be a string; a non-string element throws inside the
                    // loop before the adapter is created, and the catch below handles it.
                    if (jsonObject.has("package_images_carousel")) {
                        JsonArray benefitsArray = jsonObject.getAsJsonArray("package_images_carousel");
                        ArrayList<String> benefits = new ArrayList<>();
                        for (int i = 0; i < benefitsArray.size(); i++) {
                            benefits.add(benefitsArray.get(i).getAsString());
                        }
                        if (!benefits.isEmpty()) {
                            carousalImageAdapter = new CarouselPagerAdapter(requireContext(), benefits, 0);
                            binding.viewPagerCarousal.setAdapter(carousalImageAdapter);
                            // Turning off clipping while adding side padding and a page margin
                            // lets the neighbouring pages show at the edges of the pager.
                            binding.viewPagerCarousal.setClipToPadding(false);
                            binding.viewPagerCarousal.setPadding(15, 0, 14, 0);
                            binding.viewPagerCarousal.setPageMargin(20);
                            PagerAdapter adapter = binding.viewPagerCarousal.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // The indicator is attached only after the adapter is set, so it reads
                            // the final page count.
                            binding.indicatorRecentPackages.setViewPager(binding.viewPagerCarousal);
                            binding.llCarousal.setVisibility(View.VISIBLE);
                        } else {
                            binding.llCarousal.setVisibility(View.GONE);
                        }

                    } else {
                        binding.llCarousal.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Best-app packages always get "Get Info" and keep the default background. Other items
            // show "View Cart" or "Add To Cart" with matching backgrounds, based on whether the id
            // string is already stored in the cart.
            if (packageItem != null && Boolean.TRUE.equals(packageItem.getBestPackageApp())) {
                binding.tvButtonName.setText("Get Info");
            } else {
                if (sharedPreferences.isInCart(String.valueOf(packageItem!= null ? packageItem.getId() : ""))) {
                    binding.tvButtonName.setText("View Cart");
                    binding.rlBtnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_button_rounded_green_corner, null));
                } else {
                    binding.tvButtonName.setText("Add To Cart");
                    binding.rlBtnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_button_rounded_pink, null));
                }
            }


            // Called before the observer is registered below. LiveData hands its latest value to
            // an observer when it becomes active, so a result that was set before registration
            // still reaches it.
            loadTestParameters();


            //Package Comparison
            Collection<PackageComparisonList> comparabalePackges = packageItem != null ? packageItem.getComparablePackages() : null;
            // Without comparable packages, both the compare link and the compare row are hidden
            // and no comparison request is made.
            if (comparabalePackges == null || comparabalePackges.isEmpty()) {
                binding.tvComparePackage.setVisibility(View.GONE);
                binding.rlComparePackage.setVisibility(View.GONE);
            } else {
                ArrayList<String> mListPakage = new ArrayList<>();

                binding.tvComparePackage.setVisibility(View.VISIBLE);

                // selectedItems gets this package's code as well as the comparable ones, while
                // mListPakage holds only the comparable codes sent to the server. Null codes are
                // stored as empty strings.
                selectedItems.add(packageItem != null && packageItem.getCode() != null ? packageItem.getCode() : "");

                comparabalePackges = packageItem != null ? packageItem.getComparablePackages() : null;

                for (PackageComparisonList packageComparisonList : comparabalePackges) {
                    selectedItems.add(packageComparisonList.getCode() != null ? packageComparisonList.getCode() : "");
                    mListPakage.add(packageComparisonList.getCode() != null ? packageComparisonList.getCode() : "");
                }
                fetchPackageDataFromCodes(mListPakage);
            }

        }

        // Each click handler picks its action by the index it is created with
        binding.backButton.setOnClickListener(new BackOrCompareClickListener(this, 0));

        // The submit and compare buttons use the same listener class and differ only in the index
        // passed, as do the back button and compare link.
        binding.rlBtnSubmit.setOnClickListener(new CartOrCompareClickListener(this, 0));

        binding.tvPackageName.setOnClickListener(new NameOrInstructionsClickListener(this, 0));

        binding.tvComparePackage.setOnClickListener(new BackOrCompareClickListener(this, 1));

        binding.rlBtnCompare.setOnClickListener(new CartOrCompareClickListener(this, 1));
        // The know-more click is wired only when the binding holds that view.
        if(binding.tvAdditionalInstructionsKnowMoreClick!= null){
            binding.tvAdditionalInstructionsKnowMoreClick.setOnClickListener(new NameOrInstructionsClickListener(this, 1));
        }
        // These observers are bound to the view lifecycle, so they stop receiving results once
        // onDestroyView has cleared the binding.
        testParameterViewModel.testParameterLiveData.observe(getViewLifecycleOwner(),new CartObserver(this, 1));
        createCartViewModel.cartResult.observe(getViewLifecycleOwner(),new CartObserver(this, 0));
        packageCartViewModel.cartResult.observe(getViewLifecycleOwner(),new PackageResultObserver(this, 0));
        String selectedCode = packageItem != null ? packageItem.getCode() : null;
        // The code is saved only when it is non-null and non-empty, so an earlier saved code is
        // kept for items without one.
        if (selectedCode != null && !selectedCode.isEmpty()) {
            sharedPreferences.saveSelectedCode(selectedCode);
        }
        // This observer uses the fragment's own lifecycle, not the view's, so it stays registered
        // across view recreation until the fragment is destroyed.
        getPackageDetailsSlugViewModel.slugResult.observe(this, new PackageResultObserver(this, 1));

        // Runs each time the view is created, so recreating the view logs the view_item event
        // again.
        sendViewItemEvent();
        // Receives the comparable-package data requested by fetchPackageDataFromCodes.
        getPackageDataFromCodesViewModel.result.observe(getViewLifecycleOwner(), new ResponseObserver(this, 18));
        AppUtils.logScreenView(requireContext(), "rcl_package_short_detail_view", "PackageShortDetailFragment");
    }

    public void sendViewItemEvent() {
        // Price falls back from the city offer price to the top-level offer price and then to 0.0.
        // If city prices exist but have no offer price, the result is 0.0 without trying the
        // top-level price.
        double price = packageItem != null && packageItem.getPackageCityPrices() != null ? packageItem.getPackageCityPrices().getOfferPrice() != null ? packageItem.getPackageCityPrices().getOfferPrice() : 0.0 : packageItem != null && packageItem.getOfferPrice() != null ? packageItem.getOfferPrice() : 0.0;

        Bundle bundle = new Bundle();
        Bundle contentItem = new Bundle();

        // A missing id is sent as "0" here, while the tracker event below uses String.valueOf,
        // which turns a null item into "null".
        contentItem.putString("item_id", String.valueOf(packageItem != null && packageItem.getId() != null ? packageItem.getId() : 0));
        contentItem.putString("item_name", packageItem != null && packageItem.getName() != null ? packageItem.getName() : "");
        contentItem.putString("item_category", packageItem != null ? packageItem.getPackageOrTest() : null);
        contentItem.putString("item_brand", "AcmeDiagnostics");
        contentItem.putDouble("price", price);

        // Analytics expects the items as an array of bundles, so the single item is wrapped in a
        // one-element array.
        bundle.putParcelableArray("items", new Bundle[]{contentItem});
        bundle.putString("currency", "INR");
        bundle.putDouble("value", price);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_item", bundle);

        Properties params = new Properties();
        params.addAttribute("item_id", String.valueOf(packageItem != null ? packageItem.getId() : null));
        params.addAttribute("item_name", packageItem != null ? packageItem.getName() : null);
        params.addAttribute("item_category", packageItem != null ? packageItem.getPackageOrTest() : null);
        params.addAttribute("currency", "INR");
        params.addAttribute("item_brand", "Acme Diagnostics");
        params.addAttribute("value", price);

        Context context = requireContext();
        SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
        // The second tracker event is sent only when the SDK has a default instance; otherwise it
        // is skipped without error.
        if (tracker != null) {
            CoreInstanceProvider.INSTANCE.getControllerForInstance(tracker).trackEvent(context, "view_item", params);
        }
    }

    public void fetchPackageDataFromCodes(ArrayList<String> codesList) {
        // Does nothing when detached, without a context or offline. Codes are joined without
        // spaces, so ["A1","B2"] becomes "A1,B2".
        if (isAdded() && getContext()!=null && AppUtils.isNetworkAvailable(requireContext())) {
            String codes = TextUtils.join(",", codesList);

            // The city name comes from the saved city info. When that info or its name is missing,
            // a fixed default city name is sent instead.
            CityInfo cityInfo = sharedPreferences.getCityInfo();
            String cityId="Noida";
            if (cityInfo != null) {
                cityId = cityInfo.getName() != null ? cityInfo.getName() : "Noida";
            }
            getPackageDataFromCodesViewModel.requestConsumer(codes, cityId);
        }
    }


    @Override
    public void onItemAdded(String code) {
        // Duplicate codes are ignored. Because selectedItems already holds this package's code,
        // adding one other code makes the size 2 and gives the compare button its active
        // background.
        if (!selectedItems.contains(code)) {
            selectedItems.add(code);
        }

        if (selectedItems.size() > 1) {
            // Without a context, the background is set to null instead of the drawable.
            binding.rlBtnCompare.setBackground(getContext() != null && getContext().getResources() != null ? getContext().getResources().getDrawable(R.drawable.bg_button_rounded_blue, null) : null);
        }
    }

    @Override
    public void onItemRemoved(String code) {
        // Removing a code not in the list changes nothing. Once one or zero codes remain, the
        // compare button gets its disabled background.
        if (selectedItems.contains(code)) {
            selectedItems.remove(code);
        }

        if (selectedItems.size() <= 1) {
            binding.rlBtnCompare.setBackground(getContext() != null && getContext().getResources() != null ? getContext().getResources().getDrawable(R.drawable.bg_button_rounded_blue_disable, null) : null);
        }
    }

    @Override
    public void onClose() {
        // Dismisses only a dialog that is showing, so calling this when the sheet is already gone
        // just notifies the listener.
        if (getDialog() != null && getDialog().isShowing()) dismiss();
        if (listener != null) {
            listener.onSheetClose();
        }
    }

    // Replaces the first ", " separator with " and "
    public String joinWithAnd(String input) {
        // Throws NullPointerException on null input. Input without ", " (for example a single
        // "Blood") is returned unchanged.
        int index = input.indexOf(", ");
        if (index != -1) {
            StringBuilder sb = new StringBuilder();
            String substring = input.substring(0, index);
            sb.append(substring).append(" and ");
            // Skips the two characters of ", " so the rest starts right after the separator.
            String substring2 = input.substring(index + 2);
            sb.append(substring2);
            return sb.toString();
        }
        return input;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy so it can be collected while the
        // fragment itself is kept.
        binding = null; // Cleanup binding
    }

}
