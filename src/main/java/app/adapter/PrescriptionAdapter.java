/*
 * Lists a member's prescriptions as cards. Each card shows the creation date with a day suffix, a
 * singular or plural page label, and the number of prescription images. Taps on the card, the
 * delete icon and the need-help icon are handled by listener objects built with the row position,
 * this adapter and a number. The need-help layout's listener gets the adapter but no position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.ItemMyPrescriptionMemberBinding;
import app.listener.DeleteListener;
import app.model.GetMemberPrescriptionResults;
import app.activity.ClickListener;
import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.viewbinding.ViewBindings;

public final class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder> {

    /**
     * Stores the DeleteListener given to the constructor; nothing in this class calls it directly.
     */
    public DeleteListener uploadClickListener;
    public ArrayList<GetMemberPrescriptionResults> prescriptions;


    /**
     * The context is only declared, not stored or checked.
     */
    public PrescriptionAdapter(@NotNull Context context, @NotNull ArrayList<GetMemberPrescriptionResults> prescriptionMember,
                               @NotNull DeleteListener uploadPrescriptionClick) {
        super();
        Intrinsics.checkNotNullParameter(prescriptionMember, "prescriptionMember");
        Intrinsics.checkNotNullParameter(uploadPrescriptionClick, "uploadPrescriptionClick");
        this.prescriptions = prescriptionMember;
        this.uploadClickListener = uploadPrescriptionClick;
    }

    @NotNull
    @Override
    public PrescriptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates without attaching; the root is later cast to LinearLayout for the binding.
        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_prescription_new, parent, false);
        // Updated before each lookup, so the exception names the first id the layout lacks.
        int missingId = R.id.cv_prescription;
        CardView cvPrescription = (CardView) ViewBindings.findChildViewById(view, R.id.cv_prescription);
        if (cvPrescription != null) {
            missingId = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (ivDelete != null) {
                missingId = R.id.iv_need_help;
                ImageView ivNeedHelp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_need_help);
                if (ivNeedHelp != null) {
                    missingId = R.id.rl_need_help;
                    RelativeLayout rlNeedHelp = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_need_help);
                    if (rlNeedHelp != null) {
                        missingId = R.id.rl_prescription_images;
                        // The view with id rl_prescription_images is looked up as an ImageView.
                        ImageView prescriptionImages = (ImageView) ViewBindings.findChildViewById(view,
                                R.id.rl_prescription_images);
                        if (prescriptionImages != null) {
                            missingId = R.id.tv_page_title;
                            TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_page_title);
                            if (tvPageTitle != null) {
                                missingId = R.id.tv_prescribe;
                                TextView tvPrescribe = (TextView) ViewBindings.findChildViewById(view, R.id.tv_prescribe);
                                if (tvPrescribe != null) {
                                    missingId = R.id.tv_prescription_count;
                                    TextView tvPrescriptionCount = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_prescription_count);
                                    if (tvPrescriptionCount != null) {
                                        missingId = R.id.tv_prescription_date;
                                        TextView tvPrescriptionDate = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_prescription_date);
                                        if (tvPrescriptionDate != null) {
                                            missingId = R.id.tv_prescription_name;
                                            TextView tvPrescriptionName = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_prescription_name);
                                            if (tvPrescriptionName != null) {
                                                // Built only after all ten child views were found.
                                                ItemMyPrescriptionMemberBinding binding =
                                                        new ItemMyPrescriptionMemberBinding((LinearLayout) view,
                                                                cvPrescription, ivDelete, ivNeedHelp, rlNeedHelp,
                                                                prescriptionImages, tvPageTitle, tvPrescribe,
                                                                tvPrescriptionCount, tvPrescriptionDate,
                                                                tvPrescriptionName);
                                                return new PrescriptionViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull PrescriptionViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemMyPrescriptionMemberBinding binding = holder.binding;
        // The holder's binding field is declared nullable, so it is asserted non-null here and a
        // null throws a NullPointerException.
        Intrinsics.checkNotNull(binding);
        String createdAt = prescriptions.get(position).getCreatedAt();
        // A prescription without a creation time throws here instead of reaching the formatter.
        Intrinsics.checkNotNull(createdAt);
        // The input pattern reads an ISO timestamp with six fractional-second digits and a zone
        // offset. In the output pattern the day number is followed by the suffix from getDaySuffix
        // inside quotes, so the suffix is literal text and not pattern letters. The month comes
        // out as a short name, followed by the full year.
        binding.prescriptionName.setText(AppUtils.formatDate(createdAt,"yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX",
                        "d'" + AppUtils.getDaySuffix(createdAt) + "' MMM yyyy"));
        if (prescriptions.get(position).getPrescriptionImages().size() > 0) {
            TextView textView;
            String text;
            // Exactly one image gives "Page"; two or more give "Pages". For 3 images the row shows
            // "Pages" and the count "3".
            if (prescriptions.get(position).getPrescriptionImages().size() == 1) {
                textView = holder.binding.tvPageTitle;
                text = "Page";
            } else {
                textView = holder.binding.tvPageTitle;
                text = "Pages";
            }

            textView.setText(text);
            // The count view is made visible only in this branch.
            holder.binding.tvPrescriptionCount.setVisibility(View.VISIBLE);
            textView = holder.binding.tvPrescriptionCount;
            text = String.valueOf(prescriptions.get(position).getPrescriptionImages().size());
            textView.setText(text);
        } else {
            // With no images, only the count text is set to "0". Its visibility and the page title
            // keep whatever they were set to before.
            holder.binding.tvPrescriptionCount.setText("0");
        }

        // Each listener object captures the position from this bind.
        holder.binding.cvPrescription.setOnClickListener(new ItemClickListener3(position, 6, this));
        holder.binding.ivDelete.setOnClickListener(new ItemClickListener(this, position, 11));
        holder.binding.ivNeedHelp.setOnClickListener(new CouponClickListener(this, position, 7));
        holder.binding.rlNeedHelp.setOnClickListener(new ClickListener(this, 5));
    }


    @Override
    public int getItemCount() {
        // One card per prescription.
        return prescriptions.size();
    }

    public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public final ItemMyPrescriptionMemberBinding binding;

        public PrescriptionViewHolder(@NotNull ItemMyPrescriptionMemberBinding binding) {
            // The binding's root layout becomes the itemView.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
