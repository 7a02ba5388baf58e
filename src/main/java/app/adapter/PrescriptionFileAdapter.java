/*
 * Lists picked prescription files, followed by one trailing add-button row. The map's keys are
 * file paths and its values are MIME types. Each file row finds its entry by walking the key set
 * up to the row position, shows an icon or a Glide thumbnail chosen by type, and shows the file
 * name. The add row hides once five files are present, and the delete icon and add button send
 * their clicks to handler objects built with this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jallelia.R;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import app.binding.ButtonItemBinding;
import app.binding.UploadPrescriptionItemBinding;
import app.handlers.ViewClickHandler;
import app.listener.PrescriptionSelectListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * Maps path to MIME type. Rows follow the HashMap's key iteration order, which is unrelated to
     * insertion order, so a position keeps its file only while the map is unchanged.
     */
    public HashMap<String, String> prescriptionGallery;
    public PrescriptionSelectListener selectListener;

    public PrescriptionFileAdapter(FragmentActivity activity, HashMap<String, String> prescriptionListGallery, PrescriptionSelectListener prescriptionSelectListener) {
        this.activity = activity;
        this.prescriptionGallery = prescriptionListGallery;
        this.selectListener = prescriptionSelectListener;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add button; for example, three files give four rows, with the
        // button at position 3.
        return this.prescriptionGallery.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the file count are file rows (type 0); the one remaining position is the
        // add row (type 1).
        return position < this.prescriptionGallery.size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < this.prescriptionGallery.size()) {
            HashMap<String, String> hashMap = this.prescriptionGallery;
            Set<String> keySet = hashMap.keySet();
            // Each elementAt call walks the key set from the start, so every lookup here costs
            // steps in proportion to the position.
            if (Intrinsics.areEqual(hashMap.get(CollectionsKt.elementAt(keySet, position)), "application/pdf")) {
                ((ImageView) ((FileViewHolder) holder).binding.ivPrescription).setImageResource(R.drawable.ic_pdf_icon);
            } else {
                HashMap<String, String> hashMap2 = this.prescriptionGallery;
                Set<String> keySet2 = hashMap2.keySet();
                if (Intrinsics.areEqual(hashMap2.get(CollectionsKt.elementAt(keySet2, position)), "application/msword")) {
                    ((ImageView) ((FileViewHolder) holder).binding.ivPrescription).setImageResource(R.drawable.ic_doc_icon);
                } else {
                    HashMap<String, String> hashMap3 = this.prescriptionGallery;
                    Set<String> keySet3 = hashMap3.keySet();
                    // JPEG, PNG and JPG files load the path itself through Glide, with requests
                    // tied to the activity's lifecycle.
                    if (Intrinsics.areEqual(hashMap3.get(CollectionsKt.elementAt(keySet3, position)), "image/jpeg")) {
                        FragmentActivity jpegActivity = this.activity;
                        RequestManager jpegRequests = Glide.with(jpegActivity);
                        HashMap<String, String> hashMap4 = this.prescriptionGallery;
                        Set<String> keySet4 = hashMap4.keySet();
                        jpegRequests.load(CollectionsKt.elementAt(keySet4, position)).into((ImageView) ((FileViewHolder) holder).binding.ivPrescription);
                    } else {
                        HashMap<String, String> hashMap5 = this.prescriptionGallery;
                        Set<String> keySet5 = hashMap5.keySet();
                        if (Intrinsics.areEqual(hashMap5.get(CollectionsKt.elementAt(keySet5, position)), "image/png")) {
                            FragmentActivity pngActivity = this.activity;
                            RequestManager pngRequests = Glide.with(pngActivity);
                            HashMap<String, String> hashMap6 = this.prescriptionGallery;
                            Set<String> keySet6 = hashMap6.keySet();
                            pngRequests.load(CollectionsKt.elementAt(keySet6, position)).into((ImageView) ((FileViewHolder) holder).binding.ivPrescription);
                        } else {
                            // Any type not matched above, including a null type, falls back to the
                            // doc icon.
                            HashMap<String, String> hashMap7 = this.prescriptionGallery;
                            Set<String> keySet7 = hashMap7.keySet();
                            if (Intrinsics.areEqual(hashMap7.get(CollectionsKt.elementAt(keySet7, position)), "image/jpg")) {
                                FragmentActivity jpgActivity = this.activity;
                                RequestManager jpgRequests = Glide.with(jpgActivity);
                                HashMap<String, String> hashMap8 = this.prescriptionGallery;
                                Set<String> keySet8 = hashMap8.keySet();
                                jpgRequests.load(CollectionsKt.elementAt(keySet8, position)).into((ImageView) ((FileViewHolder) holder).binding.ivPrescription);
                            } else {
                                ((ImageView) ((FileViewHolder) holder).binding.ivPrescription).setImageResource(R.drawable.ic_doc_icon);
                            }
                        }
                    }
                }
            }
            HashMap<String, String> hashMap9 = this.prescriptionGallery;
            Set<String> keySet9 = hashMap9.keySet();
            Object elementAt = CollectionsKt.elementAt(keySet9, position);
            String str = (String) elementAt;
            // Shows only the last path segment; for example, /storage/docs/scan.pdf shows
            // scan.pdf.
            String name = new File(str).getName();
            ((TextView) ((FileViewHolder) holder).binding.tvFileName).setText(name);
            ((FileViewHolder) holder).binding.ivDeleteIcon.setOnClickListener(new ItemClickListener3(position, 5, this));
            // The delete icon's listener receives this row's position, kind 5 and this adapter;
            // file rows end here, so the add-row code below never casts a FileViewHolder.
            return;
        }
        // With no files the button reads "+ Add"; otherwise its text is left unchanged.
        if (this.prescriptionGallery.size() == 0) {
            ((AddViewHolder) holder).binding.buttonNameText.setText("+ Add");
        }
        // At five or more files the button is hidden (8 is View.GONE), so no more can be added
        // from this row; below five it is shown (0 is View.VISIBLE).
        if (this.prescriptionGallery.size() >= 5) {
            ((AddViewHolder) holder).binding.contentLayout.setVisibility(8);
        } else {
            ((AddViewHolder) holder).binding.contentLayout.setVisibility(0);
        }
        ((AddViewHolder) holder).binding.contentLayout.setOnClickListener(new ViewClickHandler(this, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero type gives the add-button row, which covers the 1 that getItemViewType
        // returns for the last position.
        if (viewType != 0) {
            ButtonItemBinding inflate = ButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AddViewHolder(inflate);
        }
        UploadPrescriptionItemBinding inflate2 = UploadPrescriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FileViewHolder(inflate2);
    }

    /**
     * Holder for the single trailing add-button row.
     */
    public final class AddViewHolder extends RecyclerView.ViewHolder {
        public final ButtonItemBinding binding;

        public AddViewHolder(ButtonItemBinding buttonItemBinding) {
            super(buttonItemBinding.rootLayout);
            this.binding = buttonItemBinding;
        }
    }

    /**
     * Holder for one file row: the icon or thumbnail, the file name and the delete icon.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final UploadPrescriptionItemBinding binding;

        public FileViewHolder(UploadPrescriptionItemBinding uploadPrescriptionItemBinding) {
            super((RelativeLayout) uploadPrescriptionItemBinding.root);
            this.binding = uploadPrescriptionItemBinding;
        }
    }
}
