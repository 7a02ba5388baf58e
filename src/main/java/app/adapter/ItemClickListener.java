/*
 * Forwards clicks from many RecyclerView adapters through one View.OnClickListener keyed by kind.
 * Each branch casts target to one adapter type and hands the item at position to that adapter's
 * listener or method. Kinds 0 to 11 each name an adapter, and any other value is treated as a
 * TimeSlotAdapter3. Most branches only look up the row and call a callback. The address branch
 * throttles repeat clicks, and both time-slot branches clear EditSlotBottomSheet.bookingRange
 * before reporting a slot.
 */
package app.adapter;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.EditSlotBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import app.listener.BookingClickListener;
import app.model.AdditionalMembers;
import app.model.MyOrderResults;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; kind must match the adapter passed as target, or the cast in onClick
     * throws ClassCastException.
     */
    public final int kind;

    public final RecyclerView.Adapter target;

    /**
     * Row index captured at construction; every branch uses it to index the adapter's lists at
     * click time.
     */
    public final int position;
    public ItemClickListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddressAdapter this$0 = (AddressAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a click at least 2000 ms after lastBindTime is forwarded, and it becomes
                // the new stamp. Example: with the last click at 5,000 ms, a click at 6,999 ms is
                // dropped and one at 7,000 ms passes.
                if (SystemClock.elapsedRealtime() - this$0.lastBindTime >= 2000) {
                    this$0.lastBindTime = SystemClock.elapsedRealtime();
                    this$0.addressListener.onAddressClick(position, this$0.addressDataList.get(position));
                }
                return;
            }
            case 1: {
                PrescribedPackageAdapter this$0 = (PrescribedPackageAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.clickListener.onPackageClick(this$0.packages.get(position));
                return;
            }
            case 2: {
                BookingDataAdapter this$0 = (BookingDataAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BookingClickListener bookingClickListener = this$0.bookingListener;
                // Nothing happens without a booking listener. The adapter's reviewListener order
                // goes out with false and the member id as text; a null member or id becomes the
                // string null through String.valueOf.
                if (bookingClickListener != null) {
                    MyOrderResults myOrderResults = this$0.reviewListener;
                    AdditionalMembers additionalMembers = this$0.orders.get(position);
                    bookingClickListener.onBookingClick(myOrderResults, false, String.valueOf(additionalMembers == null ? null : additionalMembers.getId()));
                }
                return;
            }
            case 3: {
                CouponAdapter this$0 = (CouponAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.cartCouponListener.onCouponClick(this$0.couponResults.get(position), true);
                return;
            }
            case 4: {
                OfferAdapter this$0 = (OfferAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.clickListener.onOfferClick(this$0.items.get(position));
                return;
            }
            case 5: {
                FamilyMemberAdapter this$0 = (FamilyMemberAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onMemberRowClick(position);
                return;
            }
            case 6: {
                PrescriptionImageAdapter this$0 = (PrescriptionImageAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With an int argument, remove works by index and drops the bitmap at this row;
                // the listener is then told with the source camera.
                this$0.bitmaps.remove(position);
                this$0.selectListener.onImageRemoved("camera");
                return;
            }
            case 7: {
                PrescriptionAdapter this$0 = (PrescriptionAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.uploadClickListener.onPrescriptionClick(this$0.prescriptions.get(position).getImageUrl());
                return;
            }
            case 8: {
                BenefitMenuAdapter this$0 = (BenefitMenuAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.onItemClick(this$0.items.get(position));
                return;
            }
            case 9: {
                SearchSuggestionAdapter this$0 = (SearchSuggestionAdapter) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The placeholder row named No results found does nothing. Any other name is sent
                // as text, and a null name is sent as the string null.
                if (!Intrinsics.areEqual(this$0.items.get(position).getName(), "No results found")) {
                    this$0.suggestionListener.onSuggestionClick(String.valueOf(this$0.items.get(position).getName()));
                }
                return;
            }
            case 10: {
                TimeSlotAdapter4 this$0 = (TimeSlotAdapter4) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Skipped when the list is empty. Clearing bookingRange means a stored range no
                // longer marks a slot in the range check that TimeSlotAdapter2 runs while binding.
                // The list is cast to ArrayList, so it must be one. It is sent with the slot,
                // false and the index.
                if (!this$0.timeSlots.isEmpty()) {
                    EditSlotBottomSheet.bookingRange = "";
                    this$0.slotTimeListener.onSlotSelected((ArrayList) this$0.timeSlots, this$0.timeSlots.get(position), false, position);
                }
                return;
            }
            case 11: {
                // a prescription's delete icon
                PrescriptionAdapter this$0 = (PrescriptionAdapter) target;
                // Uses the position field directly and sends the prescription's id to the delete
                // callback.
                this$0.uploadClickListener.onDeleteClicked(this$0.prescriptions.get(position).getId());
                return;
            }
            default: {
                TimeSlotAdapter3 this$0 = (TimeSlotAdapter3) target;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same flow as kind 10, here for TimeSlotAdapter3 through its slotListener.
                if (!this$0.timeSlots.isEmpty()) {
                    EditSlotBottomSheet.bookingRange = "";
                    this$0.slotListener.onSlotSelected((ArrayList) this$0.timeSlots, this$0.timeSlots.get(position), false, position);
                }
                return;
            }
        }
    }
}
