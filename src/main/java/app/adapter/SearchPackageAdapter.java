/*
 * RecyclerView adapter that lays out each PackageDataSlug of packageList as a
 * PrescribeTestItemBinding row. onBindViewHolder fills, in order: the name; the test count and its
 * label; a struck-through list price and an offer price, taken from the city prices when both are
 * present, else from the package's own; a turnaround text with "Within" removed; an Add or Added
 * state read from cartHelper by package id; and the details or description. It also attaches a
 * HolderClickListener of kind 1 to the add control and a SearchItemSelectListener of kind 3 to the
 * name, each holding the row position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import java.util.ArrayList;

import app.binding.PrescribeTestItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.PackageListener;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import kotlin.text.StringsKt;
import app.prefs.SharedPreferenceHelper;

public final class SearchPackageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not checked by the constructor, yet every bind calls isPackageAdded on it, so it must be set
     * before rows are bound.
     */
    public SharedPreferenceHelper cartHelper;
    public PackageListener searchTestSelectListener;
    /**
     * Kept by reference: getItemCount and each bind read it directly, so changes to the list need
     * a notify call on this adapter to appear.
     */
    public ArrayList<PackageDataSlug> packageList;

    public SearchPackageAdapter(Context context, PackageListener searchTestSelectListener, SharedPreferenceHelper cartHelper, ArrayList packageList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageList, "packageList");
        Intrinsics.checkNotNullParameter(searchTestSelectListener, "searchTestSelectListener");
        this.context = context;
        this.packageList = packageList;
        this.searchTestSelectListener = searchTestSelectListener;
        this.cartHelper = cartHelper;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final PrescribeTestItemBinding prescribeTestItemBinding = PrescribeTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SearchPackageAdapter.SearchPackageViewHolder(prescribeTestItemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes here only holders made by onCreateViewHolder, so the cast holds.
        SearchPackageViewHolder viewHolder = (SearchPackageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextView textView;

        /* package name title */
        String name;
        textView = ((TextView) viewHolder.binding.inclusionText);
        PackageDataSlug dataSlug = (PackageDataSlug)packageList.get(position);
        // A null entry and a null name both show as an empty title.
        textView.setText(dataSlug == null || (name = (dataSlug).getName()) == null ? "" : name);

        /* show parameter count (test count) when it is present;
           if parameter count is greater than 1, we need to show "Tests" instead of "Test" */
        String testLabel;
        dataSlug = (PackageDataSlug)packageList.get(position);
        // Label and count are filled only when the parameter is present; otherwise both are
        // cleared, so a recycled row keeps no old count.
        if (dataSlug != null && dataSlug.getParameter() != null) {
            PackageDataSlug item = (PackageDataSlug)packageList.get(position);
            // The parameter is turned into text and parsed, so its text must be a whole number: a
            // count of 3 gives "| Tests", while 1 or 0 gives "| Test".
            if (Integer.parseInt(String.valueOf(item == null ? null : item.getParameter())) > 1) {
                testLabel = "| Tests";
            } else {
                testLabel = "| Test";
            }
            ((TextView)viewHolder.binding.parametersText).setText(testLabel);

            TextView countText = (TextView)viewHolder.binding.daysText;
            item = (PackageDataSlug)packageList.get(position);
            Object parameter;
            if (item == null || (parameter = item.getParameter()) == null) {
                parameter = "";
            }
            // The same parameter shown as text, e.g. "3" beside "| Tests".
            countText.setText(parameter.toString());
        } else {
            ((TextView)viewHolder.binding.parametersText).setText("");
            ((TextView)viewHolder.binding.daysText).setText("");
        }

        /* show the package price (struck through) next to the offer price;
         * the city prices are used when both of them are present,
         * otherwise the package's own prices are used when both of them are present
         */
        double priceValue;
        // Records whether the city prices were used, so the package's own prices are tried only
        // when they were not. Both price views are cleared first, so a recycled row with neither
        // pair shows no stale prices.
        boolean cityPricesShown = false;
        ((TextView)viewHolder.binding.packageInfoLayout).setText("");
        ((TextView)viewHolder.binding.scrollView).setText("");
        PackageDataSlugCityPrices cityPrices;
        Double price;
        dataSlug = (PackageDataSlug)packageList.get(position);
        // City prices are used only when both the offer price and the package price are non-null;
        // one of them alone falls through to the package's own prices.
        if (dataSlug != null && (cityPrices = dataSlug.getPackageCityPrices()) != null && cityPrices.getOfferPrice() != null) {
            dataSlug = (PackageDataSlug)packageList.get(position);
            if (dataSlug != null && (cityPrices = dataSlug.getPackageCityPrices()) != null && cityPrices.getPackagePrice() != null)
            {
                textView = ((TextView)viewHolder.binding.packageInfoLayout);
                dataSlug = (PackageDataSlug)packageList.get(position);

                if (dataSlug != null && (cityPrices = dataSlug.getPackageCityPrices()) != null && (price = cityPrices.getPackagePrice()) != null) {
                    priceValue = price;
                } else { priceValue = 0.0D; }

                // The price is cast to int, dropping the fraction, so 499.9 shows as 499; it is
                // passed with the "₹" prefix to ViewInflater.setPrefixedText.
                androidx.activity.ViewInflater.setPrefixedText((int)priceValue, "₹", textView);

                textView = ((TextView)viewHolder.binding.scrollView);
                dataSlug = (PackageDataSlug)packageList.get(position);
                if (dataSlug != null && (cityPrices = dataSlug.getPackageCityPrices()) != null && (price = cityPrices.getOfferPrice()) != null) {
                    priceValue = price;
                } else { priceValue = 0.0D; }

                // The offer price goes to scrollView, beside the list price in packageInfoLayout,
                // whose text is struck through later in this method.
                androidx.activity.ViewInflater.setPrefixedText((int)priceValue, "₹", textView);
                cityPricesShown = true;
            }
        }

        // Falls back to the package's own pair, again only when both are non-null; otherwise both
        // price views stay empty.
        if (!cityPricesShown) {
            dataSlug = (PackageDataSlug)packageList.get(position);
            if ((dataSlug == null ? null : dataSlug.getOfferPrice()) != null) {
                dataSlug = (PackageDataSlug)packageList.get(position);
                if ((dataSlug == null ? null : dataSlug.getPackagePrice()) != null) {
                    textView = ((TextView)viewHolder.binding.packageInfoLayout);
                    dataSlug = (PackageDataSlug)packageList.get(position);
                    if (dataSlug != null && (price = dataSlug.getPackagePrice()) != null) {
                        priceValue = price;
                    } else { priceValue = 0.0D; }
                    androidx.activity.ViewInflater.setPrefixedText((int)priceValue, "₹", textView);

                    textView = ((TextView)viewHolder.binding.scrollView);
                    dataSlug = (PackageDataSlug)packageList.get(position);
                    if (dataSlug != null && (price = dataSlug.getOfferPrice()) != null) {
                        priceValue = price;
                    } else { priceValue = 0.0D; }
                    androidx.activity.ViewInflater.setPrefixedText((int)priceValue, "₹", textView);
                }
            }
        }

        /* show the tat time when it is present, otherwise hide it */
        String tatTime;
        dataSlug = (PackageDataSlug)packageList.get(position);
        // The city tat time wins over the package's own; with neither, both the time and
        // reportButton are hidden.
        if (dataSlug != null && (cityPrices = dataSlug.getPackageCityPrices()) != null && cityPrices.getTatTime() != null) {
            textView = (TextView)viewHolder.binding.actualPriceText;
            cityPrices = ((PackageDataSlug)packageList.get(position)).getPackageCityPrices();
            if (cityPrices == null || (tatTime = cityPrices.getTatTime()) == null) {
                tatTime = "";
            }
            // Every "Within" is removed, case-sensitively, and the rest is kept with its spaces:
            // "Within 24 hours" becomes " 24 hours".
            textView.setText(StringsKt.replace(tatTime, "Within","", false));
            ((TextView)viewHolder.binding.actualPriceText).setVisibility(View.VISIBLE);
            ((TextView)viewHolder.binding.reportButton).setVisibility(View.VISIBLE);
        }
        else if (((dataSlug = (PackageDataSlug)packageList.get(position)) == null ? null : dataSlug.getTatTime()) != null) {
             TextView tatText = (TextView)viewHolder.binding.actualPriceText;
             dataSlug = (PackageDataSlug)packageList.get(position);
             if (dataSlug == null || (tatTime = dataSlug.getTatTime()) == null) {
                 tatTime = "";
             }
             tatText.setText(StringsKt.replace(tatTime, "Within","", false));

             ((TextView)viewHolder.binding.actualPriceText).setVisibility(View.VISIBLE);
             ((TextView)viewHolder.binding.reportButton).setVisibility(View.VISIBLE);
        }
        else {
             ((TextView)viewHolder.binding.actualPriceText).setVisibility(View.GONE);
             ((TextView)viewHolder.binding.reportButton).setVisibility(View.GONE);
        }
        ((TextView)viewHolder.binding.packageInfoLayout).setPaintFlags(((TextView)viewHolder.binding.packageInfoLayout).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textViewA;
        int iconRes;
        // The cart is queried with the package id as a string, so id 42 is looked up as "42". A
        // present id gives the "Added" label, the added background and a minus icon; any other
        // gives "Add", a white background and a plus icon.
        if (cartHelper.isPackageAdded(String.valueOf(((PackageDataSlug)packageList.get(position)).getId()))) {
            ((TextView)viewHolder.binding.addPackageLayout).setText("Added");
            ((ConstraintLayout)viewHolder.binding.imageView).setBackground(context.getResources().getDrawable(R.drawable.bg_search_package_aded_gredient, null));
            textViewA = (TextView)viewHolder.binding.addPackageLayout;
            iconRes = R.drawable.ic_minus;
        }
        else {
            ((TextView)viewHolder.binding.addPackageLayout).setText("Add");
            ((ConstraintLayout)viewHolder.binding.imageView).setBackground(context.getResources().getDrawable(R.drawable.bg_addon_white, null));
            textViewA = (TextView)viewHolder.binding.addPackageLayout;
            iconRes = R.drawable.ic_plus;
        }

        // The icon goes in the right slot only; 0 in the other three slots means no drawable
        // there.
        textViewA.setCompoundDrawablesWithIntrinsicBounds(0,0, iconRes,0);
             ((TextView)viewHolder.binding.addPackageLayout).setVisibility(View.VISIBLE);
             // packageLayout is always hidden and the add control always shown; the add control's
             // listener, set next, holds the position as of this bind.
             viewHolder.binding.packageLayout.setVisibility(View.GONE);

        /* set action for add */
                ((TextView)viewHolder.binding.addPackageLayout).setOnClickListener(new HolderClickListener(position, 1, viewHolder, this));

        /* show the details, falling back to the description */
                dataSlug = (PackageDataSlug)packageList.get(position);
                String details = dataSlug != null ? dataSlug.getDetails() : null;
                String text = "";
                String value;
                // Details win when non-empty; empty or null details fall back to the description,
                // and when both are null the text stays empty.
                if (details != null && details.length() != 0) {
                    dataSlug = (PackageDataSlug)packageList.get(position);
                    if (dataSlug != null && (value = dataSlug.getDetails()) != null) {
                        text = value;
                    }
                }
                else {
                    dataSlug = (PackageDataSlug)packageList.get(position);
                    if (dataSlug != null && (value = dataSlug.getDescription()) != null) {
                        text = value;
                    }
                 }
                // Text and visibility are set on every bind, so a recycled row never keeps another
                // package's text.
                viewHolder.binding.whyItBetterText.setText(text);

                viewHolder.binding.whyItBetterText.setVisibility(View.VISIBLE);
                ((TextView)viewHolder.binding.inclusionText).setOnClickListener((View.OnClickListener)(new SearchItemSelectListener(position, 3, this)));

    }

    @Override
    public final int getItemCount() {
        // One row per list entry, null entries included.
        return this.packageList.size();
    }

    public final class SearchPackageViewHolder extends RecyclerView.ViewHolder {
        public final PrescribeTestItemBinding binding;

        public SearchPackageViewHolder(PrescribeTestItemBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(SearchPackageAdapter.this, "this$0");

            this.binding = binding;
        }
    }
}
