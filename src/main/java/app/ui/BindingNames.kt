// The names some screens' Kotlin code uses for views of bindings that name them otherwise: booking details (ViewBookingFragment,
// ApiStateObserver), the edit-member sheet (EditMemberOnReportFragment's listeners) and the patient sheet (PatientBottomSheetFragment's).
package app.ui

import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.binding.FamilyBottomSheetBinding
import app.binding.FooterBinding
import app.binding.PatientBinding
import app.binding.PriceBreakupBinding

// fragment_view_booking: the root (the screen's snackbar parent)
val FooterBinding.viewBookingParentView: FrameLayout get() = frame

// layout_price_breakup: each charge's label and value
val PriceBreakupBinding.root: RelativeLayout get() = rootLayout
/**
 * Every alias here is a getter that forwards to the binding's own view each time it is read, so
 * the old and new names reach one view and nothing is stored.
 */
val PriceBreakupBinding.diagnosticFees: TextView get() = tvDiagnosticFees
val PriceBreakupBinding.diagnosticFeesValue: TextView get() = tvDiagnosticFeesValue
val PriceBreakupBinding.collectionCharge: TextView get() = tvCollectionCharge
val PriceBreakupBinding.collectionChargeValue: TextView get() = tvCollectionChargeValue
val PriceBreakupBinding.consultationFees: TextView get() = tvConsultationFees
/**
 * Consultation fees have two value views, each exposed under its own numbered name rather than
 * merged into one.
 */
val PriceBreakupBinding.consultationFeesValue1: TextView get() = tvConsultationFeesValue1
val PriceBreakupBinding.consultationFeesValue2: TextView get() = tvConsultationFeesValue2
val PriceBreakupBinding.hardCopyCharge: TextView get() = tvHardCopyCharge
val PriceBreakupBinding.hardCopyChargeValue: TextView get() = tvHardCopyChargeValue
val PriceBreakupBinding.subscriptionMembership: TextView get() = tvSubscriptionMembership
val PriceBreakupBinding.subscriptionMembershipValue: TextView get() = tvSubscriptionMembershipValue
/**
 * The binding's names drop the word Fees for membership, redcase and referral; these aliases add
 * it back so all charges follow one naming pattern.
 */
val PriceBreakupBinding.membershipFees: TextView get() = tvMembership
val PriceBreakupBinding.membershipFeesValue: TextView get() = tvMembershipValue
val PriceBreakupBinding.couponDiscount: TextView get() = tvCouponDiscount
val PriceBreakupBinding.couponDiscountValue: TextView get() = tvCouponDiscountValue
val PriceBreakupBinding.redcaseFees: TextView get() = tvRedcase
val PriceBreakupBinding.redcaseFeesValue: TextView get() = tvRedcaseValue
val PriceBreakupBinding.referralFees: TextView get() = tvReferral
val PriceBreakupBinding.referralFeesValue: TextView get() = tvReferralValue
val PriceBreakupBinding.giftcardLabel: TextView get() = tvGiftcard
val PriceBreakupBinding.giftcardValue: TextView get() = tvGiftcardValue
val PriceBreakupBinding.totalCount: TextView get() = tvTotalCount
val PriceBreakupBinding.totalCountValue: TextView get() = tvTotalCountValue
/**
 * The refund total has its own label and value, separate from the ordinary total.
 */
val PriceBreakupBinding.totalCountRefund: TextView get() = tvTotalCountRefund
val PriceBreakupBinding.totalCountValueRefund: TextView get() = tvTotalCountValueRefund
/**
 * The total amount has only a value view here, with no label alias beside it.
 */
val PriceBreakupBinding.totalAmountValue: TextView get() = tvTotalAmountValue

// fragment_edit_member_on_report: the sheet's root and its name, gender, age and relation fields
val PatientBinding.rlPatientView: RelativeLayout get() = root
/**
 * Name is an editable text field, while gender, age and relation are typed as
 * AutoCompleteTextView.
 */
val PatientBinding.nameInput: AppCompatEditText get() = etEditMemberName
val PatientBinding.genderInput: AutoCompleteTextView get() = etEditMemberGender
val PatientBinding.ageInput: AutoCompleteTextView get() = etEditMemberAge
val PatientBinding.relationInput: AutoCompleteTextView get() = actRelation
/**
 * Returns the same view as relationInput, typed only as TextView, so callers through this name see
 * just the TextView methods.
 */
val PatientBinding.tvRelation: TextView get() = actRelation

// fragment_patient_bottom_sheet_new: the sheet's root and its relation drop-down
val FamilyBottomSheetBinding.rlPatientView: RelativeLayout get() = root
/**
 * The family sheet's relation view, reached under a different name than the edit-member sheet's
 * relationInput even though both bindings call it actRelation.
 */
val FamilyBottomSheetBinding.relationDropdown: AutoCompleteTextView get() = actRelation
