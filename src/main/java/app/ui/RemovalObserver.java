/*
 * Observes removal results for an AddPatientsFragment; the type number given to the constructor
 * chooses between two payload shapes. Type 0 tracks the in-progress, failure and success states,
 * toggling the fragment's removeEnabled flag and refresh bar. Any other type handles a payload
 * carrying a status string. On both paths, a failure with a message shows a snackbar and a toast,
 * and a server-confirmed removal reloads the package cart.
 */
package app.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.api.Resource;
import app.binding.MainScreenBinding;
import app.model.AddMemberToPackageResponse;
import app.model.RemovePackagesToMemberResponse;
import app.util.AnalyticsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Handler receiving remove-member result
public final class RemovalObserver implements Observer {
    /**
     * 0 expects a RemovePackagesToMemberResponse payload; any other value expects an
     * AddMemberToPackageResponse.
     */
    public final int type;
    public final AddPatientsFragment owner;

    public RemovalObserver(AddPatientsFragment addPatientsFragment, int i2) {
        this.type = i2;
        this.owner = addPatientsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AddPatientsFragment addPatientsFragment = this.owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(addPatientsFragment, "this$0");
                // The branch is picked by the status enum's ordinal: 0 is handled as success, 1 as
                // failure with an optional message, and 2 as in progress; any other ordinal does
                // nothing.
                int c2 = resource.status.ordinal();
                if (c2 != 0) {
                    if (c2 != 1) {
                        if (c2 == 2) {
                            // While in progress, removal is disabled and the refresh bar is shown
                            // (0 is View.VISIBLE).
                            addPatientsFragment.removeEnabled = false;
                            MainScreenBinding mainScreenBinding = addPatientsFragment.binding;
                            Intrinsics.checkNotNull(mainScreenBinding);
                            mainScreenBinding.refreshBar.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    // On failure, removal is enabled again and the bar is hidden (8 is View.GONE);
                    // the snackbar and toast only appear when a message is present.
                    addPatientsFragment.removeEnabled = true;
                    MainScreenBinding mainScreenBinding2 = addPatientsFragment.binding;
                    Intrinsics.checkNotNull(mainScreenBinding2);
                    mainScreenBinding2.refreshBar.setVisibility(8);
                    String str = resource.message;
                    if (str != null) {
                        MainScreenBinding mainScreenBinding3 = addPatientsFragment.binding;
                        Intrinsics.checkNotNull(mainScreenBinding3);
                        ConstraintLayout root = mainScreenBinding3.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                        AnalyticsUtils.showSnackbar(root, "Member could not be removed");
                        Context requireContext = addPatientsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        AnalyticsUtils.showToast(requireContext, str);
                        return;
                    }
                    return;
                }
                addPatientsFragment.removeEnabled = true;
                MainScreenBinding mainScreenBinding4 = addPatientsFragment.binding;
                Intrinsics.checkNotNull(mainScreenBinding4);
                mainScreenBinding4.refreshBar.setVisibility(8);
                RemovePackagesToMemberResponse removePackagesToMemberResponse = (RemovePackagesToMemberResponse) resource.data;
                // A null payload or an empty success list ends here without reloading.
                if (removePackagesToMemberResponse == null || removePackagesToMemberResponse.getSuccess().size() <= 0) {
                    return;
                }
                Object str2 = removePackagesToMemberResponse.getSuccess().get(0);
                Intrinsics.checkNotNullExpressionValue(str2, "it.success[0]");
                // Only the first success entry is checked, and the match is case-sensitive, so
                // "Removed From Member" would not trigger a reload.
                if (StringsKt.contains((CharSequence) str2, "removed from member", false)) {
                    addPatientsFragment.fetchPackageCart();
                    return;
                }
                return;
            default:
                AddPatientsFragment addPatientsFragment2 = this.owner;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(addPatientsFragment2, "this$0");
                // This type never toggles removeEnabled or the refresh bar, and ordinals other
                // than 0 and 1 are ignored.
                int c3 = resource2.status.ordinal();
                if (c3 != 0) {
                    if (c3 != 1) {
                        return;
                    }
                    String str3 = resource2.message;
                    if (str3 != null) {
                        MainScreenBinding mainScreenBinding5 = addPatientsFragment2.binding;
                        Intrinsics.checkNotNull(mainScreenBinding5);
                        ConstraintLayout root2 = mainScreenBinding5.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "binding!!.root");
                        AnalyticsUtils.showSnackbar(root2, "Member could not be removed");
                        Context requireContext2 = addPatientsFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        AnalyticsUtils.showToast(requireContext2, str3);
                        return;
                    }
                    return;
                }
                AddMemberToPackageResponse addMemberToPackageResponse = (AddMemberToPackageResponse) resource2.data;
                // The status must equal "Removed" exactly; a null payload or any other status
                // leaves the cart unchanged.
                if (addMemberToPackageResponse != null && Intrinsics.areEqual(addMemberToPackageResponse.getStatus(), "Removed")) {
                    addPatientsFragment2.fetchPackageCart();
                    return;
                }
                return;
        }
    }
}
