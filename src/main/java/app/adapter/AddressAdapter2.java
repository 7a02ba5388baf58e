/*
 * Shows saved addresses in a RecyclerView, one row per AddressResults entry in the list given to
 * the constructor. onCreateViewHolder inflates the row layout, checks that its edit icon and two
 * text views exist, and wraps them in a binding. onBindViewHolder fills in the label and the
 * joined address text for the row's position, then hooks the edit icon to a ClickRouter that
 * carries this adapter. The list is held by reference, so getItemCount reflects any size change
 * the owner makes to it.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.binding.WebViewBinding;
import app.listener.AddressClickListener;
import app.model.AddressResults;

import java.util.ArrayList;

public final class AddressAdapter2 extends RecyclerView.Adapter {


    public final AddressClickListener clickListener;
    public final ArrayList<AddressResults> addresses;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_address_row, parent, false);
        // missingId always holds the ID of the view about to be looked up, so whichever lookup
        // returns null, the exception below names that exact view.
        int missingId = R.id.iv_address_edit;
        ImageView editIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_address_edit);
        if (editIcon != null) {
            // The inflated root is cast to RelativeLayout and passed to the binding twice, as its
            // first and third arguments.
            RelativeLayout layout = (RelativeLayout) view;
            missingId = R.id.tv_address_add;
            TextView addressText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_add);
            if (addressText != null) {
                missingId = R.id.tv_house_name;
                TextView houseNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_house_name);
                if (houseNameText != null) {
                    WebViewBinding binding = new WebViewBinding(layout, editIcon, layout, addressText, houseNameText);
                    return new AddressViewHolder(binding);
                }
            }
        }
        // This line is reached only when one of the three required children is absent from the
        // inflated row; no holder can be built then.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The Context is not kept. The list and listener are stored as given, not copied, so later
     * edits by the caller show through here.
     */
    public AddressAdapter2(Context context, ArrayList<AddressResults> addressDataList , AddressClickListener addressOnItemClick) {
            super();
        this.addresses = addressDataList;
        this.clickListener = addressOnItemClick;

    }

    /**
     * Each address field is fetched from the AddressResults at position and checked for null or
     * empty before use. The edit icon gets a new listener on every bind, built from the current
     * position and the constant 2, so a recycled row does not keep a stale position.
     */
    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position){
        AddressViewHolder viewHolder = (AddressViewHolder) holder;

        // A null or empty booking label falls back to "Home".
        String text = addresses.get(position).getBookingFor();
        if (!(text == null || text.length() == 0)) {
            ((TextView) viewHolder.binding.webView).setText(addresses.get(position).getBookingFor());
        } else {
            ((TextView) viewHolder.binding.webView).setText("Home");
        }

        // Each address part becomes an empty string when absent. Street and line parts also get a
        // trailing ", ", so the parts can be concatenated below with no further checks.
        String houseNumber = addresses.get(position).getHouseNumber();
        if (!(houseNumber == null || houseNumber.length() == 0)) {
            houseNumber = String.valueOf(addresses.get(position).getHouseNumber());
        } else {
            houseNumber = "";
        }

        String streetName = addresses.get(position).getStreetName();
        if ((!(streetName == null || streetName.length() == 0))) {
            streetName = addresses.get(position).getStreetName() + ", ";
        } else {
            streetName = "";
        }

        String addressLine2 = addresses.get(position).getAddressLine2();
        if (!(addressLine2 == null || addressLine2.length() == 0)) {
            addressLine2 = addresses.get(position).getAddressLine2() + ", ";
        } else {
            addressLine2 = "";
        }

        String addressLine1 = addresses.get(position).getAddressLine1();
        if (addressLine1 != null) {
            addressLine1 = addresses.get(position).getAddressLine1() + ", ";
        } else {
            addressLine1 = "";
        }

        if (!(addresses.get(position).getAddressLine1() == null || addresses.get(position).getAddressLine1().length() == 0)) {
            ((TextView) viewHolder.binding.headerView).setText(houseNumber + addressLine2 + streetName + addressLine1);
        } else {
            ((TextView) viewHolder.binding.headerView).setText("");
        }

        ((ImageView) viewHolder.binding.iconView).setOnClickListener(new ClickRouter(position, 2, this));
    }

    @Override
    public int getItemCount () {
        return this.addresses.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again; the binding root becomes the item view.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final WebViewBinding binding;

        public AddressViewHolder(WebViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
