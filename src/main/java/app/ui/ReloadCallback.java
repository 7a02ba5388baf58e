/*
 * Retry callback for ConnectivityDialog that makes LabsLocationFragment refresh its location. The
 * type code is stored, but both branches call refreshLocation, so every type behaves the same.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.helper.ConnectivityDialog;

public final class ReloadCallback implements ConnectivityDialog.RetryListener {
    public final int type;
    public final LabsLocationFragment fragment;

    @Override
    public final void onRetry() {
        // Any value of type, 0 or otherwise, ends in refreshLocation; a null fragment fails the
        // parameter check first.
        switch (type) {
            case 0:
                {
                    LabsLocationFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.refreshLocation();
                    return;
                }
            default:
                {
                    LabsLocationFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.refreshLocation();
                    return;
                }
        }
    }

    public ReloadCallback(LabsLocationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
