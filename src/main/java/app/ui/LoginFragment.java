/*
 * Builds the phone login screen and sends the user on to the OTP step. onCreateView inflates
 * fragment_login into a hand-built Binding, and onViewCreated turns the terms text into two
 * tappable links, wires the continue and back buttons, and starts observing LoginViewModel's OTP
 * result. A successful result stores the typed number in the preferences and puts OtpFragment in
 * place of this screen on the back stack. An error shows a snackbar instead. Binding is dropped
 * when the view goes, and handledOtpResult keeps a redelivered success from opening the OTP screen
 * twice.
 */
package app.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ViewModelFactory;

// The phone login of LoginActivity (no carousel): mobile number and T&C, "Send OTP", then OtpFragment
public final class LoginFragment extends BaseScreenFragment {

    // The views ClickDispatcher2 (case 11) reads and animates
    public static final class Binding {
        public final View loginParentView;
        public final PhoneField etPhoneNumber;
        /**
         * footerLayout holds the terms checkbox (cb_term) and headerLayout the row rl_term; the
         * field names do not follow the ids.
         */
        public final CheckBox footerLayout;
        public final View headerLayout;
        public final TextView termsText;
        public final TextView continueButton;
        public final View backButton;
        public final ProgressBar progressBar;

        Binding(View root) {
            loginParentView = root;
            // The EditText is wrapped in PhoneField, so callers read it as
            // binding.etPhoneNumber.etPhoneNumber, as onOtpSent does.
            etPhoneNumber = new PhoneField((EditText) root.findViewById(R.id.et_phone_number));
            footerLayout = root.findViewById(R.id.cb_term);
            headerLayout = root.findViewById(R.id.rl_term);
            termsText = root.findViewById(R.id.tv_term);
            continueButton = root.findViewById(R.id.btn_continue);
            backButton = root.findViewById(R.id.iv_back);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }

    public static final class PhoneField {
        public final EditText etPhoneNumber;

        PhoneField(EditText etPhoneNumber) {
            this.etPhoneNumber = etPhoneNumber;
        }
    }

    /**
     * Null between onDestroyView and the next onCreateView; callbacks that can arrive late check
     * it first.
     */
    public Binding binding;
    public LoginViewModel viewModel;
    public SharedPreferenceHelper sharedPreference;
    public long lastClickTime;
    /**
     * The success object already acted on, compared by identity and not by content.
     */
    private Resource<?> handledOtpResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        binding = new Binding(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreference = new SharedPreferenceHelper(requireContext());
        SpannableStringBuilder terms = new SpannableStringBuilder(getString(R.string.by_continuing));
        String tnc = getString(R.string.term_and_conditions);
        terms.append(tnc);
        // The span covers only the text just appended: from length minus tnc's length up to
        // length. If by_continuing is 20 chars and tnc is 18, the span is 20..38.
        terms.setSpan(new TermsClickableSpan(this), terms.length() - tnc.length(), terms.length(), 0);
        terms.append(" and ");
        String privacy = getString(R.string.privacy_policy);
        terms.append(privacy);
        terms.setSpan(new PrivacyPolicySpan(this), terms.length() - privacy.length(), terms.length(), 0);
        binding.termsText.setText(terms, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpans get no taps; a highlight colour of 0 keeps
        // a tapped link untinted.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.setHighlightColor(0);
        binding.continueButton.setOnClickListener(new ClickDispatcher2(this, 11));
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 19));
        AppUtils.logScreenView(requireContext(), "rcl_login_view", "LoginFragment");

        // Scoped to this fragment, so the view model and its LiveData outlive a configuration
        // change; the factory hands it the API repository.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(LoginViewModel.class);
        // Observing with the view's lifecycle stops delivery once the view is destroyed and
        // redelivers the last value to a new view.
        viewModel.getOtpResult().observe(getViewLifecycleOwner(), result -> onOtpSent((Resource<?>) result));
    }

    // The OTP is on its way: the OTP screen takes the number from the preferences
    private void onOtpSent(Resource<?> result) {
        if (binding == null) {
            return;
        }
        // The spinner shows only while LOADING; SUCCESS and ERROR both hide it.
        binding.progressBar.setVisibility(result.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        if (result.status == Resource.Status.SUCCESS) {
            // LiveData hands the same last value to a new observer, so without this check
            // returning to this screen would push OtpFragment again.
            if (result == handledOtpResult) {
                return;
            }
            handledOtpResult = result;
            // Trimmed, so spaces typed around the number are not stored.
            sharedPreference.setPhoneNumber(binding.etPhoneNumber.etPhoneNumber.getText().toString().trim());
            // Replace in the flFragment container plus addToBackStack lets Back return to this
            // login screen.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.flFragment, new OtpFragment(), "OtpFragment")
                    .addToBackStack(null)
                    .commit();
        } else if (result.status == Resource.Status.ERROR) {
            // When the error has no message, the generic something_went_wrong text is shown.
            AppUtils.showSnackbar(binding.loginParentView,
                    result.message != null ? result.message : getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
