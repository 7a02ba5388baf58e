/*
 * Routes clicks from many list adapters through one View.OnClickListener. A numeric kind picks
 * which adapter type the target is cast to and what the click does. The position is fixed when the
 * listener is created at bind time and is used to read the adapter's list on click. Most kinds
 * pass the tapped item to the adapter's listener. Kinds 1, 10 and 12 also update the adapter's
 * selection state before notifying it. Kind 7 logs analytics, and the default kind clears a shared
 * booking range on EditSlotBottomSheet.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.listener.AddressClickListener;
import app.listener.BookingClickListener;
import app.listener.CartActionListener;
import listener.FamilyCareListener;
import app.listener.FamilyFriendsListener;
import app.listener.LabItemClickListener;
import app.listener.PackageListener;
import callback.PackageSelectorQuestionsInterface;
import app.listener.PatientItemClickListener;
import app.listener.ReportMemberSelectListener;
import app.model.AdditionalMembers;
import app.model.AddressResults;
import app.model.ChoicesDetails;
import app.model.FamilyCareAttributes;
import app.model.FamilyCareData;
import app.model.LabsLocationResults;
import app.model.MemberRecord;
import app.model.MemberReportPackage;
import app.model.MyOrderResults;
import app.model.PackageDataSlug;
import app.model.TimeSlots;
import app.ui.EditSlotBottomSheet;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

// Shared click handler for several adapters; kind selects the adapter and the action.
public final class ClickRouter implements View.OnClickListener {

    /**
     * Adapter instance whose type must match kind; a mismatch throws ClassCastException when the
     * click arrives.
     */
    private final Object target;

    /**
     * Captured at bind time and never refreshed, so the click acts on whatever item sits at this
     * index in the list when the tap happens.
     */
    private final int position;
    private final int kind;

    /**
     * Arguments come in the order position, kind, target, unlike the field order.
     */
    public ClickRouter(int i, int i2, Object obj) {

        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        int i = this.kind;

        // Kinds: 0 AddressAdapter, 1 CartPackagesAdapter, 2 AddressAdapter2, 3
        // SearchPackageAdapter, 4 CartMemberAdapter, 5 CityAdapter, 6 PackageListAdapter, 7
        // FamilyCarePagerAdapter, 8 FamilyMemberAdapter2, 9 LabLocationAdapter, 10
        // PatientRadioAdapter, 11 PackageOrderAdapter, 12 ChoiceAdapter, 13
        // PrescriptionMemberAdapter, 14 ProfileMenuAdapter, 15 PackageListAdapter2. Any other
        // value is treated as TimeSlotAdapter.
        switch (i) {
            case 0: {
                AddressAdapter addressAdapter = (AddressAdapter) target;
                int i2 = this.position;

                // Casting null succeeds, so this check is what throws NullPointerException when
                // the target is missing.
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");

                AddressClickListener addressClickListener = addressAdapter.addressListener;
                Object obj = addressAdapter.addresses.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "addressDataList[position]");

                addressClickListener.onAddressClick((AddressResults) obj);

                return;
            }

            case 1: {

                CartPackagesAdapter cartPackagesAdapter = (CartPackagesAdapter) this.target;
                int i3 = this.position;

                Intrinsics.checkNotNullParameter(cartPackagesAdapter, "this$0");

                // Toggles the member's id in selectedIds; a null id throws at checkNotNull.
                // Example: clicking id 7 removes it if present, otherwise adds it.
                HashSet<Integer> hashSet = cartPackagesAdapter.selectedIds;
                Integer num = cartPackagesAdapter.members.get(i3).getId();
                Intrinsics.checkNotNull(num);

                if (hashSet.contains(num)) {

                    Integer removeId = cartPackagesAdapter.members.get(i3).getId();
                    Intrinsics.checkNotNull(removeId);
                    cartPackagesAdapter.selectedIds.remove(removeId);
                } else {

                    Integer addId = cartPackagesAdapter.members.get(i3).getId();
                    Intrinsics.checkNotNull(addId);
                    cartPackagesAdapter.selectedIds.add(addId);
                }

                // Redraws every row, so each row picks up its membership in selectedIds when it is
                // next bound.
                cartPackagesAdapter.notifyDataSetChanged();
                return;
            }

            case 2: {

                AddressAdapter2 addressAdapter2 = (AddressAdapter2) this.target;
                int i4 = this.position;

                Intrinsics.checkNotNullParameter(addressAdapter2, "this$0");

                AddressClickListener addressClickListener2 = addressAdapter2.clickListener;
                Object obj2 = addressAdapter2.addresses.get(i4);
                Intrinsics.checkNotNullExpressionValue(obj2, "addressDataList[position]");

                addressClickListener2.onAddressClick((AddressResults) obj2);

                return;
            }
            case 3: {

                SearchPackageAdapter searchPackageAdapter = (SearchPackageAdapter) this.target;
                int i5 = this.position;

                Intrinsics.checkNotNullParameter(searchPackageAdapter, "this$0");

                PackageListener packageListener = searchPackageAdapter.searchTestSelectListener;

                Object obj3 = searchPackageAdapter.packageList.get(i5);
                Intrinsics.checkNotNullExpressionValue(obj3, "packageList[position]");

                packageListener.onPackageClick((PackageDataSlug) obj3);

                return;
            }
            case 4: {

                CartMemberAdapter cartMemberAdapter = (CartMemberAdapter) this.target;
                int i6 = this.position;
                Intrinsics.checkNotNullParameter(cartMemberAdapter, "this$0");

                PatientItemClickListener patientItemClickListener = cartMemberAdapter.memberClickListener;
                Object obj4 = cartMemberAdapter.members.get(i6);
                Intrinsics.checkNotNullExpressionValue(obj4, "familyDataList[position]");

                patientItemClickListener.onMemberClick((MemberRecord) obj4);

                return;
            }

            case 5: {

                CityAdapter cityAdapter = (CityAdapter) this.target;
                int i7 = this.position;
                Intrinsics.checkNotNullParameter(cityAdapter, "this$0");

                // Passes the city object straight from the list, with no null check on the
                // element.
                cityAdapter.cityClickListener.onCityClick(cityAdapter.cities.get(i7));

                return;
            }
            case 6: {

                PackageListAdapter packageListAdapter = (PackageListAdapter) this.target;
                int i8 = this.position;

                Intrinsics.checkNotNullParameter(packageListAdapter, "this$0");
                packageListAdapter.listener.onPackageSelected(packageListAdapter.packages.get(i8));

                return;
            }

            case 7: {

                FamilyCarePagerAdapter familyCarePagerAdapter = (FamilyCarePagerAdapter) this.target;
                int i9 = this.position;
                Intrinsics.checkNotNullParameter(familyCarePagerAdapter, "this$0");

                FamilyCareListener familyCareListener = familyCarePagerAdapter.listener;
                Object obj5 = familyCarePagerAdapter.familyCareList.get(i9);
                Intrinsics.checkNotNullExpressionValue(obj5, "familyCareList[position]");

                familyCareListener.onFamilyCareClick((FamilyCareData) obj5);
                // After notifying the listener, the click logs "rcl_family_package_detail_click"
                // with screen_name "rcl_home_view" and the package name. The name falls back to ""
                // when the item, its attributes or its name is null.
                Bundle bundle = new Bundle();
                String s_value = "rcl_home_view";
                bundle.putString("screen_name", s_value);

                FamilyCareData data = familyCarePagerAdapter.familyCareList.get(i9);
                String str;
                FamilyCareAttributes attributes;
                if (data == null || (attributes = data.getAttributes()) == null || (str = attributes.getName()) == null) {
                    str = "";
                }

                bundle.putString("name", str);
                Context context = familyCarePagerAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                FirebaseAnalytics.getInstance(context).logEvent("rcl_family_package_detail_click", bundle);
                Properties builder = new Properties();

                builder.addAttribute("screen_name", s_value);
                String str22 = "";
                FamilyCareData data2 = familyCarePagerAdapter.familyCareList.get(i9);
                if (data2 != null) {
                    FamilyCareAttributes attributes2 = data2.getAttributes();
                    if (attributes2 != null) {
                        String name2 = attributes2.getName();
                        if (name2 != null) {
                            str22 = name2;
                        }
                    }
                }
                builder.addAttribute("name", str22);
                Context context2 = familyCarePagerAdapter.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // The Firebase event is always logged, but the second copy of the event is sent
                // only when the SDK has a default instance.
                SdkInstance b2 = SdkInstanceManager.INSTANCE.getDefaultInstance();
                if (b2 != null) {

                    String eventName = "rcl_family_package_detail_click";
                    androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, b2, context2, eventName, builder);
                }
                return;
            }

            case 8: {

                FamilyMemberAdapter2 familyMemberAdapter2 = (FamilyMemberAdapter2) this.target;
                int i10 = this.position;
                Intrinsics.checkNotNullParameter(familyMemberAdapter2, "this$0");

                FamilyFriendsListener familyFriendsListener = familyMemberAdapter2.onItemClickListener;
                Object obj7 = familyMemberAdapter2.members.get(i10);
                Intrinsics.checkNotNullExpressionValue(obj7, "familyDataList[position]");

                familyFriendsListener.onFamilyMemberClick((MemberRecord) obj7);

                return;
            }

            case 9: {

                LabLocationAdapter labLocationAdapter = (LabLocationAdapter) this.target;
                int i11 = this.position;
                Intrinsics.checkNotNullParameter(labLocationAdapter, "this$0");

                // A non-empty admin value wins: the listener gets empty latitude and longitude
                // plus the admin string. Otherwise the coordinates are sent with an empty admin.
                LabsLocationResults labsLocationResults = labLocationAdapter.filteredList.get(i11);
                String admin = labsLocationResults == null ? null : labsLocationResults.getAdmin();

                if (admin != null && admin.length() != 0) {

                    LabItemClickListener labItemClickListener = labLocationAdapter.itemClickListener;

                    LabsLocationResults temp = labLocationAdapter.filteredList.get(i11);

                    String str2;
                    if (temp == null || (str2 = temp.getAdmin()) == null) {
                        str2 = "";
                    }

                    labItemClickListener.onLabLocationClick("", "", str2);

                } else {

                    // In this branch admin is already empty, so the recheck passes. The click is
                    // dropped only when latitude and longitude are both null or empty.
                    LabsLocationResults recheck = labLocationAdapter.filteredList.get(i11);
                    String admin2 = recheck == null ? null : recheck.getAdmin();

                    if (admin2 == null || admin2.length() == 0) {

                        LabsLocationResults temp2 = labLocationAdapter.filteredList.get(i11);
                        String latitudeCheck = temp2 == null ? null : temp2.getLatitude();

                        if (latitudeCheck == null || latitudeCheck.length() == 0) {

                            LabsLocationResults temp3 = labLocationAdapter.filteredList.get(i11);
                            String longitudeCheck = temp3 == null ? null : temp3.getLongitude();

                            // nothing to open without coordinates
                            if (longitudeCheck == null || longitudeCheck.length() == 0) {
                                return;
                            }
                        }
                    }

                    LabItemClickListener labItemClickListener3 = labLocationAdapter.itemClickListener;

                    LabsLocationResults temp4 = labLocationAdapter.filteredList.get(i11);

                    String str5;
                    if (temp4 == null || (str5 = temp4.getLatitude()) == null) {
                        str5 = "";
                    }

                    LabsLocationResults temp5 = labLocationAdapter.filteredList.get(i11);
                    String str6;
                    if (temp5 == null || (str6 = temp5.getLongitude()) == null) {
                        str6 = "";
                    }
                    // Either coordinate may be "" here. Example: latitude "12.9" and longitude
                    // null give ("12.9", "", "").
                    labItemClickListener3.onLabLocationClick(str5, str6, "");
                }
                return;
            }

            case 10: {

                PatientRadioAdapter patientRadioAdapter = (PatientRadioAdapter) this.target;
                int i12 = this.position;

                Intrinsics.checkNotNullParameter(patientRadioAdapter, "this$0");
                // Moves the single selection. Example: selectedPosition 2 and a click at 5 refresh
                // rows 2 and 5 and set selectedPosition to 5. Clicking the already selected row
                // skips the refresh but still notifies the listener.
                int i13 = patientRadioAdapter.selectedPosition;
                if (i13 != i12) {

                    patientRadioAdapter.notifyItemChanged(i13);
                    patientRadioAdapter.selectedPosition = i12;
                    patientRadioAdapter.notifyItemChanged(i12);
                }
                PatientItemClickListener patientItemClickListener2 = patientRadioAdapter.listener;
                // Reads through selectedPosition, which equals the clicked position after the swap
                // above.
                Object obj8 = patientRadioAdapter.patients.get(patientRadioAdapter.selectedPosition);
                Intrinsics.checkNotNullExpressionValue(obj8, "familyDataList[selectedPosition]");
                patientItemClickListener2.onMemberClick((MemberRecord) obj8);
                return;
            }

            case 11: {

                PackageOrderAdapter packageOrderAdapter = (PackageOrderAdapter) this.target;
                int i14 = this.position;

                Intrinsics.checkNotNullParameter(packageOrderAdapter, "this$0");

                MyOrderResults myOrderResults = new MyOrderResults(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, Integer.MAX_VALUE);

                BookingClickListener bookingClickListener = packageOrderAdapter.bookingAndReportClickListener;
                AdditionalMembers additionalMembers = packageOrderAdapter.orders.get(i14);

                // The member id is passed as text, so a null member or id arrives as the string
                // "null" through String.valueOf(Object).
                bookingClickListener.onBookingClick(myOrderResults, false, String.valueOf(additionalMembers != null ? additionalMembers.getId() : null));

                return;
            }

            case 12: {
                ChoiceAdapter mainCategoriesAdapter = (ChoiceAdapter) this.target;
                int i15 = this.position;

                Intrinsics.checkNotNullParameter(mainCategoriesAdapter, "this$0");
                // Same single-selection swap as kind 10. The listener then gets the clicked choice
                // and selectionType ("" when null). It also gets unselectRest (false when null),
                // questionId (0 when null), true, the full choice list and selectedPositions.
                int i16 = mainCategoriesAdapter.selectedPosition;
                if (i16 != i15) {

                    mainCategoriesAdapter.notifyItemChanged(i16);
                    mainCategoriesAdapter.selectedPosition = i15;
                    mainCategoriesAdapter.notifyItemChanged(i15);
                }
                PackageSelectorQuestionsInterface packageSelectorQuestionsInterface = mainCategoriesAdapter.listener;
                Object obj9 = mainCategoriesAdapter.choices.get(i15);
                Intrinsics.checkNotNullExpressionValue(obj9, "choiceList[position]");
                ChoicesDetails choicesDetails = (ChoicesDetails) obj9;

                String str7 = mainCategoriesAdapter.selectionType;
                String str8 = str7 == null ? "" : str7;

                Boolean bool = mainCategoriesAdapter.choices.get(i15).getUnselectRest();
                boolean booleanValue = bool == null ? false : bool.booleanValue();

                Integer num2 = mainCategoriesAdapter.questionId;

                packageSelectorQuestionsInterface.onChoiceSelected(choicesDetails, str8, booleanValue, num2 != null ? num2.intValue() : 0, true, mainCategoriesAdapter.choices, mainCategoriesAdapter.selectedPositions);
                return;
            }

            case 13: {

                PrescriptionMemberAdapter prescriptionMemberAdapter = (PrescriptionMemberAdapter) this.target;

                int i18 = this.position;

                Intrinsics.checkNotNullParameter(prescriptionMemberAdapter, "this$0");

                // Reads the prescription id and member id from the same tapped element.
                prescriptionMemberAdapter.memberClickListener.onPrescriptionSelected(prescriptionMemberAdapter.prescriptionMembers.get(i18).getPrescriptionId(), prescriptionMemberAdapter.prescriptionMembers.get(i18).getMemberId());
                return;
            }

            case 14: {

                ProfileMenuAdapter profileMenuAdapter = (ProfileMenuAdapter) this.target;
                int i19 = this.position;

                Intrinsics.checkNotNullParameter(profileMenuAdapter, "this$0");
                profileMenuAdapter.listener.onMenuItemClick(profileMenuAdapter.items.get(i19));

                return;
            }

            case 15: {

                PackageListAdapter2 packageListAdapter2 = (PackageListAdapter2) this.target;
                int i20 = this.position;

                Intrinsics.checkNotNullParameter(packageListAdapter2, "this$0");

                ReportMemberSelectListener reportMemberSelectListener = packageListAdapter2.memberSelectListener;
                MemberReportPackage memberReportPackage = packageListAdapter2.packages.get(i20);

                String str_t = "";

                // The listener receives the package slug, or "" when the package or its slug is
                // null.
                if(memberReportPackage!=null){

                String slug = memberReportPackage.getSlug();
                if(slug!=null)
                {
                    str_t = slug;
                }
                }

                reportMemberSelectListener.onReportPackageSelected(str_t);
                return;
            }

            default: {

                // Catches every kind not matched above.
                TimeSlotAdapter timeSlotAdapter = (TimeSlotAdapter) this.target;
                int i21 = this.position;

                Intrinsics.checkNotNullParameter(timeSlotAdapter, "this$0");
                // The empty-list guard avoids calling get on an empty list. Otherwise bookingRange
                // is cleared before the tapped slot, its index and the whole list are reported.
                if (!timeSlotAdapter.timeSlots.isEmpty()) {

                    EditSlotBottomSheet.bookingRange = "";
                    CartActionListener cartActionListener = timeSlotAdapter.slotListener;
                    // The cast needs timeSlots to be an ArrayList at runtime.
                    ArrayList<TimeSlots> arrayList = (ArrayList) timeSlotAdapter.timeSlots;
                    Object obj11 = timeSlotAdapter.timeSlots.get(i21);

                    cartActionListener.onSlotSelected(arrayList, (TimeSlots) obj11, true, i21);
                    return;
                }
                return;
            }

        }

    }
}
