/*
 * Holds a row's root, its clickable row, its label and its divider, and exposes three of them
 * again under list-row names. The variant is stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SummaryRowBinding {
   public final int variant;
   public final RelativeLayout root;
   public final RelativeLayout rowLayout;
   public final TextView labelText;
   public final View dividerView;

   /** List-row names: the row's root (leftContainer, the holder's item view), the clickable row, the divider. */
   public final RelativeLayout leftContainer;
   public final RelativeLayout rightContainer;
   public final View separatorView;

   public SummaryRowBinding(RelativeLayout root, RelativeLayout rowLayout, TextView labelText, View dividerView, int variant) {
      this.variant = variant;
      this.root = root;
      this.rowLayout = rowLayout;
      this.labelText = labelText;
      this.dividerView = dividerView;
      // leftContainer, rightContainer and separatorView are the same objects as root, rowLayout
      // and dividerView.
      this.leftContainer = root;
      this.rightContainer = rowLayout;
      this.separatorView = dividerView;
   }
}
