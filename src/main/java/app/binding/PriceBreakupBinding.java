/*
 * Binds the price-breakup block of a booking layout. bind checks, in a fixed order, that every
 * required row view exists beneath the given root, and builds an instance through the constructor
 * only when all of them are present. The constructor stores each view twice, under the tv-prefixed
 * names and under a second set of aliases, so both names refer to the same object. The first
 * missing id stops the search and is reported in a NullPointerException carrying its resource
 * name, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

/**
 * Immutable after construction: every field is final and is set once by the constructor.
 */
public final class PriceBreakupBinding {
   /**
    * The view passed to bind itself, not a child found by id.
    */
   public final RelativeLayout rootLayout;
   /**
    * Most rows are a label plus a value TextView, for example tvCollectionCharge with
    * tvCollectionChargeValue. Consultation fees have two value views, and the total amount has
    * only its value view stored.
    */
   public final TextView tvCollectionCharge;
   public final TextView tvCollectionChargeValue;
   public final TextView tvConsultationFees;
   public final TextView tvConsultationFeesValue1;
   public final TextView tvConsultationFeesValue2;
   public final TextView tvCouponDiscount;
   public final TextView tvCouponDiscountValue;
   public final TextView tvDiagnosticFees;
   public final TextView tvDiagnosticFeesValue;
   public final TextView tvGiftcard;
   public final TextView tvGiftcardValue;
   public final TextView tvHardCopyCharge;
   public final TextView tvHardCopyChargeValue;
   public final TextView tvMembership;
   public final TextView tvMembershipValue;
   public final TextView tvRedcase;
   public final TextView tvRedcaseValue;
   public final TextView tvReferral;
   public final TextView tvReferralValue;
   public final TextView tvSubscriptionMembership;
   public final TextView tvSubscriptionMembershipValue;
   public final TextView tvTotalAmountValue;
   /**
    * The count rows come as a normal pair and a refund pair: tvTotalCount with tvTotalCountValue,
    * and tvTotalCountRefund with tvTotalCountValueRefund.
    */
   public final TextView tvTotalCount;
   public final TextView tvTotalCountRefund;
   public final TextView tvTotalCountValue;
   public final TextView tvTotalCountValueRefund;

   /** ViewBookingFragment's names for the same views. */
   public final RelativeLayout root;
   public final TextView collectionCharge;
   public final TextView collectionChargeValue;
   public final TextView consultationFees;
   public final TextView consultationFeesValue1;
   public final TextView consultationFeesValue2;
   public final TextView couponDiscount;
   public final TextView couponDiscountValue;
   public final TextView diagnosticFees;
   public final TextView diagnosticFeesValue;
   public final TextView giftcardLabel;
   public final TextView giftcardValue;
   public final TextView hardCopyCharge;
   public final TextView hardCopyChargeValue;
   public final TextView membershipFees;
   public final TextView membershipFeesValue;
   public final TextView redcaseFees;
   public final TextView redcaseFeesValue;
   public final TextView referralFees;
   public final TextView referralFeesValue;
   public final TextView subscriptionMembership;
   public final TextView subscriptionMembershipValue;
   public final TextView totalAmountValue;
   public final TextView totalCount;
   public final TextView totalCountRefund;
   public final TextView totalCountValue;
   public final TextView totalCountValueRefund;

