/*
 * Shows saved addresses as selectable cards and keeps the selected address and city stored in
 * SharedPreferenceHelper in step with the rows. onCreateViewHolder looks up the row's child views
 * and wraps them in a CardItemBinding. onBindViewHolder builds the address text and label, then
 * decides the selection. It adopts the row when nothing is stored, or adopts the last row when the
 * stored address matched no earlier bound row. It writes the selection and CityInfo back to the
 * selector and attaches click handlers. The edit icon goes through ClickRouter kind 0 to
 * addressListener. Bind order matters because selectedPosition is only set as rows match.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.CardItemBinding;
import app.listener.AddressClickListener;
import city.CityInfo;
import app.model.AddressCity;
import app.model.AddressResults;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {


    public final Context context;

    public long lastBindTime = 0;
    public long lastSelectTime = 0;
    /**
     * Holds the same list object as addressDataList, since the constructor assigns one argument to
     * both; item count, binding and ClickRouter all read this field.
     */
    public final ArrayList<AddressResults> addresses;
    public final ArrayList<AddressResults> addressDataList;
    /**
     * Position of the most recently bound row whose id matched the stored selection, or -1 until
     * one has. The last-row fallback in onBindViewHolder only runs while it is still -1.
     */
    public int selectedPosition = -1;
    /**
     * May be null, as the checks in onBindViewHolder allow; it holds the selected address and
     * CityInfo that binding both reads and overwrites.
     */
    public SharedPreferenceHelper selector;
    /**
     * Receives the tapped address when the edit icon is clicked, through ClickRouter kind 0.
     */
    public final AddressClickListener addressListener;

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public AddressViewHolder(CardItemBinding sVar) {

            super(sVar.getContainer());

            this.binding = sVar;
        }


    }


    public AddressAdapter(Context context, ArrayList<AddressResults> addressDataList, SharedPreferenceHelper selector, AddressClickListener addressOnItemClick) {

        super();
        // Kotlin's check throws NullPointerException naming the parameter if either argument is
        // null; context and selector are not checked.
        Intrinsics.checkNotNullParameter(addressDataList, "addressDataList");
        Intrinsics.checkNotNullParameter(addressOnItemClick, "addressOnItemClick");

        this.context = context;
        this.addresses = addressDataList;
        this.addressDataList = addressDataList;
        this.selector = selector;
        this.addressListener = addressOnItemClick;
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.layout_address_row_common, parent, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first child that is absent. Lookups run in order rb_select, tv_address_city,
        // tv_address_edit, tv_house_name.
        int missingId = R.id.rb_select;
        RadioButton button = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_select);
        if (button != null) {
            // The inflated root is cast to RelativeLayout and passed twice to the binding, once as
            // the container and once as the view that later gets the background and the row click
            // handler.
            RelativeLayout layout = (RelativeLayout) view;
            missingId = R.id.tv_address_city;
            TextView cityView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_city);
            if (cityView != null) {
                missingId = R.id.tv_address_edit;
                ImageView editView = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_address_edit);
                if (editView != null) {
                    missingId = R.id.tv_house_name;
                    TextView houseNameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_house_name);
                    if (houseNameView != null) {
                        CardItemBinding binding = new CardItemBinding(layout, button, layout, cityView, editView, houseNameView, 5);
                        return new AddressViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        String houseNumber = addresses.get(position).getHouseNumber();

        String local_add;
        if (houseNumber != null && houseNumber.length() != 0) {
            local_add = String.valueOf(addresses.get(position).getHouseNumber());
        } else {
            local_add = "";
        }


        //null check for line 2
        String addressLine2 = addresses.get(position).getAddressLine2();

        if (addressLine2 != null && addressLine2.length() != 0) {

            local_add = local_add + ", ";

            local_add = local_add + addresses.get(position).getAddressLine2();
        }


        //null check for streetname
        String streetName = addresses.get(position).getStreetName();

        if (streetName != null && streetName.length() != 0) {

            local_add = local_add + ", ";
            local_add = local_add + addresses.get(position).getStreetName();
        }


        //null check for address line 1
        String addressLine1 = addresses.get(position).getAddressLine1();

        if (addressLine1 != null && addressLine1.length() != 0) {

            local_add = local_add + ", ";

            local_add = local_add + addresses.get(position).getAddressLine1();
        }


        // label falls back to "Home" when booking-for is missing
        String bookingFor = addresses.get(position).getBookingFor();

        if (bookingFor != null && bookingFor.length() != 0) {

            ((TextView) holder.binding.footerView).setText(addresses.get(position).getBookingFor());

        } else {

            ((TextView) holder.binding.footerView).setText("Home");

        }

        ((TextView) holder.binding.secondaryView).setText(local_add);


        // id of the address stored as selected, if any
        Integer null_check_id;
        AddressResults selected_address_res;
        // The stored selected id is null when there is no selector, no stored address, or a stored
        // address without an id.
        if (selector != null && (selected_address_res = selector.getSelectedAddress()) != null) {
            null_check_id = selected_address_res.getId();
        } else {
            null_check_id = null;
        }


        // With nothing stored, the row being bound becomes the selected address. Its CityInfo uses
        // the city id, or 1 when the city or its id is missing, and the city display name, which
        // may be null.
        if (null_check_id == null) {

            int def;
            Integer ref2_addressCity;
            AddressCity ref1_addressCity = addresses.get(position).getCity();
            if (ref1_addressCity != null && (ref2_addressCity = ref1_addressCity.getId()) != null) {
                def = ref2_addressCity;
            } else {
                def = 1;
            }

            String name = addresses.get(position).getName();

            AddressCity addressCity_ref1 = addresses.get(position).getCity();
            String name_display_city = addressCity_ref1 == null ? null : addressCity_ref1.getDisplayName();

            CityInfo cityInfo = new CityInfo(def, name, name_display_city);
            selector.setCityInfo(cityInfo);

            SharedPreferenceHelper temp = selector;
            if (temp != null) {

                Object ref_select_add = addresses.get(position);
                Intrinsics.checkNotNullExpressionValue(ref_select_add, "addressDataList[position]");
                temp.setSelectedAddress((AddressResults) ref_select_add);
            }

        } else if ((addresses.size() == position + 1) && (-1 == this.selectedPosition)) {

            // Reached when a selection is stored. On the last row, if no earlier bound row matched
            // it and this row does not either, the last address replaces it. Example: ids 4, 5, 6
            // with stored id 9 leave selectedPosition at -1, so binding position 2 stores address
            // 6 and its city.
            AddressResults local_res1 = addresses.get(position);
            Integer local_id1 = local_res1 == null ? null : local_res1.getId();

            Integer selected_id2;
            AddressResults selected_address_ref;
            if (selector != null && (selected_address_ref = selector.getSelectedAddress()) != null) {
                selected_id2 = selected_address_ref.getId();
            } else {
                selected_id2 = null;
            }

            // Intrinsics.areEqual accepts nulls, and two nulls count as equal.
            if (!Intrinsics.areEqual(local_id1, selected_id2)) {

                int null_check_id_1;
                Integer addressCity_temp_int;
                AddressCity addressCity_temp_1 = addresses.get(position).getCity();
                if (addressCity_temp_1 != null && (addressCity_temp_int = addressCity_temp_1.getId()) != null) {
                    null_check_id_1 = addressCity_temp_int;
                } else {
                    null_check_id_1 = 1;
                }

                String addr_name = addresses.get(position).getName();

                AddressCity temp_obj = addresses.get(position).getCity();
                String addr_disp_name = temp_obj == null ? null : temp_obj.getDisplayName();

                CityInfo cityInfo_2 = new CityInfo(null_check_id_1, addr_name, addr_disp_name);
                selector.setCityInfo(cityInfo_2);

                SharedPreferenceHelper localHelper = selector;
                if (localHelper != null) {

                    Object fetch_index_address = addresses.get(position);
                    Intrinsics.checkNotNullExpressionValue(fetch_index_address, "addressDataList[position]");
                    localHelper.setSelectedAddress((AddressResults) fetch_index_address);
                }
            }
        }

        // This comparison decides the radio state and background. Because areEqual treats null as
        // equal to null, a row without an id matches a stored address without an id.
        AddressResults currentAddress = addresses.get(position);
        Integer current_id = currentAddress == null ? null : currentAddress.getId();

        Integer selected_house_id1;
        AddressResults res_addres_1;
        if (selector != null && (res_addres_1 = selector.getSelectedAddress()) != null) {
            selected_house_id1 = res_addres_1.getId();
        } else {
            selected_house_id1 = null;
        }

        if (Intrinsics.areEqual(current_id, selected_house_id1)) {

            // The stored city's display name is compared with this address's city before the
            // CityInfo is overwritten below. Only in that order can a difference set
            // AppUtils.cityChangeStatus to "done".
            if (selector.getCityInfo() != null) {

                CityInfo cityInfo = selector.getCityInfo();
                String tempStr = cityInfo == null ? null : cityInfo.getDisplayName();
                AddressCity addr_city = addresses.get(position).getCity();
                if (!Intrinsics.areEqual(tempStr, addr_city == null ? null : addr_city.getDisplayName())) {

                    AppUtils.cityChangeStatus = "done";
                }
            }

            // Rebuilds CityInfo from the matched address, with the same fallback of 1 for a
            // missing city id, so the stored city follows the selected address on every bind of
            // that row.
            int addr_temp_1;
            Integer addressCity_id;
            AddressCity addressCity3 = addresses.get(position).getCity();
            if (addressCity3 != null && (addressCity_id = addressCity3.getId()) != null) {
                addr_temp_1 = addressCity_id;
            } else {
                addr_temp_1 = 1;
            }
            String addressName = addresses.get(position).getName();
            AddressCity addressCity4 = addresses.get(position).getCity();
            CityInfo cityInfo2 = new CityInfo(addr_temp_1, addressName, addressCity4 != null ? addressCity4.getDisplayName() : null);

            selector.setCityInfo(cityInfo2);

            ((RadioButton) holder.binding.content).setChecked(true);
            // Recording the position stops the last-row fallback from replacing the stored
            // selection in later binds.
            this.selectedPosition = position;
            ((RelativeLayout) holder.binding.primaryView).setBackground(this.context.getResources().getDrawable(R.drawable.bg_address_rounded_background_selected, null));
        } else {
            ((RadioButton) holder.binding.content).setChecked(false);
            ((RelativeLayout) holder.binding.primaryView).setBackground(this.context.getResources().getDrawable(R.drawable.bg_rounded_address_unselected, null));
        }
        ((RadioButton) holder.binding.content).setOnClickListener(new AdapterClickListener(this, position, holder, 0));
        ((RelativeLayout) holder.binding.primaryView).setOnClickListener(new CouponClickListener(this, position, 0));
        ((ImageView) holder.binding.bodyView).setOnClickListener(new ClickRouter(position, 0, this));
    }
}
