/*
 * Bottom sheet that collects a coupon code, has it validated through CouponApplyViewModel and
 * reports the outcome. The apply tap rejects a blank code locally before handing off to
 * ClickListener, and the view model's result LiveData then drives the progress bar, the error text
 * and, on a valid coupon, the listener callback and dismissal. The binding exists only between
 * onCreateView and onDestroyView, and the result handler checks it first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallelia.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.ClickDispatcher2;
import app.activity.ClickListener;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.listener.CartCouponListener;
import app.model.CouponValidationResponse;
import app.model.PackageCartResponse;
import app.prefs.SharedPreferenceHelper;
import app.viewmodel.CouponApplyViewModel;
import app.viewmodel.ViewModelFactory;

// The payment step's coupon sheet: a code typed in is checked with the coupon call and, when valid, handed to the
// payment step (CartCouponListener.onCouponClick)
public final class CouponFragment extends BottomSheetDialogFragment {

    public static final class Binding {
        public final View rlCouponParentView;
        public final EditText couponInput;
        public final TextView applyButton;
        public final View closeButton;
        public final TextView errorText;
        public final ProgressBar progressBar;

        /**
         * Each view is looked up once from the inflated root; a view missing from the layout
         * leaves its field null.
         */
        Binding(View root) {
            rlCouponParentView = root;
            couponInput = root.findViewById(R.id.et_coupon);
            applyButton = root.findViewById(R.id.tv_apply);
            closeButton = root.findViewById(R.id.iv_close);
            errorText = root.findViewById(R.id.tv_error);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }

    public Binding binding;
    public SharedPreferenceHelper sharedPreference;
    public CouponApplyViewModel couponValidationViewModel;
    public String couponCode = "";
    public CartCouponListener listener;
    public List<PackageCartResponse> packagesList = new ArrayList<>();

    public final void setListener(CartCouponListener listener) {
        this.listener = listener;
    }

    public final void setPackagesList(List<PackageCartResponse> packages) {
        this.packagesList = packages;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        binding = new Binding(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreference = new SharedPreferenceHelper(requireContext());
        // Scoped to this sheet, so the view model outlives a configuration change of the sheet but
        // not its removal.
        couponValidationViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(CouponApplyViewModel.class);
        binding.closeButton.setOnClickListener(new ClickDispatcher2(this, 6));
        binding.applyButton.setOnClickListener(v -> {
            // The raw text is stored even when blank; only the check trims, so a code with spaces
            // around it is kept as typed.
            couponCode = binding.couponInput.getText().toString();
            if (couponCode.trim().isEmpty()) {
                binding.errorText.setText(R.string.enter_coupon_code);
                binding.errorText.setVisibility(View.VISIBLE);
                return;
            }
            new ClickListener(this, 15).onClick(v);
        });
        // Tied to the view lifecycle, so results stop arriving after onDestroyView and each new
        // view registers its own observer without piling up.
        couponValidationViewModel.result.observe(getViewLifecycleOwner(), this::onValidated);
    }

    private void onValidated(Resource<CouponValidationResponse> result) {
        if (binding == null) {
            return;
        }
        // The spinner shows only while the call is loading; any final status hides it.
        binding.progressBar.setVisibility(result.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        // A valid coupon needs SUCCESS, a body, status exactly TRUE and a coupon object; a null
        // status counts as not valid.
        if (result.status == Resource.Status.SUCCESS && result.data != null
                && Boolean.TRUE.equals(result.data.getStatus()) && result.data.getCoupon() != null) {
            if (listener != null) {
                listener.onCouponClick(result.data.getCoupon(), true);
            }
            dismiss();
        } else if (result.status == Resource.Status.SUCCESS && result.data != null && result.data.getError() != null) {
            // the backend's reason (unknown, expired, already used)
            binding.errorText.setText(result.data.getError());
            binding.errorText.setVisibility(View.VISIBLE);
        } else if (result.status != Resource.Status.LOADING) {
            binding.errorText.setText(R.string.invalid_coupon);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a result reaching onValidated after the view is gone returns early instead of
        // touching dead views.
        binding = null;
    }
}