   /**
    * Takes 27 views in the same order as the fields and checks none of them, so a null argument
    * becomes a null field under both names. bind calls it only after every child lookup has
    * returned non-null.
    */
   public PriceBreakupBinding(RelativeLayout rootLayout, TextView tvCollectionCharge, TextView tvCollectionChargeValue, TextView tvConsultationFees, TextView tvConsultationFeesValue1, TextView tvConsultationFeesValue2, TextView tvCouponDiscount, TextView tvCouponDiscountValue, TextView tvDiagnosticFees, TextView tvDiagnosticFeesValue, TextView tvGiftcard, TextView tvGiftcardValue, TextView tvHardCopyCharge, TextView tvHardCopyChargeValue, TextView tvMembership, TextView tvMembershipValue, TextView tvRedcase, TextView tvRedcaseValue, TextView tvReferral, TextView tvReferralValue, TextView tvSubscriptionMembership, TextView tvSubscriptionMembershipValue, TextView tvTotalAmountValue, TextView tvTotalCount, TextView tvTotalCountRefund, TextView tvTotalCountValue, TextView tvTotalCountValueRefund) {
      this.rootLayout = rootLayout;
      this.tvCollectionCharge = tvCollectionCharge;
      this.tvCollectionChargeValue = tvCollectionChargeValue;
      this.tvConsultationFees = tvConsultationFees;
      this.tvConsultationFeesValue1 = tvConsultationFeesValue1;
      this.tvConsultationFeesValue2 = tvConsultationFeesValue2;
      this.tvCouponDiscount = tvCouponDiscount;
      this.tvCouponDiscountValue = tvCouponDiscountValue;
      this.tvDiagnosticFees = tvDiagnosticFees;
      this.tvDiagnosticFeesValue = tvDiagnosticFeesValue;
      this.tvGiftcard = tvGiftcard;
      this.tvGiftcardValue = tvGiftcardValue;
      this.tvHardCopyCharge = tvHardCopyCharge;
      this.tvHardCopyChargeValue = tvHardCopyChargeValue;
      this.tvMembership = tvMembership;
      this.tvMembershipValue = tvMembershipValue;
      this.tvRedcase = tvRedcase;
      this.tvRedcaseValue = tvRedcaseValue;
      this.tvReferral = tvReferral;
      this.tvReferralValue = tvReferralValue;
      this.tvSubscriptionMembership = tvSubscriptionMembership;
      this.tvSubscriptionMembershipValue = tvSubscriptionMembershipValue;
      this.tvTotalAmountValue = tvTotalAmountValue;
      this.tvTotalCount = tvTotalCount;
      this.tvTotalCountRefund = tvTotalCountRefund;
      this.tvTotalCountValue = tvTotalCountValue;
      this.tvTotalCountValueRefund = tvTotalCountValueRefund;
      // The alias set starts here. Each alias is assigned from the same parameter as its
      // tv-prefixed twin, so setting text through either name updates the same view.
      this.root = rootLayout;
      this.collectionCharge = tvCollectionCharge;
      this.collectionChargeValue = tvCollectionChargeValue;
      this.consultationFees = tvConsultationFees;
      this.consultationFeesValue1 = tvConsultationFeesValue1;
      this.consultationFeesValue2 = tvConsultationFeesValue2;
      this.couponDiscount = tvCouponDiscount;
      this.couponDiscountValue = tvCouponDiscountValue;
      this.diagnosticFees = tvDiagnosticFees;
      this.diagnosticFeesValue = tvDiagnosticFeesValue;
      // A few aliases rename the row rather than just dropping the prefix: tvGiftcard becomes
      // giftcardLabel, tvMembership becomes membershipFees, tvRedcase becomes redcaseFees and
      // tvReferral becomes referralFees, each with a matching Value alias.
      this.giftcardLabel = tvGiftcard;
      this.giftcardValue = tvGiftcardValue;
      this.hardCopyCharge = tvHardCopyCharge;
      this.hardCopyChargeValue = tvHardCopyChargeValue;
      this.membershipFees = tvMembership;
      this.membershipFeesValue = tvMembershipValue;
      this.redcaseFees = tvRedcase;
      this.redcaseFeesValue = tvRedcaseValue;
      this.referralFees = tvReferral;
      this.referralFeesValue = tvReferralValue;
      this.subscriptionMembership = tvSubscriptionMembership;
      this.subscriptionMembershipValue = tvSubscriptionMembershipValue;
      this.totalAmountValue = tvTotalAmountValue;
      this.totalCount = tvTotalCount;
      this.totalCountRefund = tvTotalCountRefund;
      this.totalCountValue = tvTotalCountValue;
      this.totalCountValueRefund = tvTotalCountValueRefund;
   }

