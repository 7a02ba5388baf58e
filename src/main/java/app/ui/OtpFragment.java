/*
 * Runs a four-digit one-time-password screen. It inflates and binds the layout, shows the stored
 * phone number, starts a 30-second countdown and registers a receiver for codes delivered through
 * the SMS Retriever API. Typed digits go through observable filters and subscribers attached to
 * each box. A code that arrives by SMS is written into the four boxes in onOtpReceived, checked by
 * isValidOtp and sent for verification in the contact view model's coroutine scope. LiveData
 * results are observed with the view lifecycle owner, and openLink is a separate entry point that
 * chooses where to go next. The binding and receiver are set up in onCreateView and onViewCreated
 * and released in onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.jallelia.MainActivity;
import com.jallelia.R;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.activity.ClickDispatcher;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.apiobservers.ObserverDispatcher;
import app.binding.ButtonItemBinding;
import app.binding.VerifyOtpBinding;
import app.dispatch.IntCallback;
import app.dispatch.SuccessCallback;
import app.model.OtpVerifyUserResponse;
import compat.ColorCompat;
import app.prefs.SharedPreferenceHelper;
import helpers.SmsReceiver;
import city.CityInfo;
import observable.ViewObservable;
import request.OtpVerifyRequest;
import request.OtpVerifyUser;
import app.util.AnalyticsUtils;
import app.viewmodel.ContactViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.OtpVerifyContinuation;
import app.viewmodel.SlugViewModel;
import app.viewmodel.ViewModelFactory;
import header.IncludeHeaderBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * As the SMS receiver's listener, this fragment gets onOtpReceived, onOtpError and onOtpTimeout
 * calls once onViewCreated has registered the receiver. onDestroyView clears the listener
 * reference so later broadcasts no longer reach a fragment whose view is gone.
 */
public final class OtpFragment extends BaseScreenFragment implements SmsReceiver.OtpListener {

    /**
     * Non-null only between onCreateView, which builds it, and onDestroyView, which sets it back
     * to null. Every view access in this class goes through it.
     */
    public VerifyOtpBinding binding;

    /**
     * Its result LiveData is observed in onViewCreated, and onOtpReceived launches verification in
     * its view-model scope.
     */
    public ContactViewModel otpViewModel;

    /**
     * Only its OTP result is used here, observed through a dispatcher built in onViewCreated.
     */
    public LoginViewModel loginViewModel;

    /**
     * openLink uses it to load details for a slug that is not a URL, and onViewCreated observes
     * its slugResult.
     */
    public SlugViewModel packageDetailsViewModel;

    /**
     * Countdown length in milliseconds. With updateTimerText, 30000 ms is shown as 00:30.
     */
    public final long initialTimeMillis = 30000;
    /**
     * Read by updateTimerText and passed to the timer started in onViewCreated. It starts at the
     * full 30000 ms.
     */
    public long remainingMillis = initialTimeMillis;
    /**
     * Holds the timer returned by start() in onViewCreated.
     */
    public CountDownTimer timer;
    /**
     * Registered with the activity in onViewCreated, then unregistered and set to null in
     * onDestroyView. The null check there covers the case where it was never created.
     */
    public SmsReceiver smsReceiver;
    /**
     * Created in onCreate only while the fragment is attached with a context. onViewCreated,
     * openLink and onOtpReceived all dereference it.
     */
    public SharedPreferenceHelper sharedPreference;

