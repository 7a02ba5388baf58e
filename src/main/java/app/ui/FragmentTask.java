package app.ui;

import android.view.View;

/** Deferred work of the address-and-slot step: 0 scrolls to the slot list, 1 refreshes the slot lists once the list is idle. */
public final class FragmentTask implements Runnable {
    public final AddressTimeFragment fragment;
    public final int type;

    public FragmentTask(AddressTimeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        if (fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        if (type == 0) {
            View slots = fragment.binding.llSlots;
            fragment.binding.svPackages.smoothScrollTo(0, slots.getTop());
        } else {
            fragment.refreshSlotAdapters();
        }
    }
}