   /**
    * view must be the RelativeLayout root of the price-breakup layout; any other type throws
    * ClassCastException at the first statement. Children are found with
    * ViewBindings.findChildViewById, which searches below the root and returns null rather than
    * throwing when an id is absent. The lookups run in the order of the nested ifs, so when
    * several ids are missing, the reported one is the first in that order.
    */
   public static PriceBreakupBinding bind(View view) {
      PriceBreakupBinding binding;
      // The found block is left normally only through break found, after every lookup succeeds.
      // Every other path ends in a throw, so binding is definitely assigned when the method
      // returns.
      found: {
         // Id of the first required view that is missing
         int missingId;
         // The two labels give two exits that build the same message. break missingTotals, used by
         // the total-amount and count rows, reaches the first throw. So does falling through when
         // rl_price_breakup is absent. break missing, used by rl_total_amount and all the fee
         // rows, reaches the second throw.
         missing: {
            missingTotals: {
               // The cast runs before any lookup, so a wrong root type fails before any missing id
               // can be reported.
               RelativeLayout rootLayout = (RelativeLayout)view;
               // rl_price_breakup and rl_total_amount are only tested for presence; neither is
               // passed to the constructor.
               if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_price_breakup) != null) {
                  if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_total_amount) != null) {
                     // From here, each row view is fetched into a local and tested. A null result
                     // sets missingId to that id and leaves the block, so every later lookup is
                     // skipped.
                     TextView tvCollectionCharge = (TextView)ViewBindings.findChildViewById(view, R.id.tv_collection_charge);
                     if (tvCollectionCharge != null) {
                        TextView tvCollectionChargeValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_collection_charge_value);
                        if (tvCollectionChargeValue != null) {
                           TextView tvConsultationFees = (TextView)ViewBindings.findChildViewById(view, R.id.tv_consultation_fees);
                           if (tvConsultationFees != null) {
                              TextView tvConsultationFeesValue1 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_consultation_fees_value1);
                              if (tvConsultationFeesValue1 != null) {
                                 TextView tvConsultationFeesValue2 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_consultation_fees_value2);
                                 if (tvConsultationFeesValue2 != null) {
                                    TextView tvCouponDiscount = (TextView)ViewBindings.findChildViewById(view, R.id.tv_coupon_discount);
                                    if (tvCouponDiscount != null) {
                                       TextView tvCouponDiscountValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_coupon_discount_value);
                                       if (tvCouponDiscountValue != null) {
                                          // Worked case: if tv_diagnostic_fees is absent, both
                                          // containers and the seven row views before it pass.
                                          // missingId becomes tv_diagnostic_fees at the matching
                                          // else, break missing runs, and the exception text is
                                          // the prefix followed by that id's full resource name.
                                          TextView tvDiagnosticFees = (TextView)ViewBindings.findChildViewById(view, R.id.tv_diagnostic_fees);
                                          if (tvDiagnosticFees != null) {
                                             TextView tvDiagnosticFeesValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_diagnostic_fees_value);
                                             if (tvDiagnosticFeesValue != null) {
                                                // The gift card and hard-copy rows follow the fee
                                                // rows. The order of these checks, not the order of
                                                // the fields, decides which id is reported first.
                                                TextView tvGiftcard = (TextView)ViewBindings.findChildViewById(view, R.id.tv_giftcard);
                                                if (tvGiftcard != null) {
                                                   TextView tvGiftcardValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_giftcard_value);
                                                   if (tvGiftcardValue != null) {
                                                      TextView tvHardCopyCharge = (TextView)ViewBindings.findChildViewById(view, R.id.tv_hard_copy_charge);
                                                      if (tvHardCopyCharge != null) {
                                                         TextView tvHardCopyChargeValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_hard_copy_charge_value);
                                                         if (tvHardCopyChargeValue != null) {
                                                            TextView tvMembership = (TextView)ViewBindings.findChildViewById(view, R.id.tv_membership);
                                                            if (tvMembership != null) {
                                                               TextView tvMembershipValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_membership_value);
                                                               if (tvMembershipValue != null) {
                                                                  TextView tvRedcase = (TextView)ViewBindings.findChildViewById(view, R.id.tv_redcase);
                                                                  if (tvRedcase != null) {
                                                                     TextView tvRedcaseValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_redcase_value);
                                                                     if (tvRedcaseValue != null) {
                                                                        TextView tvReferral = (TextView)ViewBindings.findChildViewById(view, R.id.tv_referral);
                                                                        if (tvReferral != null) {
                                                                           TextView tvReferralValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_referral_value);
                                                                           if (tvReferralValue != null) {
                                                                              TextView tvSubscriptionMembership = (TextView)ViewBindings.findChildViewById(view, R.id.tv_subscription_membership);
                                                                              if (tvSubscriptionMembership != null) {
                                                                                 TextView tvSubscriptionMembershipValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_subscription_membership_value);
                                                                                 if (tvSubscriptionMembershipValue != null) {
                                                                                    // tv_total_amount is checked like the containers but
                                                                                    // not stored; only its value view reaches the
                                                                                    // binding.
                                                                                    if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_total_amount) != null) {
                                                                                       TextView tvTotalAmountValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_amount_value);
                                                                                       if (tvTotalAmountValue != null) {
                                                                                          // The count rows are checked in this order:
                                                                                          // tv_total_count, tv_total_count_refund, then their
                                                                                          // two value views.
                                                                                          TextView tvTotalCount = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_count);
                                                                                          if (tvTotalCount != null) {
                                                                                             TextView tvTotalCountRefund = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_count_refund);
                                                                                             if (tvTotalCountRefund != null) {
                                                                                                TextView tvTotalCountValue = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_count_value);
                                                                                                if (tvTotalCountValue != null) {
                                                                                                   TextView tvTotalCountValueRefund = (TextView)ViewBindings.findChildViewById(view, R.id.tv_total_count_value_refund);
                                                                                                   if (tvTotalCountValueRefund != null) {
                                                                                                      // The root and all 26 child views are passed by
                                                                                                      // position. Swapping two TextView arguments would
                                                                                                      // still compile and would mix up fields, so this
                                                                                                      // order must match the constructor's parameter list.
                                                                                                      binding = new PriceBreakupBinding(rootLayout, tvCollectionCharge, tvCollectionChargeValue, tvConsultationFees, tvConsultationFeesValue1, tvConsultationFeesValue2, tvCouponDiscount, tvCouponDiscountValue, tvDiagnosticFees, tvDiagnosticFeesValue, tvGiftcard, tvGiftcardValue, tvHardCopyCharge, tvHardCopyChargeValue, tvMembership, tvMembershipValue, tvRedcase, tvRedcaseValue, tvReferral, tvReferralValue, tvSubscriptionMembership, tvSubscriptionMembershipValue, tvTotalAmountValue, tvTotalCount, tvTotalCountRefund, tvTotalCountValue, tvTotalCountValueRefund);
                                                                                                      // Skips both throw blocks and goes straight to the
                                                                                                      // return.
                                                                                                      break found;
                                                                                                   }

                                                                                                   // Each else below records the id whose lookup has
                                                                                                   // just failed. Read from the innermost outward,
                                                                                                   // these give the lookup order in reverse.
                                                                                                   missingId = R.id.tv_total_count_value_refund;
                                                                                                   break missingTotals;
                                                                                                }

                                                                                                missingId = R.id.tv_total_count_value;
                                                                                                break missingTotals;
                                                                                             }

                                                                                             missingId = R.id.tv_total_count_refund;
                                                                                             break missingTotals;
                                                                                          }

                                                                                          missingId = R.id.tv_total_count;
                                                                                          break missingTotals;
                                                                                       }

                                                                                       missingId = R.id.tv_total_amount_value;
                                                                                       break missingTotals;
                                                                                    }

                                                                                    missingId = R.id.tv_total_amount;
                                                                                    // The last use of missingTotals. Ids checked before
                                                                                    // tv_total_amount leave through missing instead.
                                                                                    break missingTotals;
                                                                                 }

                                                                                 // From tv_subscription_membership_value back to
                                                                                 // rl_total_amount, every failure breaks out through
                                                                                 // missing.
                                                                                 missingId = R.id.tv_subscription_membership_value;
                                                                                 break missing;
                                                                              }

                                                                              missingId = R.id.tv_subscription_membership;
                                                                              break missing;
                                                                           }

                                                                           missingId = R.id.tv_referral_value;
                                                                           break missing;
                                                                        }

                                                                        missingId = R.id.tv_referral;
                                                                        break missing;
                                                                     }

                                                                     missingId = R.id.tv_redcase_value;
                                                                     break missing;
                                                                  }

