// Row click of several adapters; kind selects the adapter: 0 address row, 7 prescription help icon, 11 time slot.
package app.adapter;

import android.view.View;

import app.model.AddressResults;
import app.ui.EditSlotBottomSheet;

public final class CouponClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public CouponClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // the whole address row selects the address, as its radio button does
                AddressAdapter addressAdapter = (AddressAdapter) adapter;
                AddressResults address = addressAdapter.addresses.get(position);
                addressAdapter.selectedPosition = position;
                addressAdapter.addressListener.onAddressSelected(position, address);
                addressAdapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                // the "need help" icon of a prescription calls the helpline
                PrescriptionAdapter prescriptionAdapter = (PrescriptionAdapter) adapter;
                prescriptionAdapter.uploadClickListener.callHelpline();
                return;
            }
            default: {
                TimeSlotAdapter3 slotAdapter = (TimeSlotAdapter3) adapter;
                if (!slotAdapter.timeSlots.isEmpty()) {
                    EditSlotBottomSheet.bookingRange = "";
                    slotAdapter.slotListener.onSlotSelected(new java.util.ArrayList<>(slotAdapter.timeSlots),
                            slotAdapter.timeSlots.get(position), true, position);
                }
            }
        }
    }
}
