/*
 * Lists prescription images held as bitmaps, followed by a trailing add-button row, using the same
 * two view types as the file list. Bitmaps and names are parallel lists: the row at position i
 * shows bitmaps[i] with imageNames[i], so imageNames needs at least as many entries as bitmaps.
 * The add row hides at five images, and the delete and add clicks go to handler objects built with
 * this adapter.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.ButtonItemBinding;
import app.binding.UploadPrescriptionItemBinding;
import app.handlers.AdapterClickHandler;
import app.listener.PrescriptionSelectListener;

public final class PrescriptionImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Bitmap> bitmaps;
    public ArrayList<String> imageNames;
    public PrescriptionSelectListener selectListener;

    public PrescriptionImageAdapter(FragmentActivity activity, ArrayList<Bitmap> prescriptionResults, ArrayList<String> prescriptionImageNameList, PrescriptionSelectListener prescriptionSelectListener) {
        this.bitmaps = prescriptionResults;
        this.imageNames = prescriptionImageNameList;
        this.selectListener = prescriptionSelectListener;
    }

    @Override
    public int getItemCount() {
        // Adds one row after the images for the add button; for example, two bitmaps give three
        // rows.
        return this.bitmaps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Image rows are type 0, and the final add row is type 1.
        return position < this.bitmaps.size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Image rows read the same index from both lists, and the delete listener receives this
        // adapter, the position and kind 6.
        if (position < this.bitmaps.size()) {
            ((ImageView) ((ImageViewHolder) holder).binding.ivPrescription).setImageBitmap(this.bitmaps.get(position));
            ((TextView) ((ImageViewHolder) holder).binding.tvFileName).setText(this.imageNames.get(position));
            ((ImageViewHolder) holder).binding.ivDeleteIcon.setOnClickListener(new ItemClickListener(this, position, 6));
            return;
        }
        // With no images the button reads "+ Add"; otherwise its text is left unchanged.
        if (this.bitmaps.size() == 0) {
            ((AddViewHolder) holder).binding.buttonNameText.setText("+ Add");
        }
        // Five or more images hide the add button (8 is View.GONE); fewer show it (0 is
        // View.VISIBLE).
        if (this.bitmaps.size() >= 5) {
            ((AddViewHolder) holder).binding.contentLayout.setVisibility(8);
        } else {
            ((AddViewHolder) holder).binding.contentLayout.setVisibility(0);
        }
        ((AddViewHolder) holder).binding.contentLayout.setOnClickListener(new AdapterClickHandler(this, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero type gives the add-button row; type 0 gives an image row.
        if (viewType != 0) {
            ButtonItemBinding inflate = ButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AddViewHolder(inflate);
        }
        UploadPrescriptionItemBinding inflate2 = UploadPrescriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ImageViewHolder(inflate2);
    }

    public final class AddViewHolder extends RecyclerView.ViewHolder {
        public final ButtonItemBinding binding;

        public AddViewHolder(ButtonItemBinding buttonItemBinding) {
            super(buttonItemBinding.rootLayout);
            this.binding = buttonItemBinding;
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final UploadPrescriptionItemBinding binding;

        public ImageViewHolder(UploadPrescriptionItemBinding uploadPrescriptionItemBinding) {
            super((RelativeLayout) uploadPrescriptionItemBinding.root);
            this.binding = uploadPrescriptionItemBinding;
        }
    }
}
