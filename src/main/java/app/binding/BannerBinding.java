/*
 * Holds the views of a banner and onboarding screen that the caller passes in. Each view is
 * exposed under two sets of field names that point at the same objects. Nothing is looked up here:
 * the constructor only stores references, so a field is null whenever its argument is null. The
 * nested PagerHeader holder wraps the action button's container view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class BannerBinding {
   /**
    * Generic names. Each one shares its object with one of the onboarding-name fields declared
    * below.
    */
   public final ButtonItemBinding actionButton;
   public final CheckBox checkBox;
   public final PhoneInputBinding phoneInput;
   public final CircleIndicator pageIndicator;
   public final RelativeLayout bannerContainer;
   public final ProgressBar loadingBar;
   public final RelativeLayout headerView;
   public final TextView titleText;
   public final AppCompatTextView actionText;
   public final ViewPager bannerPager;

   /** The onboarding/login screen's names for the same views (fragment_on_boarding ids). */
   public final RelativeLayout onboardParentView;
   public final ButtonItemBinding btnContinue;
   public final PhoneInputBinding etPhoneNumber;
   /** The phone field of the privacy-policy login variant (its clearIcon is the valid-number tick). */
   public final PhoneInputBinding bannerView;
   public final CheckBox agreeCheckBox;
   public final RelativeLayout emptyContainer;
   public final CircleIndicator indicator;
   public final TextView tvSkip;
   public final AppCompatTextView tvTerm;
   public final ViewPager viewpager;
   /** The IME "done" target: its agreeCheckBox is the Send OTP button, so done submits the number. */
   public final PagerHeader pagerHeader;

   /**
    * One-field holder that lets callers reach the submit target as pagerHeader.agreeCheckBox,
    * typed as a plain View rather than a CheckBox.
    */
   public static final class PagerHeader {
      public final View agreeCheckBox;

      /**
       * Package-private, so it can only be created from within app.binding.
       */
      PagerHeader(View agreeCheckBox) {
         this.agreeCheckBox = agreeCheckBox;
      }
   }

   public BannerBinding(RelativeLayout layout, ButtonItemBinding actionButton, CheckBox checkBox,
                        PhoneInputBinding phoneInput, CircleIndicator pageIndicator,
                        RelativeLayout bannerContainer, ProgressBar loadingBar,
                        RelativeLayout headerView, TextView titleText,
                        AppCompatTextView actionText, ViewPager bannerPager) {
      this.actionButton = actionButton;
      this.checkBox = checkBox;
      this.phoneInput = phoneInput;
      this.pageIndicator = pageIndicator;
      this.bannerContainer = bannerContainer;
      this.loadingBar = loadingBar;
      this.headerView = headerView;
      this.titleText = titleText;
      this.actionText = actionText;
      this.bannerPager = bannerPager;
      // The layout argument is kept only under onboardParentView; no generic field holds the root.
      this.onboardParentView = layout;
      this.btnContinue = actionButton;
      this.etPhoneNumber = phoneInput;
      // etPhoneNumber and bannerView both point at phoneInput, so a change made through either
      // field reaches the same input binding.
      this.bannerView = phoneInput;
      this.agreeCheckBox = checkBox;
      this.emptyContainer = headerView;
      this.indicator = pageIndicator;
      this.tvSkip = titleText;
      this.tvTerm = actionText;
      this.viewpager = bannerPager;
      // Reads actionButton.container straight away, so a null actionButton throws
      // NullPointerException here. pagerHeader.agreeCheckBox and the button's container end up as
      // the same view.
      this.pagerHeader = new PagerHeader(actionButton.container);
   }
}
