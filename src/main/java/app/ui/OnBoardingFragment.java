/*
 * Drives the onboarding screen: a paged carousel of three feature slides above a phone-number form
 * with a terms line and a continue button. onCreateView looks up every required child view and
 * packs them into a BannerBinding, which stays non-null until onDestroyView clears it.
 * onViewCreated then records in shared preferences that the screen was shown. It also builds the
 * tappable terms text, attaches listeners that each receive this fragment, fills the carousel and
 * subscribes to the login view model's OTP result. onCreate separately installs a back handler
 * that passes the press on to the activity.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jallelia.R;

import me.relex.circleindicator.CircleIndicator;

import app.adapter.OnboardingPagerAdapter;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.binding.BannerBinding;
import app.binding.ButtonItemBinding;
import app.binding.PhoneInputBinding;
import app.callback.ResultCallback;
import app.contract.StartActivityContract;
import app.listener.IndexedClickListener;
import app.listener.SharedClickListener;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class OnBoardingFragment extends BaseScreenFragment {


    /**
     * Created in onViewCreated only when a context exists; until then it is null.
     */
    public SharedPreferenceHelper prefs;

    /**
     * Assigned in onViewCreated, where the OTP result observer is registered on it.
     */
    public LoginViewModel viewModel;

    /**
     * Holds the views found in onCreateView; any access after onDestroyView fails the not-null
     * checks used throughout.
     */
    public BannerBinding binding;

    public long timestamp;

    /**
     * Each of the three arrays holds three resource ids, and the three are handed together to the
     * carousel adapter in onViewCreated.
     */
    public final Integer[] pageIcons = {Integer.valueOf(R.drawable.ic_free_home), Integer.valueOf(R.drawable.ic_quick_report), Integer.valueOf(R.drawable.ic_free_consultation)};

    public final Integer[] pageTitles = {Integer.valueOf(R.string.free_home_sample), Integer.valueOf(R.string.quick_reports), Integer.valueOf(R.string.free_call_consultation)};

    public final Integer[] pageDescriptions = {Integer.valueOf(R.string.all_test_under_one_roof), Integer.valueOf(R.string.access_accurate_reports), Integer.valueOf(R.string.have_a_doubt)};

    public final int requestCode;

    public boolean enabled;

    public final ActivityResultLauncher<IntentSenderRequest> resultLauncher;

    public OnBoardingFragment() {
        requestCode = 1972;
        enabled = true;
        // registerForActivityResult must be called before the fragment is created, so the launcher
        // is registered here in the constructor rather than in a lifecycle callback.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityContract(), new ResultCallback(this, 21));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        resultLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_on_boarding, group, false);
        // missingId is set before each lookup, so when a lookup returns null the exception below
        // names that view; for example, a layout without tv_skip fails with the resource name of
        // R.id.tv_skip.
        int missingId = R.id.btn_continue;
        View btnContinueView = ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (btnContinueView != null) {
            ButtonItemBinding btnContinue = ButtonItemBinding.bind(btnContinueView);
            missingId = R.id.cb_term;
            CheckBox cbTerm = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_term);
            if (cbTerm != null) {
                missingId = R.id.et_phone_number;
                View phoneNumberView = ViewBindings.findChildViewById(view, R.id.et_phone_number);
                if (phoneNumberView != null) {
                    PhoneInputBinding etPhoneNumber = PhoneInputBinding.bind(phoneNumberView);
                    missingId = R.id.indicator;
                    CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
                    if (indicator != null) {
                        // The layout's root must be a RelativeLayout or this cast throws; it is
                        // passed twice to BannerBinding.
                        RelativeLayout root = (RelativeLayout) view;
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.rl_enter_phone_no;
                            // This view, the scroll view and the mobile-number heading are only
                            // checked for presence; the binding does not keep them.
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_enter_phone_no) != null) {
                                missingId = R.id.rl_term;
                                RelativeLayout rlTerm = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        R.id.rl_term);
                                if (rlTerm != null) {
                                    missingId = R.id.scroll_view;
                                    if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
                                        missingId = R.id.tv_enter_your_mobile;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_enter_your_mobile)
                                                != null) {
                                            missingId = R.id.tv_skip;
                                            TextView tvSkip = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_skip);
                                            if (tvSkip != null) {
                                                missingId = R.id.tv_term;
                                                AppCompatTextView tvTerm = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_term);
                                                if (tvTerm != null) {
                                                    missingId = R.id.viewpager;
                                                    ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(view,
                                                            R.id.viewpager);
                                                    if (viewpager != null) {
                                                        binding = new BannerBinding(root, btnContinue, cbTerm, etPhoneNumber,
                                                                indicator, root, progressBar, rlTerm, tvSkip, tvTerm, viewpager);
                                                        return root;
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
            }
        }
        // Reached only when a required view was absent; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skipped when the fragment has no context, in which case prefs stays null.
        if (getContext() != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Remembers that the onboarding screen has been shown
            SharedPreferences.Editor editor = (prefs = new SharedPreferenceHelper(context)).sharedPref.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPref.edit()");
            editor.putBoolean("isOnBoardVisible", true);
            editor.apply();
        }
        // The terms line is built as the by_continuing text, the terms title, " and ", then the
        // privacy title, and each title carries its own click span.
        if (isAdded() && getContext() != null) {
            BannerBinding termBinding = this.binding;
            Intrinsics.checkNotNull(termBinding);
            Intrinsics.checkNotNullExpressionValue(termBinding.tvTerm, "binding!!.tvTerm");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String privacyPolicy = getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(R.string.privacy_policy)");
            String termsAndConditions = getString(R.string.term_and_conditions);
            Intrinsics.checkNotNullExpressionValue(termsAndConditions, "getString(R.string.term_and_conditions)");
            builder.append(getString(R.string.by_continuing));
            builder.append(termsAndConditions);
            // Each span starts at the current length minus the just-appended title's length, so it
            // covers that title exactly; with a 20-character lead-in and an 18-character terms
            // title the span runs from 20 to 38.
            builder.setSpan(new TermsClickSpan(this), builder.length() - termsAndConditions.length(), builder.length(), 0);
            builder.append(" and ");
            builder.append(privacyPolicy);
            builder.setSpan(new PrivacyClickSpan(this), builder.length() - privacyPolicy.length(), builder.length(), 0);
            BannerBinding movementBinding = this.binding;
            Intrinsics.checkNotNull(movementBinding);
            // Without a link movement method the TextView would not pass taps on to the spans.
            movementBinding.tvTerm.setMovementMethod(LinkMovementMethod.getInstance());
            BannerBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvTerm.setText(builder, TextView.BufferType.SPANNABLE);
            BannerBinding highlightBinding = this.binding;
            Intrinsics.checkNotNull(highlightBinding);
            // A highlight colour of 0 is fully transparent, so tapping a link leaves no coloured
            // box behind.
            highlightBinding.tvTerm.setHighlightColor(0);
            BannerBinding buttonBinding = this.binding;
            Intrinsics.checkNotNull(buttonBinding);
            buttonBinding.btnContinue.tvTitle.setText("Send OTP");
        }
        // The setup from here on runs whether or not the guarded blocks above ran; requireContext
        // throws if the fragment has no context.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtils.logScreenView(context, "rcl_onboarding_view", "OnBoardingFragment");
        BannerBinding editorBinding = this.binding;
        Intrinsics.checkNotNull(editorBinding);
        ((EditText) editorBinding.etPhoneNumber.etPhone).setOnEditorActionListener(new PhoneEditorActionListener(this));
        // setAutofillHints exists only from API 26, so older devices skip the phone hint.
        if (Build.VERSION.SDK_INT >= 26) {
            BannerBinding autofillBinding = this.binding;
            Intrinsics.checkNotNull(autofillBinding);
            ((EditText) autofillBinding.etPhoneNumber.etPhone).setAutofillHints("phone");
        }
        BannerBinding touchBinding = this.binding;
        Intrinsics.checkNotNull(touchBinding);
        ((EditText) touchBinding.etPhoneNumber.etPhone).setOnTouchListener(new FragmentTouchListener(this, 2));
        BannerBinding skipBinding = this.binding;
        Intrinsics.checkNotNull(skipBinding);
        skipBinding.tvSkip.setOnClickListener(new SharedClickListener(this, 22));
        BannerBinding continueBinding = this.binding;
        Intrinsics.checkNotNull(continueBinding);
        continueBinding.btnContinue.container.setOnClickListener(new IndexedClickListener(this, 21));
        BannerBinding watcherBinding = this.binding;
        Intrinsics.checkNotNull(watcherBinding);
        ((EditText) watcherBinding.etPhoneNumber.etPhone).addTextChangedListener(new PhoneNumberTextWatcher(this));
        if (isAdded() && getContext() != null) {
            Context adapterContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
            Integer[] pageIcons = this.pageIcons;
            Integer[] pageTitles = this.pageTitles;
            Integer[] pageDescriptions = this.pageDescriptions;
            // The pager gets its adapter from the three resource arrays before the indicator is
            // attached, so the indicator sees the pager's pages.
            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(adapterContext, pageIcons, pageTitles, pageDescriptions);
            BannerBinding pagerBinding = this.binding;
            Intrinsics.checkNotNull(pagerBinding);
            pagerBinding.viewpager.setAdapter(adapter);
            BannerBinding indicatorBinding = this.binding;
            Intrinsics.checkNotNull(indicatorBinding);
            CircleIndicator indicator = indicatorBinding.indicator;
            BannerBinding viewPagerBinding = this.binding;
            Intrinsics.checkNotNull(viewPagerBinding);
            indicator.setViewPager(viewPagerBinding.viewpager);
        }
        ApiService service = MainApi.mainService;
        ApiRepositoryImpl repository = new ApiRepositoryImpl(service);
        ViewModelFactory factory = new ViewModelFactory(repository);
        // The factory wraps a repository over the shared API service; scoping the provider to this
        // fragment returns the same LoginViewModel after a configuration change.
        LoginViewModel loginViewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        viewModel = loginViewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, which
        // is when binding becomes null.
        loginViewModel.getOtpResult().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 16));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registering with this fragment as the lifecycle owner removes the callback when
                // the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disabling first makes the dispatcher skip this callback when
                        // onBackPressed dispatches again, so the press falls through to the next
                        // handler instead of looping back here; the callback stays disabled
                        // afterwards.
                        setEnabled(false);
                        ComponentActivity activity = OnBoardingFragment.this.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views so they are not held past the view's lifetime; any later binding access
        // throws.
        binding = null;
    }
}
