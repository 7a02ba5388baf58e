/*
 * Shows one row per cart package in a RecyclerView, with the package name and a checkbox. The
 * checkbox is checked when the selected member record's id appears among that package's member
 * ids. Tapping a row passes the holder, its position and the checkbox's current state to the
 * selection listener; the adapter never toggles the checkbox itself. The package list and the
 * selection are kept as given and are only read here.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.binding.DrawerBinding;
import app.listener.PackageSelectionListener;
import app.model.Member;
import app.model.MemberRecord;
import app.model.PackageCartResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class CartPackageAdapter extends RecyclerView.Adapter<CartPackageAdapter.CartPackageViewHolder> {
    /**
     * Held by reference, so the caller's later changes to this list decide what each position
     * shows.
     */
    public final List<PackageCartResponse> packages;
    public final PackageSelectionListener selectListener;
    /**
     * When null, every row is bound unchecked.
     */
    @Nullable
    public final MemberRecord selection;


    /**
     * The context is checked for null but not stored.
     */
    public CartPackageAdapter(@NotNull Context context,
                              @NotNull ArrayList<PackageCartResponse> packagesList,
                              @NotNull PackageSelectionListener packagesSelectListenerCart,
                              @Nullable MemberRecord selection) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesList, "packagesList");
        Intrinsics.checkNotNullParameter(packagesSelectListenerCart, "packagesSelectListenerCart");
        this.packages = packagesList;
        this.selectListener = packagesSelectListenerCart;
        this.selection = selection;
    }

    @NotNull
    @Override
    public CartPackageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View view = androidx.activity.ViewInflater.inflate(parent, "parent", R.layout.item_cart_package_in_member, parent, false);
        // Tracks the id being looked up, so the exception below names the first view the layout
        // lacks.
        int missingId = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            missingId = R.id.cl_member;
            ConstraintLayout memberLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_member);
            if (memberLayout != null) {
                // The inflated root itself is the RelativeLayout, and it is passed twice into the
                // binding.
                RelativeLayout rootLayout = (RelativeLayout) view;
                missingId = R.id.tv_package_name;
                TextView packageName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_package_name);
                if (packageName != null) {
                    missingId = R.id.view;
                    View divider = ViewBindings.findChildViewById(view, R.id.view);
                    if (divider != null) {
                        DrawerBinding binding = new DrawerBinding(rootLayout, checkBox, memberLayout, rootLayout,
                                packageName, divider, 2);
                        return new CartPackageViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull final CartPackageViewHolder holder, int position) {
        // The product-then-packages null chain gives null when either level is absent, and
        // setText(null) leaves the name blank.
        Intrinsics.checkNotNullParameter(holder, "holder");
        (holder.binding.tvPackageName).setText(packages.get(position).getProduct() != null ?
                packages.get(position).getProduct().getPackages() != null ?
                        packages.get(position).getProduct().getPackages().getName() :null
                : null);

        // Only the last position hides navigationHost; with 3 packages, position 2 hides it. The
        // view is not made visible again in this method.
        if (packages.size() - 1 == position) {
            holder.binding.navigationHost.setVisibility(View.GONE);
        }

        PackageCartResponse packageCartResponse = packages.get(position);
        Intrinsics.checkNotNullParameter(packageCartResponse, "packageCartResponse");
        // Gathers the package's member ids so the selection's id can be tested against them. A
        // member whose id is null makes checkNotNull throw a NullPointerException. The click
        // handler set at the end captures this bind's position and reads the checkbox state at the
        // moment of the tap.
        List<Integer> memberIds = new ArrayList<>();
        for (Member member : packageCartResponse.getMembers()) {
            Integer memberId = member.getId();
            Intrinsics.checkNotNull(memberId);
            memberIds.add(memberId);
        }

        // The package is checked when the selected member is one of its members
        if (this.selection != null && CollectionsKt.contains(memberIds, this.selection.getId())) {
            ((CheckBox) holder.binding.drawerContent).setChecked(true);
        } else {
            ((CheckBox) holder.binding.drawerContent).setChecked(false);
        }

        ((View) holder.binding.navigationPane).setOnClickListener(v -> selectListener.onPackageClick(holder,position, ((CheckBox) holder.binding.drawerContent).isChecked()));
    }

    @Override
    public int getItemCount() {
        // One row per package, so an empty list shows no rows.
        return packages.size();
    }

    public final class CartPackageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DrawerBinding binding;

        public CartPackageViewHolder(@NotNull DrawerBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
