/*
 * Watches the mobile number field on PrivacyPolicyFragment, showing the clear icon only for valid
 * entries of ten or more characters and warning with a snackbar when such an entry fails
 * validation.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.jallelia.R;

import app.binding.BannerBinding;
import app.util.AnalyticsUtils;

public final class MobileNumberWatcher implements TextWatcher {
    public final PrivacyPolicyFragment this$0;

    public MobileNumberWatcher(PrivacyPolicyFragment privacyPolicyFragment) {
        this.this$0 = privacyPolicyFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Up to nine characters counts as still typing: the icon is hidden and no warning shows,
        // so "98765" hides the icon while ten characters that fail isValidMobile bring up the
        // snackbar.
        if (charSequence.length() <= 9) {
            BannerBinding bannerBinding = this.this$0.binding;
            bannerBinding.bannerView.clearIcon.setVisibility(8);
        } else if (AnalyticsUtils.isValidMobile(charSequence.toString())) {
            BannerBinding bannerBinding2 = this.this$0.binding;
            bannerBinding2.bannerView.clearIcon.setVisibility(0);
        } else if (this.this$0.isAdded() && this.this$0.getContext() != null) {
            BannerBinding bannerBinding3 = this.this$0.binding;
            RelativeLayout relativeLayout = bannerBinding3.bannerContainer;
            String string = this.this$0.getString(R.string.mobile_number_validation);
            AnalyticsUtils.showSnackbar(relativeLayout, string);
        }
    }
}
