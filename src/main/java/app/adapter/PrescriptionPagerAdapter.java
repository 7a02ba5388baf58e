/*
 * Pages through prescription files in a ViewPager, one page per string in the list. A page shows a
 * PDF or document icon when its extension matches; otherwise Glide loads the string as an image.
 * Each page's root view is both added to the container and returned from instantiateItem as its
 * key, which is why isViewFromObject compares by identity and destroyItem removes that same
 * object.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jallelia.R;

import app.dispatch.ItemLayoutBinding;

import java.util.ArrayList;

public final class PrescriptionPagerAdapter extends PagerAdapter {

    public ArrayList<String> prescriptions, prescriptionList;
    public final Context context;

    public PrescriptionPagerAdapter(Context context, ArrayList<String> prescriptionList) {
        this.context = context;
        // Both fields point to the same list object, and getCount and instantiateItem read it
        // through prescriptions.
        this.prescriptions = this.prescriptionList = prescriptionList;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(context), container);


        // The type is chosen by substring, not by suffix: "report.pdf" and "scan.pdf?x=1" both get
        // the PDF icon, and "form.docx" gets the document icon.
        if (prescriptions.get(position).contains(".pdf")) {
            ((ImageView) binding.image).setImageResource(R.drawable.ic_pdf_icon);
        } else if (prescriptions.get(position).contains(".doc ") ||
                prescriptions.get(position).contains(".docx")) {
            ((ImageView) binding.image).setImageResource(R.drawable.ic_doc_icon);
        } else {
            Glide.with(context).load(prescriptions.get(position) != null ? prescriptions.get(position) : "").into((ImageView) binding.image);
        }

        ((ImageView) binding.image).setOnClickListener(new ItemClickListener3(position, 7, this));
        // The page root is added to the container and then returned, so the same view serves as
        // the page's key.
        container.addView((LinearLayout) binding.root);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        return linearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return this.prescriptions.size();
    }
}
