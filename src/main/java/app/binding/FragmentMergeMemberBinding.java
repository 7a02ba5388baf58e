/*
 * One class serves three layouts through one private constructor that stores fifteen view fields.
 * The public constructor fills the get-info group and passes null for the other seven. bind probes
 * for one id to choose between two private binders, and each binder fills its own group and passes
 * null for the rest. A caller may only read the fields of the layout it bound, which is why those
 * fields carry no @NonNull. getRoot returns whichever root the chosen path stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

import header.IncludeHeaderBinding;

/**
 * Three layouts share this binding; each fills its own views and leaves the others null.
 * fragment_merge_member (bind, MergeMemberFragment): the members to merge and the proceed button.
 * fragment_my_prescription (bind, MyPrescriptionFragment): the header, the members with prescriptions, upload.
 * fragment_get_info (the constructor, GetInfoDialogFragment): name, number and city for a call back.
 */
public final class FragmentMergeMemberBinding {
    /**
     * Set by every path. Each path passes the layout's RelativeLayout here.
     */
    @NonNull
    private final ViewGroup rootView;

    // fragment_merge_member
    public final ButtonItemBinding buttonProceed;
    /**
     * Together with buttonProceed, these are set only by bindMergeMember and are null after either
     * other path.
     */
    public final ImageView icCross;
    public final RecyclerView rlMemberList;

    // fragment_my_prescription
    public final IncludeHeaderBinding includeHeader;
    /**
     * Together with includeHeader, these are set only by bindMyPrescription. In that path,
     * rlParentPrescriptionMember is the root itself.
     */
    public final LinearLayout llUploadPrescription;
    public final RecyclerView rlPrescriptionMember;
    public final RelativeLayout rlParentPrescriptionMember;

    // fragment_get_info
    public final CheckBox checkBoxOptin;
    /**
     * Together with checkBoxOptin, these come only from the public constructor. Both bind paths
     * leave them null.
     */
    public final AutoCompleteTextView editTextCity;
    public final EditText editTextName;
    public final EditText editTextNumber;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout rlSendRequestCallback;

    /** The call-back request form (fragment_get_info). */
    public FragmentMergeMemberBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxOptin,
                                      @NonNull AutoCompleteTextView editTextCity, @NonNull EditText editTextName,
                                      @NonNull EditText editTextNumber, @NonNull RelativeLayout rootLayout,
                                      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSendRequestCallback) {
        // The seven nulls fill, in order, buttonProceed, icCross, rlMemberList, includeHeader,
        // llUploadPrescription, rlPrescriptionMember and rlParentPrescriptionMember.
        this(rootView, null, null, null, null, null, null, null, checkBoxOptin, editTextCity, editTextName,
                editTextNumber, rootLayout, progressBar, rlSendRequestCallback);
    }

    private FragmentMergeMemberBinding(ViewGroup rootView, ButtonItemBinding buttonProceed, ImageView icCross,
                                       RecyclerView rlMemberList, IncludeHeaderBinding includeHeader,
                                       LinearLayout llUploadPrescription, RecyclerView rlPrescriptionMember,
                                       RelativeLayout rlParentPrescriptionMember, CheckBox checkBoxOptin,
                                       AutoCompleteTextView editTextCity, EditText editTextName, EditText editTextNumber,
                                       RelativeLayout rootLayout, ProgressBar progressBar,
                                       RelativeLayout rlSendRequestCallback) {
        this.rootView = rootView;
        this.buttonProceed = buttonProceed;
        this.icCross = icCross;
        this.rlMemberList = rlMemberList;
        this.includeHeader = includeHeader;
        this.llUploadPrescription = llUploadPrescription;
        this.rlPrescriptionMember = rlPrescriptionMember;
        this.rlParentPrescriptionMember = rlParentPrescriptionMember;
        this.checkBoxOptin = checkBoxOptin;
        this.editTextCity = editTextCity;
        this.editTextName = editTextName;
        this.editTextNumber = editTextNumber;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.rlSendRequestCallback = rlSendRequestCallback;
    }

    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /** Binds fragment_my_prescription when the view holds its member list, fragment_merge_member otherwise. */
    @NonNull
    public static FragmentMergeMemberBinding bind(@NonNull View rootView) {
        // One id decides the layout. If rl_prescription_member exists under the root, the
        // prescription path runs and the merge-member views are never looked up. Otherwise the
        // merge path runs, so a root holding neither layout's views fails there with
        // button_proceed in the message.
        if (ViewBindings.findChildViewById(rootView, R.id.rl_prescription_member) != null) {
            return bindMyPrescription(rootView);
        }
        return bindMergeMember(rootView);
    }

    @NonNull
    private static FragmentMergeMemberBinding bindMergeMember(@NonNull View rootView) {
        int id;
        // Same pattern as bindMyPrescription below: id is set before each lookup, and a break
        // jumps to the throw with id naming the first view not found.
        missingId:
        {
            id = R.id.button_proceed;
            View buttonProceedView = ViewBindings.findChildViewById(rootView, id);
            if (buttonProceedView == null) break missingId;
            // The proceed view is bound through ButtonItemBinding before ic_cross is looked up.
            ButtonItemBinding buttonProceed = ButtonItemBinding.bind(buttonProceedView);
            id = R.id.ic_cross;
            ImageView icCross = ViewBindings.findChildViewById(rootView, id);
            if (icCross == null) break missingId;
            id = R.id.rl_member_list;
            RecyclerView rlMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rlMemberList == null) break missingId;
            // The eleven trailing nulls cover the four prescription fields and the seven get-info
            // fields. The cast needs a RelativeLayout root.
            return new FragmentMergeMemberBinding((RelativeLayout) rootView, buttonProceed, icCross, rlMemberList,
                    null, null, null, null, null, null, null, null, null, null, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    private static FragmentMergeMemberBinding bindMyPrescription(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.include_header;
            View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderView == null) break missingId;
            IncludeHeaderBinding includeHeader = IncludeHeaderBinding.bind(includeHeaderView);
            id = R.id.ll_upload_prescription;
            LinearLayout llUploadPrescription = ViewBindings.findChildViewById(rootView, id);
            if (llUploadPrescription == null) break missingId;
            // bind only calls this method after finding this same id, so this check cannot fail
            // here. Only include_header and ll_upload_prescription can still be missing.
            id = R.id.rl_prescription_member;
            RecyclerView rlPrescriptionMember = ViewBindings.findChildViewById(rootView, id);
            if (rlPrescriptionMember == null) break missingId;
            // The root fills both rootView and rlParentPrescriptionMember, so getRoot() and that
            // field return the same object.
            RelativeLayout rlParentPrescriptionMember = (RelativeLayout) rootView;
            return new FragmentMergeMemberBinding(rlParentPrescriptionMember, null, null, null, includeHeader,
                    llUploadPrescription, rlPrescriptionMember, rlParentPrescriptionMember, null, null, null, null, null,
                    null, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