    public final static int STATE_IDLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isAdded() && getContext() != null) {
            sharedPreference = new SharedPreferenceHelper(requireContext());
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Disables this callback before forwarding. The activity's onBackPressed
                        // then goes to the next enabled handler instead of coming back here and
                        // looping.
                        setEnabled(false);
                        ComponentActivity currentActivity = getActivity();
                        if (currentActivity != null) {
                            currentActivity.onBackPressed();
                        }

                    }
                });
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jallelia.R.layout.fragment_otp,
                container, false);
        int id = com.jallelia.R.id.btn_continue_otp;
        View view2 = ViewBindings.findChildViewById(view,
                com.jallelia.R.id.btn_continue_otp);
        // Each level of nesting runs only if the view before it was found. The binding is built
        // only when every view is present.
        if (view2 != null) {
            ButtonItemBinding buttonItemBinding = ButtonItemBinding.bind(view2);
            id = com.jallelia.R.id.change_mobile_no;
            TextView textView = (TextView) ViewBindings.findChildViewById(view,
                    com.jallelia.R.id.change_mobile_no);
            if (textView != null) {
                id = com.jallelia.R.id.et_four;
                EditText editText = (EditText) ViewBindings.findChildViewById(view,
                        com.jallelia.R.id.et_four);
                if (editText != null) {
                    id = com.jallelia.R.id.et_one;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view,
                            com.jallelia.R.id.et_one);
                    if (editText2 != null) {
                        id = com.jallelia.R.id.et_three;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view,
                                com.jallelia.R.id.et_three);
                        if (editText3 != null) {
                            id = com.jallelia.R.id.et_two;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(view,
                                    com.jallelia.R.id.et_two);
                            if (editText4 != null) {
                                id = com.jallelia.R.id.include_header;
                                View view3 = ViewBindings.findChildViewById(view,
                                        com.jallelia.R.id.include_header);
                                if (view3 != null) {
                                    IncludeHeaderBinding includeHeaderBinding = IncludeHeaderBinding.bind(view3);
                                    id = com.jallelia.R.id.ll_et_otp;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                            com.jallelia.R.id.ll_et_otp);
                                    if (linearLayout != null) {
                                        // The inflated root is cast directly, with no lookup, so
                                        // the layout's root must be a ConstraintLayout or this
                                        // cast fails.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        id = com.jallelia.R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                com.jallelia.R.id.progressBar);
                                        if (progressBar != null) {
                                            id = com.jallelia.R.id.rl_label_resend;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    com.jallelia.R.id.rl_label_resend);
                                            if (constraintLayout2 != null) {
                                                id = com.jallelia.R.id.rl_otp_error;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        com.jallelia.R.id.rl_otp_error);
                                                if (relativeLayout != null) {
                                                    id = com.jallelia.R.id.tv_clear_otp;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view,
                                                            com.jallelia.R.id.tv_clear_otp);
                                                    if (textView2 != null) {
                                                        id = com.jallelia.R.id.tv_invalid_otp;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view,
                                                                com.jallelia.R.id.tv_invalid_otp);
                                                        if (textView3 != null) {
                                                            id = com.jallelia.R.id.tv_label_enter_verfication;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view,
                                                                    com.jallelia.R.id.tv_label_enter_verfication);
                                                            if (textView4 != null) {
                                                                id = com.jallelia.R.id.tv_label_verification_phone;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view,
                                                                        com.jallelia.R.id.tv_label_verification_phone);
                                                                if (textView5 != null) {
                                                                    id = com.jallelia.R.id.tv_label_verification_phone_value;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view,
                                                                            com.jallelia.R.id.tv_label_verification_phone_value);
                                                                    if (textView6 != null) {
                                                                        id = com.jallelia.R.id.tv_not_receive_code;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view,
                                                                                com.jallelia.R.id.tv_not_receive_code);
                                                                        if (textView7 != null) {
                                                                            id = com.jallelia.R.id.tv_resend;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view,
                                                                                    com.jallelia.R.id.tv_resend);
                                                                            if (textView8 != null) {
                                                                                id = com.jallelia.R.id.tv_resend_value;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view,
                                                                                        com.jallelia.R.id.tv_resend_value);
                                                                                if (textView9 != null) {
                                                                                    // The root is passed twice: once as the binding root
                                                                                    // and once as the form layout used for snackbars.
                                                                                    // rl_label_resend, tv_invalid_otp and several label
                                                                                    // views must exist, but they are not kept in the
                                                                                    // binding.
                                                                                    binding = new VerifyOtpBinding(constraintLayout, buttonItemBinding, textView,
                                                                                            editText, editText2, editText3, editText4,
                                                                                            includeHeaderBinding, constraintLayout, progressBar,
                                                                                            relativeLayout, textView2, textView6, textView8, textView9);
                                                                                    return constraintLayout;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the last attempted id into its
        // resource name for the exception message.
        String message = String.valueOf(view.getResources().
                getResourceName(id));
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".
                        concat(message));
        throw nullPointerException;
    }


    /**
     * Splits remainingMillis into minutes and seconds. For 30000 ms, 30000/1000/60 gives 0 and
     * (30000/1000)%60 gives 30, so the label reads "00:30: " with a colon and space appended. It
     * skips the update when the fragment is detached.
     */
    public final void updateTimerText() {
        if (isAdded() && getContext() != null) {
            int minutes = (int) (remainingMillis / 1000 / 60);
            int seconds = (int) ((remainingMillis / 1000) % 60);
            String timerText = String.format("%02d:%02d", minutes, seconds);
            binding.submitText.setText(timerText + ": ");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.toolbarHolder.toolbarTitle).setText(getString(R.string.login));
        // Puts a fixed +91 prefix before the stored number, so a stored 9876543210 is shown as +91
        // 9876543210.
        String updatedNumber = "+91 " + sharedPreference.getPhoneNumber();
        binding.resendText.setText(updatedNumber);
        binding.resendText.setVisibility(android.view.View.VISIBLE);
        // ORs the underline flag into the existing paint flags, so flags already set on the text
        // stay in place.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        AnalyticsUtils.logScreenView(requireContext(), "rcl_otp_view", "OtpFragment");
        ApiService apiService = MainApi.mainService;
        // Each view model is scoped to this fragment and built by its own factory, and each
        // factory wraps a repository over the same shared API service.
        otpViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(ContactViewModel.class);
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(LoginViewModel.class);
        packageDetailsViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(SlugViewModel.class);
        ((ImageView) binding.toolbarHolder.backButton).setOnClickListener(
                new OtpClickListener(this, 0)
        );
        // Each listener gets this fragment and an integer code. The listener class decides what
        // the code means.
        binding.titleText.setOnClickListener(
                new OtpScreenClickListener(this, 1)
        );
        // Each OTP box is observed so input can move focus and trigger verification.
        ViewObservable.of(binding.secondDigitInput).filter(new OtpInputCallback(this, 2)).subscribe(new OtpFragmentCallback(this, 2));
        ViewObservable.of(binding.fourthDigitInput).filter(new OtpInputAction(this, 2)).subscribe(new OtpInputCallback(this, 3));
        ViewObservable.of(binding.thirdDigitInput).filter(new OtpFragmentCallback(this, 3)).subscribe(new OtpInputAction(this, 3));
        ViewObservable.of(binding.firstDigitInput).filter(new OtpInputCallback(this, 4)).subscribe(new IntCallback(9));
        // fourthDigitInput, thirdDigitInput and firstDigitInput each get a second filter and
        // subscriber chain here. Each callback receives this fragment and a separate integer code.
        ViewObservable.of(binding.fourthDigitInput).filter(new OtpInputAction(this, 0)).subscribe(new OtpInputCallback(this, 0));
        ViewObservable.of(binding.thirdDigitInput).filter(new OtpFragmentCallback(this, 0)).subscribe(new OtpInputAction(this, 1));
        ViewObservable.of(binding.firstDigitInput).filter(new OtpInputCallback(this, 1)).subscribe(new OtpFragmentCallback(this, 1));
        // Focus starts in the box bound as secondDigitInput. onOtpReceived also fills this box
        // first, with the code's first character.
        binding.secondDigitInput.requestFocus();
        binding.timerText.setOnClickListener(
                new OtpScreenClickListener(this, 0)
        );
        binding.helperText.setOnClickListener(
                new ClickDispatcher(this,24)
        );
        binding.viewModelHolder.contentLayout.setOnClickListener(
                new OtpClickListener(this, 1));
        // Observing with the view lifecycle owner stops these observers when the view is
        // destroyed, so a recreated view does not end up with duplicate observers.
        otpViewModel.result.observe(getViewLifecycleOwner(),
                new OtpFragmentCallback(this,0));
        loginViewModel.getOtpResult().observe(getViewLifecycleOwner(),
                new ObserverDispatcher(this, 17));
        // Draws the starting time right away, before the timer's first tick.
        updateTimerText();
        // OtpCountDownTimer receives this fragment and the remaining time. CountDownTimer.start()
        // returns the same timer, which is stored in timer.
        timer = new OtpCountDownTimer(this, remainingMillis).start();
        IntentFilter smsReceiverFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        try {
            // Receives the OTP SMS delivered through the SMS Retriever API.
            smsReceiver = new SmsReceiver();
            smsReceiver.listener = this;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

            // Registering with the SMS Retriever send permission means only senders holding that
            // permission can deliver this broadcast to the receiver.
            requireActivity().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
            // Starts listening for a matching SMS. The task's success and failure go to callbacks,
            // while the code itself arrives through the registered receiver.
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new SuccessCallback(14));
            task.addOnFailureListener(new IntCallback(10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A second retriever start runs outside the try block, with no listeners attached to its
        // task.
        SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
        client.startSmsRetriever();
        // The observed slugResult belongs to the same view model that openLink calls loadBySlug
        // on.
        packageDetailsViewModel.slugResult.observe(getViewLifecycleOwner(), new OtpFragmentCallback(this,1));
    }

    /**
     * Puts all four boxes back to the default box background and black text, and hides
     * resendLayout.
     */
    public final void resetOtpBoxes() {
        binding.secondDigitInput.setBackground(getResources().getDrawable(R.drawable.bg_otp_box, null));
        binding.fourthDigitInput.setBackground(getResources().getDrawable(R.drawable.bg_otp_box, null));
        binding.thirdDigitInput.setBackground(getResources().getDrawable(R.drawable.bg_otp_box, null));
        binding.firstDigitInput.setBackground(getResources().getDrawable(R.drawable.bg_otp_box, null));

        binding.secondDigitInput.setTextColor(ColorCompat.Resolver.getColor(requireContext(),R.color.black));
        binding.fourthDigitInput.setTextColor(ColorCompat.Resolver.getColor(requireContext(),R.color.black));
        binding.thirdDigitInput.setTextColor(ColorCompat.Resolver.getColor(requireContext(),R.color.black));
        binding.firstDigitInput.setTextColor(ColorCompat.Resolver.getColor(requireContext(),R.color.black));
        binding.resendLayout.setVisibility(View.GONE);
    }
        /**
         * Returns true only for a non-null code of exactly four characters. A null or empty code
         * shows otp_empty and any other length shows otp_size, each in a long snackbar. Only
         * length is checked, not content: "12a4" passes and "123" fails.
         */
        public final boolean isValidOtp(String otp) {
            boolean isOtpEmpty = otp == null || otp.length() == 0 ? true : false;
            if (isOtpEmpty) {
                if (isAdded() && getContext() != null) {
                    ConstraintLayout constraintLayout = binding.formLayout;
                    String messagePinEnter = getString(R.string.otp_empty);
                    // Snackbar.make throws IllegalArgumentException when it finds no suitable
                    // parent view. That exception is printed and swallowed, and the method still
                    // returns false.
                    try {
                        Snackbar snackbar = Snackbar.make(constraintLayout, messagePinEnter, Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                        int textColor = Color.parseColor("#FFFFFF");
                        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(textColor);
                        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                        // Sets the snackbar view's minimum height to 100 pixels.
                        snackbar.getView().setMinimumHeight(100);
                        snackbar.show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            // Reached only with a non-null, non-empty code, so reading length here is safe. For
            // example, "12345" fails this check.
            if (otp.length() != 4) {
                if (isAdded() && getContext() != null) {
                    ConstraintLayout constraintLayout = binding.formLayout;
                    String messagePinEnter = getString(R.string.otp_size);
                    try {
                        Snackbar snackbar = Snackbar.make(constraintLayout,messagePinEnter, Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#0E3F6C"));
                        int textColor = Color.parseColor("#FFFFFF");
                        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(textColor);
                        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                        snackbar.getView().setMinimumHeight(100);
                        snackbar.show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * slug must be non-null. An empty slug, or a stored response with no usable token, sends
         * the user to MainActivity and finishes this activity. With a token, a valid URL is opened
         * in a view intent. Any other slug triggers a package-detail lookup followed by analytics
         * events.
         */
        public final void openLink(String slug) {
        if(!slug.isEmpty()) {
           OtpVerifyUserResponse otpVerifyUserResponse = sharedPreference.getOtpVerifyResponse();
            // The token comes from the stored verification response. A missing response, a null
            // token and an empty token are all treated the same way.
            String token = otpVerifyUserResponse == null ? null : otpVerifyUserResponse.getToken();
            boolean isTokenEmpty = token == null || token.length() == 0 ? true : false;
            if(!isTokenEmpty){
                if (URLUtil.isValidUrl(slug)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(slug));
                    startActivity(intent);
                    // Finishing the host activity means back navigation from the opened link does
                    // not return to this screen.
                    requireActivity().finish();
                } else {
                    if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                        // When no city is stored, or its name is null, a fixed default city name
                        // is passed to the lookup.
                        CityInfo cityInfo = sharedPreference.getCityInfo();
                        String cityName = cityInfo == null ? null : cityInfo.getCityName();
                        if (cityName == null) {
                            cityName = "Noida";
                        }
                        // The result comes back through slugResult, which onViewCreated observes.
                        packageDetailsViewModel.loadBySlug(slug, cityName);

                    }
                    else {
                        AnalyticsUtils.showSnackbar(binding.formLayout, getString(R.string.no_internet));
                    }
                    // The click event is logged whether or not the network was available.
                    Bundle bundleNotification = androidx.activity.ViewInflater.bundleOf("screen_name", "rcl_otp_view", "screen_class", "OtpFragment");
                    AnalyticsUtils.logEvent(requireContext(), "rcl_deep_link_package_detail_click", bundleNotification);
                    Properties params = new Properties();
                    params.addAttribute("screen_name", "rcl_otp_view");
                    params.addAttribute("screen_class", "OtpFragment");
                    Context context = requireContext();
                    SdkInstance tracker = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    // Without a default tracker instance the method returns here, after the
                    // logEvent call above has already run.
                    if (tracker == null) {
                        return;
                    }
                    androidx.activity.ViewInflater.trackEvent(
                        CoreInstanceProvider.INSTANCE,
                        tracker,
                        context,
                        "rcl_deep_link_package_detail_click",
                        params
                    );
                }
            } else {
                // Stored data without a usable token leads to the main activity instead of the
                // slug target.
                Intent intent = new Intent(requireContext(),MainActivity.class);
                startActivity(intent);
                requireActivity().finish();
            }
        } else {
            // An empty slug skips the token check entirely.
            Intent intent = new Intent(requireContext(),MainActivity.class);
            startActivity(intent);
            requireActivity().finish();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (smsReceiver != null) {
            try {
                requireActivity().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            smsReceiver.listener = null;
            smsReceiver = null;
        }
        binding = null;
    }

    @Override
    public final void onOtpReceived(String otp) {
        if(isAdded() && getContext() != null) {
            // Hides the resend section and the keyboard, since no typing is needed once the code
            // is filled in.
            binding.resendLayout.setVisibility(View.GONE);
            AnalyticsUtils.hideKeyboard(requireContext(), binding.formLayout);
            binding.secondDigitInput.setText(String.valueOf(otp != null ? otp.charAt(0) : null));
            binding.fourthDigitInput.setText(String.valueOf(otp != null ? otp.charAt(1) : null));
            binding.thirdDigitInput.setText(String.valueOf(otp != null ? otp.charAt(2) : null));
            binding.firstDigitInput.setText(String.valueOf(otp != null ? otp.charAt(3) : null));
            String thirdDigit = String.valueOf(binding.secondDigitInput.getText());
            String fourthDigit = String.valueOf(binding.fourthDigitInput.getText());
            String secondDigit = String.valueOf(binding.thirdDigitInput.getText());
            String firstDigit = String.valueOf(binding.firstDigitInput.getText());

            // The local names do not match the box names. What matters is the order of joining
            // (secondDigitInput, fourthDigitInput, thirdDigitInput, firstDigitInput), which
            // matches the fill order above.
            String userEnterOtp = thirdDigit + fourthDigit + secondDigit + firstDigit;
            String phoneNumber = sharedPreference.getPhoneNumber();
            OtpVerifyUser otpUserRequest = new OtpVerifyUser(phoneNumber, userEnterOtp);
            // The request wraps the stored phone number and the joined code. It is only used if
            // validation and the network check pass.
            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(otpUserRequest);
            if (!isValidOtp(userEnterOtp)) {
                return;
            }
            // When offline, only the no_internet snackbar is shown and the built request is not
            // sent.
            if (AnalyticsUtils.isNetworkAvailable(requireContext())) {
                // Runs the OTP verification in the view model's coroutine scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(otpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new OtpVerifyContinuation(otpViewModel, otpVerifyRequest, null));
                // launch returns right away, so this event is logged without waiting for the
                // verification to finish.
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "rcl_otp_view");
                AnalyticsUtils.logEvent(requireContext(), "rcl_otp_received", bundle);
            } else {
                AnalyticsUtils.showSnackbar(binding.formLayout, getString(R.string.no_internet));
            }
        }
    }
    @Override
    public final void onOtpError(String error) {
        if(isAdded() && getContext() != null) {
            AnalyticsUtils.showSnackbar(binding.formLayout, error);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "rcl_otp_view");
            AnalyticsUtils.logEvent(requireContext(), "rcl_otp_received_error", bundle);
        }
    }

    @Override
    public final void onOtpTimeout() {
        if(isAdded() && getContext() != null) {
            AnalyticsUtils.showSnackbar(binding.formLayout, "OTP Timeout");
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "rcl_otp_view");
            AnalyticsUtils.logEvent(requireContext(), "rcl_otp_timeout", bundle);
        }
    }

}
