package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

public final class FamilyFriendsBinding {
   public final int variant;
   public final ConstraintLayout root;

   public FamilyFriendsBinding(ConstraintLayout root, int variant) {
      this.variant = variant;
      this.root = root;
   }

   public static FamilyFriendsBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_family_friends, null, false);
      if ((FrameLayout)ViewBindings.findChildViewById(view, R.id.flFragment) != null) {
         return new FamilyFriendsBinding((ConstraintLayout)view, 2);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         message.append(view.getResources().getResourceName(R.id.flFragment));
         throw new NullPointerException(message.toString());
      }
   }

   public final ConstraintLayout getRoot() {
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
