/*
 * Routes clicks from several RecyclerView adapters through one View.OnClickListener. The kind
 * given at construction picks a branch in onClick, and that branch casts target and owner to its
 * own view holder, binding or adapter. Each branch reads the adapter's list at the stored
 * position, updates the row's views where needed, and calls the adapter's listener interface, so
 * the adapter's list and listener must be set before a row is clicked. The two book branches also
 * log the click to Firebase Analytics and to the default tracking SDK instance.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelia.R;

import java.util.ArrayList;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.CoreInstanceProvider;
import app.databinding.CartPackageBinding;
import app.binding.DrawerBinding;
import app.binding.RsvpBinding;
import app.binding.MemberReportRowBinding;
import app.binding.PackageItemBinding;
import app.binding.PrescribeTestItemBinding;
import app.listener.PackageListener;
import app.listener.PackageSelectionListener;
import app.listener.PatientItemClickListener;
import app.listener.RecentViewActions;
import app.listener.ReportMemberSelectListener;
import app.model.MemberRecord;
import app.model.PackageDataSlug;
import app.model.PackageDataSlugCityPrices;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields are final, so a listener stays tied to the row and adapter it was built with;
 * pointing at another position needs a new instance.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 cart package checkbox, 1 search package add, 2 and 5 package
     * card button, 3 compare checkbox, 4 family member, and any other value the member report row.
     */
    public final int kind;
    /**
     * Roles depend on kind: most branches treat target as the view holder or binding and owner as
     * the adapter, but kind 4 reverses this, with the adapter as target and the holder as owner.
     */
    public final Object target, owner;

    /**
     * Callers must pass target and owner in the roles the chosen kind's branch casts them to, or
     * onClick throws ClassCastException.
     */
    public ItemClickListener2(int position, int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Adapter index fixed at construction; every branch uses it to index the adapter's list when
     * the click happens.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CartPackagesAdapter.CartPackagesViewHolder holder = (CartPackagesAdapter.CartPackagesViewHolder) this.target;
                CartPackagesAdapter adapter = (CartPackagesAdapter) this.owner;
                int position = this.position;
                CartPackageBinding cartPackageBinding = holder.binding;
                Intrinsics.checkNotNull(cartPackageBinding);
                // The checkbox state decides the action: unchecked selects packages for this
                // member, checked deselects them.
                if (!cartPackageBinding.checkBox.isChecked()) {
                    PackageSelectionListener packageSelectionListener = adapter.packageClickListener;
                    Integer id = adapter.members.get(position).getId();
                    Intrinsics.checkNotNull(id);
                    int intValue = id.intValue();
                    ArrayList<Integer> allPackageIds = adapter.getAllPackageIds();
                    Integer memberId = adapter.members.get(position).getId();
                    Intrinsics.checkNotNull(memberId);
                    int memberIdValue = memberId.intValue();
                    MemberRecord memberRecord = adapter.members.get(position);
                    String customerAge = memberRecord == null ? null : memberRecord.getCustomerAge();
                    // A missing age becomes "0", so a null age passes 0 to selectPackage; a
                    // non-numeric age string makes parseInt throw NumberFormatException.
                    if (customerAge == null) {
                        customerAge = "0";
                    }
                    // Selection passes every package id the adapter reports, together with this
                    // member's id and age.
                    packageSelectionListener.selectPackage(allPackageIds, memberIdValue, Integer.parseInt(customerAge));
                    return;
                }
                PackageSelectionListener deselectListener = adapter.packageClickListener;
                Integer selectedId = adapter.members.get(position).getId();
                Intrinsics.checkNotNull(selectedId);
                // Deselection passes only the package ids the adapter ties to this member's id.
                ArrayList<Integer> packageIdsForMember = adapter.getPackageIdsForMember(selectedId);
                Integer deselectedId = adapter.members.get(position).getId();
                Intrinsics.checkNotNull(deselectedId);
                deselectListener.deselectPackage(packageIdsForMember, deselectedId);
                return;
            }
            case 1: {
                SearchPackageAdapter.SearchPackageViewHolder holder = (SearchPackageAdapter.SearchPackageViewHolder) this.target;
                SearchPackageAdapter adapter = (SearchPackageAdapter) this.owner;
                int position = this.position;
                PrescribeTestItemBinding prescribeTestItemBinding = holder.binding;
                Intrinsics.checkNotNull(prescribeTestItemBinding);
                // The label text holds the row's state: "Add" takes the add path, and any other
                // text takes the remove path.
                if (Intrinsics.areEqual(((TextView) prescribeTestItemBinding.addPackageLayout).getText(), "Add")) {
                    PrescribeTestItemBinding addedBinding = holder.binding;
                    Intrinsics.checkNotNull(addedBinding);
                    ((TextView) addedBinding.addPackageLayout).setText("Added");
                    PrescribeTestItemBinding backgroundBinding = holder.binding;
                    Intrinsics.checkNotNull(backgroundBinding);
                    ((ConstraintLayout) backgroundBinding.imageView).setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_search_package_aded_gredient, null));
                    // The listener receives the package object at this position; the minus icon is
                    // set after the callback returns.
                    PackageListener packageListener = adapter.searchTestSelectListener;
                    PackageDataSlug packageDataSlug = adapter.packageList.get(position);
                    packageListener.addPackage(packageDataSlug);
                    PrescribeTestItemBinding iconBinding = holder.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    ((TextView) iconBinding.addPackageLayout).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);
                    return;
                }
                // This path notifies the listener and sets no label, background or icon on the
                // row.
                PackageListener removeListener = adapter.searchTestSelectListener;
                PackageDataSlug removedPackage = adapter.packageList.get(position);
                removeListener.removePackage(removedPackage);
                return;
            }
            case 2: {
                PackageItemBinding binding = (PackageItemBinding) this.target;
                RecentPackagesAdapter adapter = (RecentPackagesAdapter) this.owner;
                int position = this.position;
                // The button text picks the action: "Get Info" opens details, "Book" adds to cart
                // and logs, "View Cart" opens the cart, and any other text does nothing.
                if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "Get Info")) {
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug packageData = adapter.packages.get(position);
                    actions.openPackageInfo(packageData);
                    return;
                } else if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "Book")) {
                    // After the relabel, the next tap on this button takes the "View Cart" branch
                    // instead of booking again.
                    binding.tvButtonName.setText("View Cart");
                    binding.btnSubmitLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_button_rounded_green, null));
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug bookedPackage = adapter.packages.get(position);
                    actions.addToCart(bookedPackage);
                    PackageDataSlug pricedPackage = adapter.packages.get(position);
                    // Price rule: if the package has city prices, use their offer price; otherwise
                    // use the package's own offer price; if either is null, keep 0.0. For example,
                    // city prices with offer 499.0 give 499.0, and no city prices with a null
                    // offer give 0.0.
                    PackageDataSlugCityPrices packageCityPrices = pricedPackage == null ? null : pricedPackage.getPackageCityPrices();
                    PackageDataSlug currentPackage = adapter.packages.get(position);
                    double price = 0.0;
                    if (packageCityPrices != null) {
                        if (currentPackage != null) {
                            PackageDataSlugCityPrices cityPrices = currentPackage.getPackageCityPrices();
                            Double offerPrice = cityPrices == null ? null : cityPrices.getOfferPrice();
                            if (offerPrice != null) {
                                price = offerPrice.doubleValue();
                            }
                        }
                    } else if (currentPackage != null) {
                        Double offerPrice = currentPackage.getOfferPrice();
                        if (offerPrice != null) {
                            price = offerPrice.doubleValue();
                        }
                    }
                    // The event carries a fixed screen name, the package name (null when the list
                    // entry is null) and the price derived above.
                    Bundle createBundle = BundleFactory.bundleOf("screen_name", "rcl_home_view");
                    PackageDataSlug namedPackage = adapter.packages.get(position);
                    createBundle.putString("name", namedPackage == null ? null : namedPackage.getName());
                    createBundle.putDouble("price", price);
                    Context context = adapter.context;
                    FirebaseAnalytics.getInstance(context).logEvent("rcl_best_package_book_click", createBundle);
                    Properties analyticsParams = new Properties();
                    analyticsParams.addAttribute("screen_name", "rcl_home_view");
                    PackageDataSlug trackedPackage = adapter.packages.get(position);
                    analyticsParams.addAttribute("name", trackedPackage == null ? null : trackedPackage.getName());
                    analyticsParams.addAttribute("price", price);
                    Context trackerContext = adapter.context;
                    SdkInstance trackerClient = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    // The second tracker is called only when a default SDK instance exists; when
                    // it is null the click reaches Firebase alone.
                    if (trackerClient != null) {
                        androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, trackerClient, trackerContext, "rcl_best_package_book_click", analyticsParams);
                    }
                    return;
                } else if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "View Cart")) {
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug cartPackage = adapter.packages.get(position);
                    actions.openCart(cartPackage);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                CompareAdapter.CompareViewHolder holder = (CompareAdapter.CompareViewHolder) this.target;
                CompareAdapter adapter = (CompareAdapter) this.owner;
                int position = this.position;
                // The checkbox state picks add or remove; a package whose code is null is skipped
                // on both paths without calling the listener.
                if (((CheckBox) holder.binding.compareCheckBox).isChecked()) {
                    ((CheckBox) holder.binding.compareCheckBox).setChecked(true);
                    String code = adapter.packages.get(position).getCode();
                    if (code == null) {
                        return;
                    }
                    adapter.clickListener.addToCompare(code);
                    return;
                }
                ((CheckBox) holder.binding.compareCheckBox).setChecked(false);
                String removedCode = adapter.packages.get(position).getCode();
                if (removedCode == null) {
                    return;
                }
                adapter.clickListener.removeFromCompare(removedCode);
                return;
            }
            case 4: {
                // Here the adapter is the target and the holder the owner, matching the kind-4
                // constructor at the end of the class.
                FamilyMemberAdapter3 adapter = (FamilyMemberAdapter3) this.target;
                int position = this.position;
                FamilyMemberAdapter3.FamilyMemberViewHolder holder = (FamilyMemberAdapter3.FamilyMemberViewHolder) this.owner;
                PatientItemClickListener patientItemClickListener = adapter.listener;
                MemberRecord memberRecord = adapter.familyMembers.get(position);
                // The listener hears every tap, before and whatever the checkbox state.
                patientItemClickListener.onMemberSelected(memberRecord);
                RsvpBinding drawerBinding = holder.binding;
                Intrinsics.checkNotNull(drawerBinding);
                // selectedMembers follows the checkbox: checked adds this member record, unchecked
                // removes it.
                if (((CheckBox) drawerBinding.drawerContent).isChecked()) {
                    adapter.selectedMembers.add(adapter.familyMembers.get(position));
                    return;
                } else {
                    adapter.selectedMembers.remove(adapter.familyMembers.get(position));
                    return;
                }
            }
            // Same flow as kind 2, except that the offer price is resolved into one variable first
            // and the logged event name differs.
            case 5: {
                PackageItemBinding binding = (PackageItemBinding) this.target;
                RecentPackagesAdapter adapter = (RecentPackagesAdapter) this.owner;
                int position = this.position;
                if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "Get Info")) {
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug packageData = adapter.packages.get(position);
                    actions.openPackageInfo(packageData);
                    return;
                } else if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "Book")) {
                    binding.tvButtonName.setText("View Cart");
                    binding.btnSubmitLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_button_rounded_green, null));
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug bookedPackage = adapter.packages.get(position);
                    actions.addToCart(bookedPackage);
                    double price = 0.0;
                    Double offerPrice = null;
                    PackageDataSlug pricedPackage = adapter.packages.get(position);
                    // Same price rule as kind 2: the city offer price when city prices exist, else
                    // the package offer price, else 0.0.
                    if ((pricedPackage == null ? null : pricedPackage.getPackageCityPrices()) != null) {
                        PackageDataSlug cityPricedPackage = adapter.packages.get(position);
                        if (cityPricedPackage != null) {
                            PackageDataSlugCityPrices packageCityPrices = cityPricedPackage.getPackageCityPrices();
                            if (packageCityPrices != null) {
                                offerPrice = packageCityPrices.getOfferPrice();
                            }
                        }
                    } else {
                        PackageDataSlug plainPackage = adapter.packages.get(position);
                        if (plainPackage != null) {
                            offerPrice = plainPackage.getOfferPrice();
                        }
                    }
                    if (offerPrice != null) {
                        price = offerPrice.doubleValue();
                    }
                    Bundle createBundle = BundleFactory.bundleOf("screen_name", "rcl_home_view");
                    PackageDataSlug namedPackage = adapter.packages.get(position);
                    createBundle.putString("name", namedPackage == null ? null : namedPackage.getName());
                    createBundle.putDouble("price", price);
                    Context context = adapter.context;
                    FirebaseAnalytics.getInstance(context).logEvent("rcl_recent_package_book_click", createBundle);
                    Properties analyticsParams = new Properties();
                    analyticsParams.addAttribute("screen_name", "rcl_home_view");
                    PackageDataSlug trackedPackage = adapter.packages.get(position);
                    analyticsParams.addAttribute("name", trackedPackage == null ? null : trackedPackage.getName());
                    analyticsParams.addAttribute("price", price);
                    Context trackerContext = adapter.context;
                    SdkInstance trackerClient = SdkInstanceManager.INSTANCE.getDefaultInstance();
                    if (trackerClient != null) {
                        androidx.activity.ViewInflater.trackEvent(CoreInstanceProvider.INSTANCE, trackerClient, trackerContext, "rcl_recent_package_book_click", analyticsParams);
                    }
                    return;
                } else if (Intrinsics.areEqual((Object) binding.tvButtonName.getText(), (Object) "View Cart")) {
                    RecentViewActions actions = adapter.actions;
                    PackageDataSlug cartPackage = adapter.packages.get(position);
                    actions.openCart(cartPackage);
                    return;
                } else {
                    return;
                }
            }
            // Any kind outside 0 to 5 is handled as a member report row.
            default: {
                MemberReportAdapter.MemberReportViewHolder holder = (MemberReportAdapter.MemberReportViewHolder) this.target;
                MemberReportAdapter adapter = (MemberReportAdapter) this.owner;
                int position = this.position;
                MemberReportRowBinding memberReportRowBinding = holder.binding;
                Intrinsics.checkNotNull(memberReportRowBinding);
                // The details are made visible (0 is View.VISIBLE) before the expand or collapse
                // decision.
                memberReportRowBinding.reportDetails.setVisibility(0);
                int expandedPosition = adapter.expandedPosition;
                Integer id;
                // expandedPosition holds a member id, with 0 meaning none. For example, with
                // expandedPosition 42, a row whose id is 42 collapses, while a row with id 7 or a
                // null id is selected instead.
                if (expandedPosition != 0 && (id = adapter.reportDataList.get(position).getId()) != null && expandedPosition == id.intValue()) {
                    // Tapping the expanded member again collapses it
                    adapter.expandedPosition = 0;
                    MemberReportRowBinding arrowBinding = holder.binding;
                    Intrinsics.checkNotNull(arrowBinding);
                    ImageView imageView = arrowBinding.ivArrow;
                    // The arrow is rotated only on collapse.
                    adapter.rotateArrow(imageView);
                } else {
                    ReportMemberSelectListener reportMemberSelectListener = adapter.reportListener;
                    Integer reportId = adapter.reportDataList.get(position).getId();
                    String firstName = adapter.reportDataList.get(position).getFirstName();
                    MemberRecord memberRecord = adapter.reportDataList.get(position);
                    // Selecting passes the id, first name and full record to the listener, and
                    // expandedPosition is left unchanged here.
                    reportMemberSelectListener.onReportSelected(reportId, firstName, memberRecord);
                }
                // Rebinds every row so that all rows, not just this one, show the new expanded
                // state.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Builds a kind-4 listener; kind is fixed, so the caller supplies only the adapter, position
     * and holder.
     */
    public ItemClickListener2(FamilyMemberAdapter3 target, int position, FamilyMemberAdapter3.FamilyMemberViewHolder owner) {
        this.kind = 4;
        this.target = target;
        this.position = position;
        this.owner = owner;
    }
}
