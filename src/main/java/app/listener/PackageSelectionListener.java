/*
 * Callbacks for giving packages to booking members and taking them away. The three abstract
 * methods are the ones an implementer must supply. selectPackage, deselectPackage and
 * onPackageUnchecked pass their arguments on to them unchanged. onPackageChecked, onPackageClick
 * and onPositionChanged do nothing unless overridden.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;
import app.model.MemberRecord;
import app.model.PackageCartResponse;
import java.util.ArrayList;

/**
 * Packages given to or taken from the members of a booking.
 */
public interface PackageSelectionListener {
    void addPackagesToMember(ArrayList<Integer> packageIds, int memberId, int memberAge);

    void removePackagesFromMember(ArrayList<Integer> packageIds, int memberId);

    void removeMemberFromPackage(MemberRecord member, PackageCartResponse pkg);

    default void selectPackage(ArrayList<Integer> packageIds, int memberId, int memberAge) {
        addPackagesToMember(packageIds, memberId, memberAge);
    }

    default void deselectPackage(ArrayList<Integer> packageIds, int memberId) {
        removePackagesFromMember(packageIds, memberId);
    }

    default void onPackageUnchecked(MemberRecord member, PackageCartResponse pkg) {
        removeMemberFromPackage(member, pkg);
    }

    /**
     * Unlike onPackageUnchecked, checking a package is not passed on to an assign method, so an
     * implementer that needs it must override this.
     */
    default void onPackageChecked(MemberRecord member, PackageCartResponse pkg) {
    }

    default void onPackageClick(RecyclerView.ViewHolder holder, int position, boolean checked) {
    }

    default void onPositionChanged(int position) {
    }
}