                                                                  missingId = R.id.tv_redcase;
                                                                  break missing;
                                                               }

                                                               missingId = R.id.tv_membership_value;
                                                               break missing;
                                                            }

                                                            missingId = R.id.tv_membership;
                                                            break missing;
                                                         }

                                                         missingId = R.id.tv_hard_copy_charge_value;
                                                         break missing;
                                                      }

                                                      missingId = R.id.tv_hard_copy_charge;
                                                      break missing;
                                                   }

                                                   missingId = R.id.tv_giftcard_value;
                                                   break missing;
                                                }

                                                missingId = R.id.tv_giftcard;
                                                break missing;
                                             }

                                             missingId = R.id.tv_diagnostic_fees_value;
                                             break missing;
                                          }

                                          missingId = R.id.tv_diagnostic_fees;
                                          break missing;
                                       }

                                       missingId = R.id.tv_coupon_discount_value;
                                       break missing;
                                    }

                                    missingId = R.id.tv_coupon_discount;
                                    break missing;
                                 }

                                 missingId = R.id.tv_consultation_fees_value2;
                                 break missing;
                              }

                              missingId = R.id.tv_consultation_fees_value1;
                              break missing;
                           }

                           missingId = R.id.tv_consultation_fees;
                           break missing;
                        }

                        missingId = R.id.tv_collection_charge_value;
                        break missing;
                     }

                     missingId = R.id.tv_collection_charge;
                     break missing;
                  }

                  // rl_total_amount is the second check, so a layout missing both containers
                  // reports rl_price_breakup, the first.
                  missingId = R.id.rl_total_amount;
                  break missing;
               }

               // Reached only when rl_price_breakup is absent. No break is taken, so control falls
               // out of missingTotals and reaches the first throw with this id.
               missingId = R.id.rl_price_breakup;
            }

            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message names the view. It throws Resources.NotFoundException if the id is not a
            // resource.
            StringBuilder message = new StringBuilder();
            message.append("Missing required view with ID: ");
            message.append(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message.toString());
         }

         // Same message as above, for ids that left through missing. Both cases surface as
         // NullPointerException, so a caller catching that type sees them alike.
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         message.append(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message.toString());
      }

      // Reachable only after break found, so every child field of the returned binding is
      // non-null.
      return binding;
   }
}
