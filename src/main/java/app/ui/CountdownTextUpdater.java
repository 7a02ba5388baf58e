/*
 * Timer callback that writes each formatted remaining time into one of two countdown labels on an
 * EditSlotBottomSheet's binding. The kind value picks the label: 0 fills the slot-expiry text and
 * any other value fills the express-fee text.
 */
package app.ui;

import app.binding.DateSelectBinding;
import kotlin.jvm.internal.Intrinsics;
import app.timer.TimerCallback;

public final class CountdownTextUpdater implements TimerCallback {
    /**
     * Fixed at construction. Only 0 is special; every other value selects the express-fee label.
     */
    public final int kind;

    public final app.ui.EditSlotBottomSheet owner;

    public CountdownTextUpdater(app.ui.EditSlotBottomSheet editSlotBottomSheet, int kind) {
        this.kind = kind;
        this.owner = editSlotBottomSheet;
    }

    @Override // app.timer.TimerCallback
    public final void onTick(StringBuilder time) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(time, "time");
                DateSelectBinding dateSelectBinding = owner.binding;
                // A tick that arrives while the sheet's binding is null throws here instead of
                // skipping the update.
                Intrinsics.checkNotNull(dateSelectBinding);
                dateSelectBinding.slotExpiryText.setText(Intrinsics.stringPlus("Limited availability! This slot expires in ", time));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(time, "time");
                DateSelectBinding dateSelectBinding = owner.binding;
                Intrinsics.checkNotNull(dateSelectBinding);
                dateSelectBinding.expressFeeText.setText(Intrinsics.stringPlus("Express Fee will be charged in ", time));
                return;
            }
        }
    }
}
