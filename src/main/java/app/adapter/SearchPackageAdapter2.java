/*
 * Feeds a RecyclerView of search results from one mixed list: String items become heading rows, or
 * a "show more" row when the string is exactly "show more", and PackageDataSlug items become
 * package or test rows, with a trailing placeholder item shown as a loading row while showFooter
 * is set. getItemViewType picks the row kind from the item's type and position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it, highlighting matches of
 * SearchFragment.lastSearchQuery and reading cart state from SharedPreferenceHelper. The paging
 * methods at the end append pages, swap one row for a page, and add or drop the footer, notifying
 * the adapter of each change so the view stays in step with the list.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.ShowMoreBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

import app.binding.PrescribeTestItemBinding;

import app.listener.PackageListener;

import app.model.Highlight;
import app.model.PackageDataSlug;

import app.prefs.SharedPreferenceHelper;

import app.ui.HeadingBinding;

import app.ui.SearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.XMLReader;

/**
 * All row kinds share the generic ViewHolder type, so onBindViewHolder tells them apart with
 * instanceof checks on the holder rather than by reading the view type again.
 */
public final class SearchPackageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by addFooter and cleared by removeFooter; while true, getItemViewType reports the last
     * position as type 2, the progress row, unless the item there is a String.
     */
    public boolean showFooter;
    public final Context context;
    /**
     * Queried on every package bind to choose between the in-cart and the add styling of the row.
     */
    public SharedPreferenceHelper sharedPreferenceHelper;
    public PackageListener selectListener;
    /**
     * Mixed list: String entries are headings or the "show more" marker, and every other entry is
     * cast to PackageDataSlug when bound as a package row.
     */
    public ArrayList<Object> items;

    /**
     * Row for one package or test; the binding's imageView is the root, and onBindViewHolder swaps
     * its background to mark whether the item is in the cart.
     */
    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final PrescribeTestItemBinding binding;

        public PackageViewHolder(PrescribeTestItemBinding binding) {
            super((ConstraintLayout) binding.imageView);
            this.binding = binding;
        }
    }

    /**
     * Row for a String heading, created for view type 0.
     */
    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public final ShowMoreBinding binding;

        public HeadingViewHolder(ShowMoreBinding binding) {
            super((RelativeLayout) binding.b);
            this.binding = binding;
        }
    }

    /**
     * Row for the loading footer, created for view type 2 and for any other type that isn't 0, 1
     * or 3.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final HeadingBinding binding;

        public ProgressViewHolder(HeadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row for the "show more" marker, created for view type 3.
     */
    public final class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        public final ShowMoreBinding binding;

        public ShowMoreViewHolder(ShowMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The items list starts empty; rows arrive through the paging methods below or through direct
     * changes to the public items field.
     */
    public SearchPackageAdapter2(Context context2, PackageListener searchTestSelectListener, SharedPreferenceHelper sharedPreferenceHelper2, ArrayList packageList) {
        this.context = context2;
        this.sharedPreferenceHelper = sharedPreferenceHelper2;
        this.selectListener = searchTestSelectListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen in onCreateViewHolder from getItemViewType, decides how this
        // item is cast below.
        Object item = this.items.get(position);
        // Heading rows show the String item itself as their text.
        if (holder instanceof HeadingViewHolder) {
            ((TextView) ((HeadingViewHolder) holder).binding.d_3).setText((String) item);
        } else if (holder instanceof ShowMoreViewHolder) {
            // The row is forced visible on every bind, and its click listener receives this
            // position, the value 10 and the adapter.
            ShowMoreViewHolder showMoreViewHolder = (ShowMoreViewHolder) holder;
            ((RelativeLayout) showMoreViewHolder.binding.c).setVisibility(View.VISIBLE);
            ((RelativeLayout) showMoreViewHolder.binding.c).setOnClickListener(new ItemClickListener3(position, 10, this));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressBar) ((ProgressViewHolder) holder).binding.progressBar).setVisibility(View.VISIBLE);
        } else if (holder instanceof PackageViewHolder) {
            TextView textView;
            CharSequence tempReferringText;
            CharSequence referringText;
            // No type check here: view type 1 is only produced for non-String items, and the
            // footer placeholder is typed 2 while showFooter holds.
            PackageDataSlug packageData = (PackageDataSlug) item;
            String toolbarTitle = packageData != null ? packageData.getName() : null;
            if (toolbarTitle == null) {
                toolbarTitle = "";
            }
            // Case-insensitive match: name and query are both lowered with Locale.ROOT and the
            // first occurrence gives the highlight start. Example: name "Thyroid Profile" and
            // query "thy" give startIndex 0, so the spans below cover "Thy", characters 0 to 3.
            String b2 = toolbarTitle.toLowerCase(Locale.ROOT);
            // Reads static state owned by SearchFragment, so the highlight follows whatever query
            // that screen last stored; it must be non-null here or toLowerCase throws.
            String toLowerCase = SearchFragment.lastSearchQuery.toLowerCase(Locale.ROOT);
            int startIndex = b2.indexOf(toLowerCase);
            CharSequence charSequence = "";
            if (startIndex != -1) {
                String name = packageData != null ? packageData.getName() : null;
                if (name == null) {
                    name = "";
                }
                // Spans go on the original-case name, using the index found in the lowered copy
                // and the query's length for the end.
                SpannableStringBuilder spannable = new SpannableStringBuilder(name);
                StyleSpan style = new StyleSpan(1);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.pink));
                // The style span and the pink colour span cover exactly the same range, ending one
                // past the last matched character.
                spannable.setSpan(style, startIndex, SearchFragment.lastSearchQuery.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(colorSpan, startIndex, SearchFragment.lastSearchQuery.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView = (TextView) ((PackageViewHolder) holder).binding.inclusionText;
                tempReferringText = spannable;
            } else {
                // No match: the plain name is shown, or an empty string when the item or its name
                // is null.
                textView = (TextView) ((PackageViewHolder) holder).binding.inclusionText;
                if (packageData != null) {
                    referringText = packageData.getName();
                    if (referringText == null) {
                        referringText = charSequence;
                    }
                } else {
                    referringText = charSequence;
                }
                tempReferringText = referringText;
            }
            textView.setText(tempReferringText);
            ((PackageViewHolder) holder).binding.whyItBetterText.setText(packageData.getDetails());
            // For tests, alternative names win over included package names, which win over
            // details; empty or null details fall back to description.
            if ("test".equals(packageData.getPackageOrTest())) {
                Highlight highlight = packageData.getHighlight();
                List<String> alsoKnownAs = highlight != null ? highlight.getAlsoKnownAs() : null;
                if (alsoKnownAs != null && !alsoKnownAs.isEmpty()) {
                    String alsoKnownHtmlStrings2 = "";
                    Highlight highlight4 = packageData.getHighlight();
                    List<String> alsoKnownAs2 = highlight4 != null ? highlight4.getAlsoKnownAs() : null;
                    if (alsoKnownAs2 != null) {
                        // Names are joined with a comma and a space, so ["TSH", "Thyrotropin"]
                        // becomes "TSH, Thyrotropin" after the "Also Known as: " prefix.
                        alsoKnownHtmlStrings2 = TextUtils.join(", ", alsoKnownAs2);
                    }
                    // The joined names go through Html.fromHtml, so markup inside them is
                    // rendered; BoldTagHandler receives the tags the parser leaves to a handler.
                    Spanned fromHtml3 = Html.fromHtml("Also Known as: " + alsoKnownHtmlStrings2, 0, null, new BoldTagHandler());
                    SpannableStringBuilder spannableString3 = new SpannableStringBuilder(fromHtml3);
                    // One colour is laid over the whole text first, then each StyleSpan produced
                    // by the markup gets a second colour over its own range, so those marked-up
                    // words stand apart from the prefix and the plain names.
                    spannableString3.setSpan(new ForegroundColorSpan(-7829368), 0, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Object[] parts3 = spannableString3.getSpans(0, spannableString3.length(), StyleSpan.class);
                    int length3 = parts3.length;
                    int i3 = 0;
                    while (i3 < length3) {
                        Object part3 = parts3[i3];
                        i3++;
                        spannableString3.setSpan(new ForegroundColorSpan(-16777216), spannableString3.getSpanStart((StyleSpan) part3), spannableString3.getSpanEnd((StyleSpan) part3), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((PackageViewHolder) holder).binding.whyItBetterText.setText(spannableString3);
                } else {
                    // No alternative names: fall back to the highlight's package names, and
                    // without those to details or description.
                    Highlight highlight2 = packageData.getHighlight();
                    List<String> aliasPackageName = highlight2 != null ? highlight2.getAliasPackageName() : null;
                    if (aliasPackageName == null || aliasPackageName.isEmpty()) {
                        String details = packageData.getDetails();
                        CharSequence detailsText;
                        // Empty details count as missing, so description is used instead; if that
                        // is null too the row shows an empty string.
                        if (details != null && details.length() != 0) {
                            detailsText = packageData.getDetails();
                        } else {
                            detailsText = packageData.getDescription();
                        }
                        if (detailsText == null) {
                            detailsText = charSequence;
                        }
                        ((PackageViewHolder) holder).binding.whyItBetterText.setText(detailsText);
                    } else {
                        // Same two-colour treatment as the "Also Known as" text, with an
                        // "Includes: " prefix before the joined package names.
                        String aliasHtmlStrings = "";
                        Highlight highlight3 = packageData.getHighlight();
                        List<String> aliasPackageName3 = highlight3 != null ? highlight3.getAliasPackageName() : null;
                        if (aliasPackageName3 != null) {
                            aliasHtmlStrings = TextUtils.join(", ", aliasPackageName3);
                        }
                        Spanned fromHtml2 = Html.fromHtml("Includes: " + aliasHtmlStrings, 0, null, new BoldTagHandler());
                        SpannableStringBuilder spannableString2 = new SpannableStringBuilder(fromHtml2);
                        spannableString2.setSpan(new ForegroundColorSpan(-7829368), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Object[] parts2 = spannableString2.getSpans(0, spannableString2.length(), StyleSpan.class);
                        int length2 = parts2.length;
                        int i2 = 0;
                        while (i2 < length2) {
                            Object part2 = parts2[i2];
                            i2++;
                            spannableString2.setSpan(new ForegroundColorSpan(-16777216), spannableString2.getSpanStart((StyleSpan) part2), spannableString2.getSpanEnd((StyleSpan) part2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((PackageViewHolder) holder).binding.whyItBetterText.setText(spannableString2);
                    }
                }
            } else if ("package".equals(packageData.getPackageOrTest())) {
                // Packages list their included tests from the highlight; without any, details or
                // description are shown exactly as for tests.
                Highlight highlight5 = packageData.getHighlight();
                List<String> testName = highlight5 != null ? highlight5.getTestName() : null;
                if (testName == null || testName.isEmpty()) {
                    String details2 = packageData.getDetails();
                    CharSequence detailsText2;
                    if (details2 != null && details2.length() != 0) {
                        detailsText2 = packageData.getDetails();
                    } else {
                        detailsText2 = packageData.getDescription();
                    }
                    if (detailsText2 == null) {
                        detailsText2 = charSequence;
                    }
                    ((PackageViewHolder) holder).binding.whyItBetterText.setText(detailsText2);
                } else {
                    // Test names are joined with ", " and rendered through the same HTML and
                    // colour steps as the other "Includes: " text.
                    String aliastestName = "";
                    Highlight highlight6 = packageData.getHighlight();
                    List<String> testName3 = highlight6 != null ? highlight6.getTestName() : null;
                    if (testName3 != null) {
                        aliastestName = TextUtils.join(", ", testName3);
                    }
                    Spanned fromHtml5 = Html.fromHtml("Includes: " + aliastestName, 0, null, new BoldTagHandler());
                    SpannableStringBuilder spannableString5 = new SpannableStringBuilder(fromHtml5);
                    spannableString5.setSpan(new ForegroundColorSpan(-7829368), 0, spannableString5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Object[] parts5 = spannableString5.getSpans(0, spannableString5.length(), StyleSpan.class);
                    int length5 = parts5.length;
                    int i5 = 0;
                    while (i5 < length5) {
                        Object part5 = parts5[i5];
                        i5++;
                        spannableString5.setSpan(new ForegroundColorSpan(-16777216), spannableString5.getSpanStart((StyleSpan) part5), spannableString5.getSpanEnd((StyleSpan) part5), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((PackageViewHolder) holder).binding.whyItBetterText.setText(spannableString5);
                }
            }
            ((PackageViewHolder) holder).binding.whyItBetterText.setVisibility(View.VISIBLE);
            // Count text changes only when a parameter is present, and its string form must parse
            // as an int or Integer.parseInt throws. Example: 5 gives "| Tests" and "5"; 1 or 0
            // gives "| Test".
            if (packageData.getParameter() != null) {
                if (Integer.parseInt(String.valueOf(packageData.getParameter())) > 1) {
                    ((TextView) ((PackageViewHolder) holder).binding.parametersText).setText("| Tests");
                } else {
                    ((TextView) ((PackageViewHolder) holder).binding.parametersText).setText("| Test");
                }
                TextView textView4 = (TextView) ((PackageViewHolder) holder).binding.daysText;
                Object parameter = packageData.getParameter();
                if (parameter == null) {
                    parameter = charSequence;
                }
                textView4.setText(parameter.toString());
            }
            // Both stay 0 when neither price pair is complete, so the comparison below hides the
            // list price view.
            double packagePrice = 0.0d;
            double offerPrice = 0.0d;
            // City-specific prices take precedence over the package's own prices
            if ((packageData.getPackageCityPrices() == null ? null : packageData.getPackageCityPrices().getOfferPrice()) != null
                    && (packageData.getPackageCityPrices() == null ? null : packageData.getPackageCityPrices().getPackagePrice()) != null) {
                TextView textView5 = (TextView) ((PackageViewHolder) holder).binding.packageInfoLayout;
                // Prices are cast to int for display, dropping fractions: a package price of
                // 1200.0 and an offer of 999.5 show as ₹1200 and ₹999, while the unrounded doubles
                // are kept for the comparison below.
                ViewInflater.setPrefixedText((int) (packageData.getPackageCityPrices() == null || packageData.getPackageCityPrices().getPackagePrice() == null ? 0.0d : packageData.getPackageCityPrices().getPackagePrice().doubleValue()), "₹", textView5);
                ((TextView) ((PackageViewHolder) holder).binding.scrollView).setText("₹" + (int) (packageData.getPackageCityPrices() == null || packageData.getPackageCityPrices().getOfferPrice() == null ? 0.0d : packageData.getPackageCityPrices().getOfferPrice().doubleValue()));
                packagePrice = packageData.getPackageCityPrices() == null || packageData.getPackageCityPrices().getPackagePrice() == null ? 0.0d : packageData.getPackageCityPrices().getPackagePrice().doubleValue();
                offerPrice = packageData.getPackageCityPrices() == null || packageData.getPackageCityPrices().getOfferPrice() == null ? 0.0d : packageData.getPackageCityPrices().getOfferPrice().doubleValue();
            } else if (!(packageData.getOfferPrice() == null || packageData.getPackagePrice() == null)) {
                TextView textView6 = (TextView) ((PackageViewHolder) holder).binding.packageInfoLayout;
                ViewInflater.setPrefixedText((int) (packageData.getPackagePrice() == null ? 0.0d : packageData.getPackagePrice().doubleValue()), "₹", textView6);
                ((TextView) ((PackageViewHolder) holder).binding.scrollView).setText("₹" + (int) (packageData.getOfferPrice() == null ? 0.0d : packageData.getOfferPrice().doubleValue()));
                packagePrice = packageData.getPackagePrice() == null ? 0.0d : packageData.getPackagePrice().doubleValue();
                offerPrice = packageData.getOfferPrice() == null ? 0.0d : packageData.getOfferPrice().doubleValue();
            }
            // The list price view is shown only when it exceeds the offer price: 1200 over 999
            // shows it, 999 against 999 hides it.
            if (packagePrice > offerPrice) {
                ((TextView) ((PackageViewHolder) holder).binding.packageInfoLayout).setVisibility(View.VISIBLE);
            } else {
                ((TextView) ((PackageViewHolder) holder).binding.packageInfoLayout).setVisibility(View.GONE);
            }
            // Turnaround time prefers the city value over the package's own; "Within" is removed
            // but the spaces around it stay, so "Within 24 hours" becomes " 24 hours". With
            // neither value, both the time and report views are hidden.
            if ((packageData.getPackageCityPrices() == null ? null : packageData.getPackageCityPrices().getTatTime()) != null) {
                TextView textView7 = (TextView) ((PackageViewHolder) holder).binding.actualPriceText;
                String tatTime = packageData.getPackageCityPrices() == null ? null : packageData.getPackageCityPrices().getTatTime();
                if (tatTime == null) {
                    tatTime = "";
                }
                textView7.setText(tatTime.replace("Within", ""));
                ((TextView) ((PackageViewHolder) holder).binding.actualPriceText).setVisibility(View.VISIBLE);
                ((TextView) ((PackageViewHolder) holder).binding.reportButton).setVisibility(View.VISIBLE);
            } else if (packageData.getTatTime() != null) {
                TextView textView8 = (TextView) ((PackageViewHolder) holder).binding.actualPriceText;
                String tatTime2 = packageData.getTatTime();
                if (tatTime2 == null) {
                    tatTime2 = "";
                }
                textView8.setText(tatTime2.replace("Within", ""));
                ((TextView) ((PackageViewHolder) holder).binding.actualPriceText).setVisibility(View.VISIBLE);
                ((TextView) ((PackageViewHolder) holder).binding.reportButton).setVisibility(View.VISIBLE);
            } else {
                ((TextView) ((PackageViewHolder) holder).binding.actualPriceText).setVisibility(View.GONE);
                ((TextView) ((PackageViewHolder) holder).binding.reportButton).setVisibility(View.GONE);
            }
            // Flag bit 16 is ORed into the list price view's paint flags on every bind, leaving
            // its other flags unchanged.
            TextView textView9 = (TextView) ((PackageViewHolder) holder).binding.packageInfoLayout;
            textView9.setPaintFlags(textView9.getPaintFlags() | 16);
            // Cart state is looked up by the id's string form; text, background and trailing icon
            // are all set in both branches so a recycled row never keeps the other state.
            if (this.sharedPreferenceHelper.isPackageInCart(String.valueOf(packageData.getId()))) {
                ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setText("View cart");
                ((ConstraintLayout) ((PackageViewHolder) holder).binding.imageView).setBackground(this.context.getResources().getDrawable(R.drawable.bg_search_package_aded_gredient, null));
                ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
            } else {
                ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setText("Add");
                ((ConstraintLayout) ((PackageViewHolder) holder).binding.imageView).setBackground(this.context.getResources().getDrawable(R.drawable.bg_addon_white, null));
                ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
            }
            ((TextView) ((PackageViewHolder) holder).binding.inclusionText).setOnClickListener(new MultiClickListener(3, this, packageData));
            // A null flag counts as false. Best-package rows swap the add button for packageLayout
            // and return early, so the add button's listener below is not set for them.
            if (Boolean.TRUE.equals(packageData.getBestPackageApp())) {
                ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setVisibility(View.GONE);
                ((PackageViewHolder) holder).binding.packageLayout.setVisibility(View.VISIBLE);
                ((PackageViewHolder) holder).binding.packageLayout.setOnClickListener(new ActionClickListener(1, this, packageData));
                return;
            }
            ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setVisibility(View.VISIBLE);
            ((PackageViewHolder) holder).binding.packageLayout.setVisibility(View.GONE);
            ((TextView) ((PackageViewHolder) holder).binding.addPackageLayout).setOnClickListener(new ActionClickListener2((PackageViewHolder) holder, this, packageData, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 3 look up their child views by hand and throw NullPointerException naming
        // any missing id; type 1 uses PrescribeTestItemBinding; every other type, in practice 2,
        // gets the progress layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_heading, parent, false);
            // missingId tracks the lookup being tried, so the exception names the first view that
            // wasn't found.
            int missingId = R.id.ll_test_packages;
            LinearLayout testPackagesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_test_packages);
            if (testPackagesLayout != null) {
                missingId = R.id.tv_active_booking;
                TextView activeBookingText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_active_booking);
                if (activeBookingText != null) {
                    return new HeadingViewHolder(new ShowMoreBinding((RelativeLayout) view, testPackagesLayout, activeBookingText));
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 1) {
            return new PackageViewHolder(PrescribeTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else if (viewType != 3) {
            return new ProgressViewHolder(HeadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_layout, parent, false);
            RelativeLayout layout = (RelativeLayout) view;
            TextView showMoreText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_show_more);
            if (showMoreText == null) {
                String resourceName = view.getResources().getResourceName(R.id.tv_show_more);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new ShowMoreViewHolder(new ShowMoreBinding(layout, layout, showMoreText, 10));
        }
    }

    /**
     * The list is cast to ArrayList, so other List implementations throw ClassCastException; each
     * item is notified as its own insertion at the end.
     */
    public final void appendItems(List<? extends Object> items2) {
        for (Object item : (ArrayList<?>) items2) {
            this.items.add(item);
            notifyItemInserted(this.items.size() - 1);
        }
    }

    /**
     * Removes the row at position and inserts items2 in its place, so the list grows by
     * items2.size() - 1, the count notified below. Example: a "show more" row at 5 replaced by 4
     * rows notifies 3 insertions from 5. A single replacement refreshes the whole list, and a
     * position past the end does nothing.
     */
    public final void replaceItemsAt(int position, ArrayList items2) {
        if (this.items.size() > position) {
            this.items.remove(position);
            this.items.addAll(position, items2);
            if (items2.size() == 1) {
                notifyDataSetChanged();
                return;
            }
            notifyItemRangeInserted(position, items2.size() - 1);
        }
    }

    /**
     * The flag is set before the insertion is notified, so when the new last row is laid out
     * getItemViewType already reports it as type 2. The placeholder is a PackageDataSlug with
     * every field null except the last argument.
     */
    public final void addFooter() {
        this.showFooter = true;
        PackageDataSlug item2 = new PackageDataSlug(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, Integer.MAX_VALUE);
        this.items.add(item2);
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Clears the flag even when nothing is removed. The last item is dropped whenever it isn't a
     * String and the list holds at least three items, without checking it is the placeholder, so
     * call this only after addFooter.
     */
    public final void removeFooter() {
        this.showFooter = false;
        ArrayList<Object> arrayList = this.items;
        if (!(arrayList == null || arrayList.isEmpty())) {
            int position = this.items.size() - 1;
            if (position >= 0 && !(this.items.get(position) instanceof String) && ((PackageDataSlug) this.items.get(position)) != null && position > 1) {
                this.items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Equals items.size(), counting the footer placeholder while it is present.
        if (this.items.size() > 0) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type codes: 0 heading, 3 the "show more" marker on an exact, case-sensitive match, 2 the
        // last row while showFooter is set, 1 everything else. Strings are tested first, so a
        // String in the last slot keeps its own type even with the footer flag on.
        Object item = this.items.get(position);
        if (item instanceof String) {
            return "show more".equals(item) ? 3 : 0;
        }
        if (position == this.items.size() - 1 && this.showFooter) {
            return 2;
        }
        return 1;
    }

    /**
     * Puts each bold run on its own line: an opening b tag, in any case, adds a newline unless the
     * text is empty or already ends with one, and a closing b tag drops a trailing newline.
     * Example: "Includes: CBC" plus an opening b becomes "Includes: CBC\n".
     */
    public static final class BoldTagHandler implements Html.TagHandler {
        @Override
        public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if ("b".equalsIgnoreCase(tag)) {
                // A null output is treated as empty, so neither edit happens.
                int len = output == null ? 0 : output.length();
                if (!opening && len > 0 && (output != null && output.charAt(len - 1) == '\n')) {
                    if (output == null) {
                        return;
                    }
                    output.delete(len - 1, len);
                } else if (opening && len > 0 && (output == null || output.charAt(len - 1) != '\n') && output != null) {
                    output.append("\n");
                }
            }
        }
    }

    // The names the search screen's observers use for the paging calls above
    public final void addItems(ArrayList items2) {
        appendItems(items2);
    }

    /** Replaces the "show more" row at position with the next page's rows. */
    public final void insertItems(int position, ArrayList items2) {
        replaceItemsAt(position, items2);
    }

    /**
     * Shows the progress row by appending the placeholder; pair each call with removeLoadingFooter
     * so the last row stops being typed 2.
     */
    public final void addLoadingFooter() {
        addFooter();
    }

    public final void removeLoadingFooter() {
        removeFooter();
    }
}
