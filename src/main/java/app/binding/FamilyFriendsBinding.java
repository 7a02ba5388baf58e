/*
 * Wraps the views of a family-and-friends screen for two layouts in one class, keyed by a variant
 * number. inflate builds the activity layout, checks that its fragment container exists and
 * returns a variant 2 binding that holds only the root. The longer constructor fixes variant 3 and
 * fills every named field. Fields that a constructor does not set stay null, so the named views
 * can be used only on a variant 3 binding.
 */
package app.binding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.NestedScrollView;

import android.widget.TextView;

import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

public final class FamilyFriendsBinding {
   public final int variant;
   public final ViewGroup root;

   /** The BMI family-and-friends screen (fragment_bmi_family_friends, variant 3). */
   public RelativeLayout bmiParentView;
   public ButtonItemBinding btnAddFamily;
   public NestedScrollView familyScrollView;
   public UploadPrescriptionItemBinding includeHeader;
   public RelativeLayout rlAddNewMember;
   public RelativeLayout rlNoData;
   public RecyclerView rvFamilyMenuList;
   public ShimmerFrameLayout shimmerViewContainer;
   public TextView tvExistingMember;
   public View view;

   /**
    * Expects a ConstraintLayout root, while the variant 3 constructor takes a RelativeLayout,
    * which is why root is typed as the common ViewGroup.
    */
   public FamilyFriendsBinding(ConstraintLayout root, int variant) {
      this.variant = variant;
      this.root = root;
   }

   public FamilyFriendsBinding(RelativeLayout rootView, RelativeLayout bmiParentView, ButtonItemBinding btnAddFamily,
                               NestedScrollView familyScrollView, UploadPrescriptionItemBinding includeHeader,
                               RelativeLayout rlAddNewMember, RelativeLayout rlNoData, RecyclerView rvFamilyMenuList,
                               ShimmerFrameLayout shimmerViewContainer, TextView tvExistingMember, View view) {
      this.variant = 3;
      this.root = rootView;
      this.bmiParentView = bmiParentView;
      this.btnAddFamily = btnAddFamily;
      this.familyScrollView = familyScrollView;
      this.includeHeader = includeHeader;
      this.rlAddNewMember = rlAddNewMember;
      this.rlNoData = rlNoData;
      this.rvFamilyMenuList = rvFamilyMenuList;
      this.shimmerViewContainer = shimmerViewContainer;
      this.tvExistingMember = tvExistingMember;
      this.view = view;
   }

   public static FamilyFriendsBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and attachToRoot false, so the caller must add the returned root
      // to its own hierarchy.
      View view = inflater.inflate(R.layout.activity_family_friends, null, false);
      // The FrameLayout cast throws ClassCastException if a view with this ID exists but is not a
      // FrameLayout. The found view is only checked, not kept.
      if ((FrameLayout)ViewBindings.findChildViewById(view, R.id.flFragment) != null) {
         return new FamilyFriendsBinding((ConstraintLayout)view, 2);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         // getResourceName turns the numeric ID into its package:type/name form, so the message
         // names the missing view.
         message.append(view.getResources().getResourceName(R.id.flFragment));
         throw new NullPointerException(message.toString());
      }
   }

   /**
    * Every case returns the same root, so the variant has no effect on the result.
    */
   public final ViewGroup getRoot() {
      switch (this.variant) {
      case 0:
         return this.root;
      case 1:
         return this.root;
      case 2:
          return this.root;
      case 3:
         return this.root;
      case 4:
         return this.root;
      case 5:
         return this.root;
      case 6:
         return this.root;
      default:
         return this.root;
      }
   }
}
