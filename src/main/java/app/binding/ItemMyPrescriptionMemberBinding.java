/*
 * Gives the prescription screens typed access to the views of either of two list rows through one
 * class. Which fields hold views depends on the constructor. The card constructor fills the
 * prescription card fields, the member constructor fills the member, list and upload fields, and
 * each sets the other group to null. inflate and bind only ever produce the member form, so code
 * reading the card fields needs an instance built with the first constructor. Both forms store the
 * same root under rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

/**
 * Two layouts share this binding. item_my_prescription_member (inflate/bind, PrescriptionMemberAdapter2): a member
 * whose prescriptions unfold under them, with the way to upload one. item_prescription_new (the first constructor,
 * PrescriptionAdapter): one uploaded prescription, its date, page count and help. The other layout's views are null.
 */
public final class ItemMyPrescriptionMemberBinding extends databinding.ItemMemberBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    // item_prescription_new
    public final CardView cvPrescription;
    public final ImageView ivDelete;
    public final ImageView ivNeedHelp;
    public final RelativeLayout rlNeedHelp;
    public final ImageView rlPrescriptionImages;
    public final TextView tvPageTitle;
    public final TextView tvPrescribe;
    public final TextView tvPrescriptionCount;
    public final TextView tvPrescriptionDate;
    public final TextView prescriptionName;

    // item_my_prescription_member
    public final LinearLayout llMember;
    public final TextView tvMember;
    public final ProgressBar progressbar;
    public final RecyclerView rlPrescriptionList;
    public final ConstraintLayout clNoPrescription;
    public final LinearLayout llNoPrescription;
    public final TextView tvUploadPrescription;
    public final LinearLayout llUploadPrescription;
    /**
     * The member row's plain View found under R.id.view; null in the card form.
     */
    public final View view;

    /** An uploaded prescription (item_prescription_new). */
    public ItemMyPrescriptionMemberBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPrescription,
                                           @NonNull ImageView ivDelete, @NonNull ImageView ivNeedHelp,
                                           @NonNull RelativeLayout rlNeedHelp, @NonNull ImageView rlPrescriptionImages,
                                           @NonNull TextView tvPageTitle, @NonNull TextView tvPrescribe,
                                           @NonNull TextView tvPrescriptionCount, @NonNull TextView tvPrescriptionDate,
                                           @NonNull TextView prescriptionName) {
        // rootView and rootLayout both point at the given root, so either name reaches the card's
        // outer layout.
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.cvPrescription = cvPrescription;
        this.ivDelete = ivDelete;
        this.ivNeedHelp = ivNeedHelp;
        this.rlNeedHelp = rlNeedHelp;
        this.rlPrescriptionImages = rlPrescriptionImages;
        this.tvPageTitle = tvPageTitle;
        this.tvPrescribe = tvPrescribe;
        this.tvPrescriptionCount = tvPrescriptionCount;
        this.tvPrescriptionDate = tvPrescriptionDate;
        this.prescriptionName = prescriptionName;
        // Every member-form field is set to null here because Java requires each final field to be
        // assigned in every constructor; ivArrow is not declared in this class and belongs to
        // ItemMemberBinding.
        this.llMember = null;
        this.tvMember = null;
        this.ivArrow = null;
        this.progressbar = null;
        this.rlPrescriptionList = null;
        this.clNoPrescription = null;
        this.llNoPrescription = null;
        this.tvUploadPrescription = null;
        this.llUploadPrescription = null;
        this.view = null;
    }

    /** A member with their prescriptions (item_my_prescription_member). */
    public ItemMyPrescriptionMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMember,
                                           @NonNull TextView tvMember, @NonNull ImageView ivArrow,
                                           @NonNull ProgressBar progressbar, @NonNull RecyclerView rlPrescriptionList,
                                           @NonNull ConstraintLayout clNoPrescription,
                                           @NonNull LinearLayout llNoPrescription, @NonNull TextView tvUploadPrescription,
                                           @NonNull LinearLayout llUploadPrescription, @NonNull View view) {
        // Same double assignment of the root as in the other constructor, so getRoot and
        // rootLayout agree in both forms.
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.llMember = llMember;
        this.tvMember = tvMember;
        this.ivArrow = ivArrow;
        this.progressbar = progressbar;
        // Also writes the progress bar to the inherited progressBar, so code holding this object
        // as an ItemMemberBinding shows or hides the same widget.
        this.progressBar = progressbar;
        this.rlPrescriptionList = rlPrescriptionList;
        this.clNoPrescription = clNoPrescription;
        this.llNoPrescription = llNoPrescription;
        this.tvUploadPrescription = tvUploadPrescription;
        this.llUploadPrescription = llUploadPrescription;
        this.view = view;
        // Card fields are null in this form; reading them on a member row gives null, so callers
        // need to know which layout they hold.
        this.cvPrescription = null;
        this.ivDelete = null;
        this.ivNeedHelp = null;
        this.rlNeedHelp = null;
        this.rlPrescriptionImages = null;
        this.tvPageTitle = null;
        this.tvPrescribe = null;
        this.tvPrescriptionCount = null;
        this.tvPrescriptionDate = null;
        this.prescriptionName = null;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPrescriptionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Always inflates item_my_prescription_member and never item_prescription_new, so the
        // result is always the member form. The row is attached by hand after inflating so that
        // root is the row rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_my_prescription_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPrescriptionMemberBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, which after a break is the one whose view was missing.
        int id;
        missingId:
        {
            // Looks the views up in the order the constructor takes them; the first absent one
            // stops the search, so a row missing several views reports only the earliest, for
            // example ll_member before tv_member.
            id = R.id.ll_member;
            LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
            if (llMember == null) break missingId;
            id = R.id.tv_member;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) break missingId;
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) break missingId;
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) break missingId;
            id = R.id.rl_prescription_list;
            RecyclerView rlPrescriptionList = ViewBindings.findChildViewById(rootView, id);
            if (rlPrescriptionList == null) break missingId;
            id = R.id.cl_no_prescription;
            ConstraintLayout clNoPrescription = ViewBindings.findChildViewById(rootView, id);
            if (clNoPrescription == null) break missingId;
            id = R.id.ll_no_prescription;
            LinearLayout llNoPrescription = ViewBindings.findChildViewById(rootView, id);
            if (llNoPrescription == null) break missingId;
            id = R.id.tv_upload_prescription;
            TextView tvUploadPrescription = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPrescription == null) break missingId;
            id = R.id.ll_upload_prescription;
            LinearLayout llUploadPrescription = ViewBindings.findChildViewById(rootView, id);
            if (llUploadPrescription == null) break missingId;
            // Even the plain View under R.id.view is required; a layout lacking it fails to bind.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;
            // Reached only after all ten views were found; it uses the member constructor, and the
            // cast requires a LinearLayout root.
            return new ItemMyPrescriptionMemberBinding((LinearLayout) rootView, llMember, tvMember, ivArrow, progressbar,
                    rlPrescriptionList, clNoPrescription, llNoPrescription, tvUploadPrescription, llUploadPrescription,
                    view);
        }
        // Thrown with the resource name of the first missing ID; only a break out of missingId
        // reaches it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
