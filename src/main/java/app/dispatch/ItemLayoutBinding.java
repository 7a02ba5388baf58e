/*
 * Serves two separate uses. Bound from an inflated item_layout page, it holds root and image.
 * Built from a Fragment or a FragmentActivity, it holds that screen and hands out
 * PermissionRequest objects. Each constructor sets the other use's fields to null, so root and
 * image are null on an instance built from a screen.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.jallelia.R;

import app.permission.PermissionRequest;

/**
 * One page of an image pager (layout item_layout): the picture, which the pagers fill and make clickable.
 * Built from a screen instead (new ItemLayoutBinding(fragment or activity)), it starts a runtime-permission request.
 */
public final class ItemLayoutBinding {
    public final LinearLayout root;

    public final ImageView image;

    // The screen a permission request is made from
    public final FragmentActivity activity;
    public final Fragment fragment;

    /**
     * requireActivity throws when the fragment is not attached, so this constructor must only be
     * used after the fragment has been added.
     */
    public ItemLayoutBinding(@NonNull Fragment fragment) {
        this.root = null;
        this.image = null;
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
    }

    public ItemLayoutBinding(@NonNull FragmentActivity activity) {
        this.root = null;
        this.image = null;
        this.fragment = null;
        this.activity = activity;
    }

    public PermissionRequest permissions(String... permissions) {
        // When a fragment was given, the request is built from the fragment rather than its
        // activity. The activity is used only by the FragmentActivity constructor.
        return fragment != null ? new PermissionRequest(fragment, permissions) : new PermissionRequest(activity, permissions);
    }

    /**
     * request, and forPermission below, are plain aliases of permissions and add no behaviour of
     * their own.
     */
    public PermissionRequest request(String... permissions) {
        return permissions(permissions);
    }

    public PermissionRequest forPermission(String... permissions) {
        return permissions(permissions);
    }

    public ItemLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
        this.activity = null;
        this.fragment = null;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    // The pagers add the page to their container themselves
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false means parent is used only for the layout parameters, and the page is not
        // added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation always detaches the page, and it is added afterwards only when asked. When
        // attachToParent is true, parent must not be null, because addView would then throw.
        View view = inflater.inflate(R.layout.item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLayoutBinding bind(@NonNull View rootView) {
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only the image is looked up. The root itself is cast to LinearLayout, so a layout whose
        // top view is of another type fails here.
        return new ItemLayoutBinding((LinearLayout) rootView, image);
    }
}
