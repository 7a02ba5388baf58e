package app.binding;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class BannerBinding {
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
   }
}
