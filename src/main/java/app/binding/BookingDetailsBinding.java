/*
 * Groups the booking-details views of the view-booking screen as public final fields: member and
 * package lists, address, collection time, member name, a download button and two plain views. It
 * has no root field and no getRoot, so it only bundles views already found elsewhere; the
 * constructor stores them as passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The booking-details part of the view-booking screen: members, packages, address, collection time, report. */
public final class BookingDetailsBinding {
    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final RecyclerView rvPackageList;

    @NonNull
    public final TextView tvAddressValue;

    @NonNull
    public final TextView tvCollectionValue;

    @NonNull
    public final TextView tvDownloadBtn;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    public BookingDetailsBinding(@NonNull RecyclerView rvMemberList, @NonNull RecyclerView rvPackageList,
                                 @NonNull TextView tvAddressValue, @NonNull TextView tvCollectionValue,
                                 @NonNull TextView tvDownloadBtn, @NonNull TextView tvMemberName,
                                 @NonNull View viewFirst, @NonNull View viewSecond) {
        this.rvMemberList = rvMemberList;
        this.rvPackageList = rvPackageList;
        this.tvAddressValue = tvAddressValue;
        this.tvCollectionValue = tvCollectionValue;
        this.tvDownloadBtn = tvDownloadBtn;
        this.tvMemberName = tvMemberName;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }
}
