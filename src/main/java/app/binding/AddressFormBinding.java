/*
 * Collects the address form's views from an inflated fragment_address_bottom_sheet so the sheet
 * and its listeners can reach them as public final fields. The constructor first stores each
 * passed view under its layout name. It then points a second set of fields at the same view
 * objects under the names the listeners use, and fills two trimming-watcher fields declared in
 * AddAddressBinding. Only errorText and suggestionText are looked up rather than passed; they are
 * found by id under the root at construction time.
 */
package app.binding;

import com.jallelia.R;

import android.widget.EditText;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;

/** Binding of fragment_address_bottom_sheet, the address form of AddressBottomSheetFragment. */
public final class AddressFormBinding extends AddAddressBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView actLocality;

    @NonNull
    public final ImageButton backButton;

    /**
     * The three ButtonItemBinding fields are nested bindings of included button layouts.
     * layoutSave below reaches into btnEdit's container rather than holding the whole binding.
     */
    @NonNull
    public final ButtonItemBinding btnCancel;

    @NonNull
    public final ButtonItemBinding btnEdit;

    @NonNull
    public final ButtonItemBinding btnEditWithCancel;

    @NonNull
    public final AppCompatEditText etApartment;

    @NonNull
    public final AppCompatEditText etCity;

    @NonNull
    public final AppCompatEditText etHouseFlat;

    @NonNull
    public final AppCompatEditText etLandmark;

    @NonNull
    public final AppCompatEditText etPincode;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEditLocation;

    @NonNull
    public final LinearLayout llSaveWithCancel;

    @NonNull
    public final LinearLayout llSaveWithDelete;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvLandmark;

    @NonNull
    public final TextView tvLocality;

    @NonNull
    public final TextView tvOthers;

    @NonNull
    public final TextView tvParents;

    @NonNull
    public final TextView tvPincode;

    @NonNull
    public final TextView tvSpouse;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /** The address listeners' names for the form's fields and buttons. */
    public final AppCompatAutoCompleteTextView addressField;
    /**
     * addressField, searchInput and etName are all the actLocality view. Text set or watchers
     * added through one name therefore show through the others.
     */
    public final AppCompatAutoCompleteTextView searchInput;
    public final AppCompatEditText pincodeField;
    public final AppCompatEditText etHouseNo;
    public final AppCompatEditText etStreet;
    public final TextView textView;
    public final TextView tvLocation;
    public final TextView errorText;
    public final TextView suggestionText;
    public final EditText etName;
    public final EditText etMobile;
    /**
     * The save-as buttons are the tag TextViews: btnSaveAsHome is tvHome, btnSaveAsWork is
     * tvParents, btnSaveAsSpouse is tvSpouse and btnSaveAsOther is tvOthers. The saveAs fields
     * repeat this mapping, with saveAsParents on tvParents and saveAsOption on tvSpouse.
     */
    public final TextView btnSaveAsHome;
    public final TextView btnSaveAsWork;
    public final TextView btnSaveAsSpouse;
    public final TextView btnSaveAsOther;
    /**
     * Exposes only the edit button's container view, so listeners see the save control as a plain
     * View.
     */
    public final SaveLayout layoutSave;
    public final RelativeLayout rlAddAddressParentView;
    public final TextView saveAsHome;
    public final TextView saveAsParents;
    public final TextView saveAsOption;
    public final TextView saveAsOthers;

    /** The save button. */
    public static final class SaveLayout {
        public final View btnSave;

        /**
         * Package-private, so only code in app.binding can build one. This binding makes it from
         * btnEdit.container.
         */
        SaveLayout(View btnSave) {
            this.btnSave = btnSave;
        }
    }

    public AddressFormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatAutoCompleteTextView actLocality,
                              @NonNull ImageButton backButton, @NonNull ButtonItemBinding btnCancel,
                              @NonNull ButtonItemBinding btnEdit, @NonNull ButtonItemBinding btnEditWithCancel,
                              @NonNull AppCompatEditText etApartment, @NonNull AppCompatEditText etCity,
                              @NonNull AppCompatEditText etHouseFlat, @NonNull AppCompatEditText etLandmark,
                              @NonNull AppCompatEditText etPincode, @NonNull ImageView ivDelete,
                              @NonNull ImageView ivEditLocation, @NonNull LinearLayout llSaveWithCancel,
                              @NonNull LinearLayout llSaveWithDelete, @NonNull ProgressBar progressBar,
                              @NonNull RelativeLayout rootLayout, @NonNull TextView tvCity, @NonNull TextView tvHome,
                              @NonNull TextView title, @NonNull TextView tvLandmark, @NonNull TextView tvLocality,
                              @NonNull TextView tvOthers, @NonNull TextView tvParents, @NonNull TextView tvPincode,
                              @NonNull TextView tvSpouse, @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.actLocality = actLocality;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnEdit = btnEdit;
        this.btnEditWithCancel = btnEditWithCancel;
        this.etApartment = etApartment;
        this.etCity = etCity;
        this.etHouseFlat = etHouseFlat;
        // the trimming watchers: etApartment's is TrimTextWatcher (inputField), etHouseFlat's SearchTextTrimmer (trimmedText)
        this.inputField = etApartment;
        this.trimmedText = etHouseFlat;
        this.etLandmark = etLandmark;
        this.etPincode = etPincode;
        this.ivDelete = ivDelete;
        this.ivEditLocation = ivEditLocation;
        this.llSaveWithCancel = llSaveWithCancel;
        this.llSaveWithDelete = llSaveWithDelete;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tvCity = tvCity;
        this.tvHome = tvHome;
        this.title = title;
        this.tvLandmark = tvLandmark;
        this.tvLocality = tvLocality;
        this.tvOthers = tvOthers;
        this.tvParents = tvParents;
        this.tvPincode = tvPincode;
        this.tvSpouse = tvSpouse;
        this.view = view;
        this.view2 = view2;
        this.addressField = actLocality;
        this.searchInput = actLocality;
        this.pincodeField = etPincode;
        // etHouseNo is etHouseFlat and etStreet is etApartment, the same two views already given
        // to trimmedText and inputField above.
        this.etHouseNo = etHouseFlat;
        this.etStreet = etApartment;
        this.textView = tvLandmark; // SearchTextTrimmer2 shows the landmark typed, trimmed, here (not in the box it watches)
        this.tvLocation = tvLocality;
        // findViewById searches the root's subtree at this moment. If no view carries the id, the
        // field holds null, because findViewById returns null on a miss.
        this.errorText = rootView.findViewById(R.id.tv_locality_error);
        this.suggestionText = rootView.findViewById(R.id.tv_locality_suggestion);
        // the request's "name" is the locality the box holds, its "mobile" the landmark (AddressResults reads them back so)
        this.etName = actLocality;
        this.etMobile = etLandmark;
        this.btnSaveAsHome = tvHome;
        this.btnSaveAsWork = tvParents;
        this.btnSaveAsSpouse = tvSpouse;
        this.btnSaveAsOther = tvOthers;
        // btnEdit.container is read during construction, so btnEdit must already hold its views.
        // Save and Edit then share one view object.
        this.layoutSave = new SaveLayout(btnEdit.container);
        // rlAddAddressParentView is the root itself, not the separately passed rootLayout.
        this.rlAddAddressParentView = rootView;
        this.saveAsHome = tvHome;
        this.saveAsParents = tvParents;
        this.saveAsOption = tvSpouse;
        this.saveAsOthers = tvOthers;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
