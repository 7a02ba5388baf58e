/*
 * Wraps one uploaded-prescription row. inflate builds the row layout without attaching it, finds
 * the delete icon, the image and the file-name text by id, and returns a holder or throws naming
 * the first absent id. A second constructor accepts looser types and also exposes the same three
 * views under title-bar names. Those title-bar fields stay null when the holder comes from
 * inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelia.R;
import androidx.viewbinding.ViewBindings;

public final class UploadPrescriptionItemBinding {

    @NonNull
    public final ViewGroup rootView;

    /** The row's root (= rootView), the holder's item view. */
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final ImageView ivDeleteIcon;

    @NonNull
    public final View ivPrescription;

    @NonNull
    public final View tvFileName;

    /** A title bar built with the first constructor (BMI family screen): back icon, right-hand text, title. */
    public ImageView ivBackFragment;
    public View tvLogout;
    public View tvTitleFragment;

    /**
     * The argument order differs from the other constructor: here the file-name view comes before
     * the image view, so the two are easy to swap by mistake.
     */
    public UploadPrescriptionItemBinding(@NonNull ViewGroup rootView,
                                         @NonNull ImageView ivDeleteIcon, @NonNull View tvFileName,
                                         @NonNull View ivPrescription) {
        this.ivBackFragment = ivDeleteIcon;
        this.tvLogout = tvFileName;
        this.tvTitleFragment = ivPrescription;
        this.rootView = rootView;
        this.root = rootView;
        this.ivDeleteIcon = ivDeleteIcon;
        this.tvFileName = tvFileName;
        this.ivPrescription = ivPrescription;
    }

    public UploadPrescriptionItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivDeleteIcon, @NonNull ImageView ivPrescription,
                                         @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.root = rootView;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivPrescription = ivPrescription;
        this.tvFileName = tvFileName;
    }

    @NonNull
    public static UploadPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller is responsible for adding the row; parent, which
        // may be null, only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.item_upload_prescription, parent, false);
        int id;
        missingId: {
            // iv_delete_prescription is the view stored as ivDeleteIcon.
            id = R.id.iv_delete_prescription;
            ImageView ivDeleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_prescription;
            ImageView ivPrescription = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPrescription == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            return new UploadPrescriptionItemBinding((RelativeLayout) rootView, ivDeleteIcon, ivPrescription,
                    tvFileName);
        }
        // Reached only by a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
