/*
 * A fragment for a member's prescription uploads. It inflates
 * fragment_upload_prescription_success, sets the header title, and wires the back arrow and the
 * need-help row to click handlers. It builds an ApiResultViewModel through a factory backed by
 * ApiRepositoryImpl and the shared MainApi service. Its results are observed by a ResponseObserver
 * tied to the view lifecycle.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.apiobservers.ResponseObserver;
import com.jallelia.R;
import app.activity.ClickDispatcher2;
import app.adapter.PrescriptionAdapter;
import app.listener.DeleteListener;
import app.model.GetMemberPrescriptionResults;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import header.IncludeHeaderBinding;
import app.viewmodel.ApiResultViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class UploadSuccessFragment extends Fragment implements DeleteListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only when onCreateView finds every required child. onViewCreated asserts it is
     * non-null before each use.
     */
    public com.google.android.material.datepicker.ItemRowBinding binding;
    public ApiResultViewModel viewModel;
    public PrescriptionAdapter adapter;
    public ArrayList<GetMemberPrescriptionResults> prescriptions = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_upload_prescription_success, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end can name the first
        // view that is missing.
        int i = R.id.cv_prescription;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_prescription);
        if (cardView != null) {
            i = R.id.include_header;
            View v = ViewBindings.findChildViewById(inflate, R.id.include_header);
            if (v != null) {
                // The included header is bound separately through IncludeHeaderBinding, which
                // exposes titleView and backView to onViewCreated.
                IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(v);
                i = R.id.iv_need_help;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_need_help);
                if (imageView != null) {
                    i = R.id.progressbar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressbar);
                    if (progressBar != null) {
                        i = R.id.rl_need_help;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_need_help);
                        if (relativeLayout != null) {
                            i = R.id.rv_other_prescriptions;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_other_prescriptions);
                            if (recyclerView != null) {
                                i = R.id.tv_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                if (textView != null) {
                                    // The root must be a LinearLayout; it serves as both the
                                    // binding root and the returned view.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    this.binding = new com.google.android.material.datepicker.ItemRowBinding(linearLayout, cardView, headerBinding, imageView, progressBar, relativeLayout, recyclerView, textView, 1);
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the saved ID i into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Opens the named preferences file in mode 0, MODE_PRIVATE, and only while the fragment is
        // attached.
        if (isAdded() && getContext() != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(requireContext.getSharedPreferences("RedCliffe_Labs", 0), "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        }
        com.google.android.material.datepicker.ItemRowBinding views = this.binding;
        Intrinsics.checkNotNull(views);
        ((TextView) ((IncludeHeaderBinding) views.d).titleView).setText("Upload Prescription");
        com.google.android.material.datepicker.ItemRowBinding views2 = this.binding;
        Intrinsics.checkNotNull(views2);
        ((ImageView) ((IncludeHeaderBinding) views2.d).backView).setOnClickListener(new ActionClickListener3(this, 6));
        // ViewModelProvider returns the ApiResultViewModel already stored for this fragment if
        // there is one. The new factory is only used the first time.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService))).get(ApiResultViewModel.class);
        com.google.android.material.datepicker.ItemRowBinding views3 = this.binding;
        Intrinsics.checkNotNull(views3);
        RelativeLayout relativeLayout = (RelativeLayout) views3.g;
        // The same code 25 is passed, together with this fragment, to both ClickDispatcher2 and
        // ResponseObserver.
        final int i = 25;
        relativeLayout.setOnClickListener(new ClickDispatcher2(this, i));
        ApiResultViewModel apiResultViewModel = this.viewModel;
        if (apiResultViewModel != null) {
            // Observing with the view lifecycle removes the observer when the view is destroyed.
            // Each new view registers a new one.
            apiResultViewModel.results.observe(getViewLifecycleOwner(), new ResponseObserver(this, i));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(
                    "getPrescriptionOfMemberViewModel");
            throw null;
        }
    }

    @Override
    public final void onDeleteCancel() {

    }

    @Override
    public final void onDeleteSuccess(Integer num) {

    }

    @Override
    public final void onItemsSelected(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "prescriptionItems");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("selectedMember");
            arguments.getString("selectedMemberName");
        }
    }
}
