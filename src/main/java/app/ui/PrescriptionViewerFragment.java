/*
 * Dialog that adds one ImageView per URL in imageUrls to the ll_images container and loads each
 * with Glide. A close button is wired through ClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.jallelia.R;

import java.util.ArrayList;

import app.activity.ClickListener;

// A prescription's pictures, full size, from "my prescriptions" (imageUrls: the uploaded files)
public final class PrescriptionViewerFragment extends DialogFragment {
    /**
     * Must be filled before the view is made, because onCreateView reads it once. An empty list
     * gives a dialog with only the close button.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prescription_viewer, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickListener(this, 27));
        LinearLayout pages = view.findViewById(R.id.ll_images);
        for (String url : imageUrls) {
            ImageView image = new ImageView(requireContext());
            // Adjusted bounds with full width and wrapped height let each picture keep its aspect
            // ratio.
            image.setAdjustViewBounds(true);
            pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide bound to this fragment stops loading when the dialog goes away.
            Glide.with(this).load(url).into(image);
        }
        return view;
    }
}
