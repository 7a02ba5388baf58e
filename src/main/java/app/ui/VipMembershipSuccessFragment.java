/*
 * Displays a full-screen dialog, requests the user's profile when the network is available, and
 * logs the rcl_vip_membership_success_view screen. Preferences are created in onCreate and read in
 * onViewCreated to build the token header, so onCreate must have had a context first. The profile
 * result goes to a ResponseObserver tied to the view lifecycle, and the dialog dismisses itself
 * whenever the fragment pauses.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.apiobservers.ResponseObserver;
import app.model.OtpVerifyUserResponse;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ViewModelFactory;
import com.jallelia.R;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPreferenceHelper;
import app.util.AnalyticsUtils;
import androidx.viewbinding.ViewBindings;

public final class VipMembershipSuccessFragment extends DialogFragment {
    public static final int defaultValue;
    /**
     * Created in onCreate only when a context exists; if it is still null when onViewCreated runs
     * with the network available, that method throws.
     */
    public SharedPreferenceHelper preferences;
    public ProfileViewModel viewModel;

    @Override
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getContext() != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.preferences = new SharedPreferenceHelper(requireContext);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Only imageView3 is required, and the exception names its id if it is missing. The root
        // is cast to ConstraintLayout and returned without creating a binding object.
        View inflate = layoutInflater.inflate(R.layout.fragment_vip_member_ship_success, viewGroup, false);
        int i = R.id.imageView3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str = "profileViewModel";
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // while the fragment lives.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(ProfileViewModel.class);
        if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
            SharedPreferenceHelper sharedPreferenceHelper = this.preferences;
            if (sharedPreferenceHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            OtpVerifyUserResponse n = sharedPreferenceHelper.getUserResponse();
            // The header is "Token " followed by the saved token; with no saved user, stringPlus
            // yields "Token null".
            String k = Intrinsics.stringPlus("Token ", n == null ? null : n.getToken());
            ProfileViewModel profileViewModel = this.viewModel;
            if (profileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            String str2 = k;
            // Offline, no request is made, but the observer below is still attached and the screen
            // view is still logged.
            profileViewModel.loadProfile(str2);
        }
        ProfileViewModel profileViewModel2 = this.viewModel;
        if (profileViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // late response never reaches a dead view.
        profileViewModel2.profileLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 24));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AnalyticsUtils.logScreenView(requireContext, "rcl_vip_membership_success_view", "VipMemberShipSuccessFragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, such as the user leaving the app, dismisses the dialog if it is showing.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    static {
        // defaultValue is fixed at 0 here.
        int i = 0;
        defaultValue = i;
    }
}
