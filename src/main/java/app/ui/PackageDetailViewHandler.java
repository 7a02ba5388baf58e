/*
 * Every action except 2 opens the cart activity, and action 2 toggles the description.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallelia.R;
import com.jallelia.activities.CartActivity;

// Package detail clicks: 0 toolbar cart icon, 1 "view cart" strip (both open the cart), 2 show more/less of the description.
public final class PackageDetailViewHandler implements View.OnClickListener {
    public final PackageDetailFragment fragment;
    public final int action;

    public PackageDetailViewHandler(PackageDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        PackageDetailFragment f = fragment;
        if (action != 2) {
            f.startActivity(new Intent(f.requireContext(), CartActivity.class));
            return;
        }
        TextView more = f.binding.tvShowMore;
        // The state lives in tvShowMore's line limit, and any limit other than Integer.MAX_VALUE
        // counts as collapsed. Expanding lifts the limit and hides tvDescription, while collapsing
        // caps tvShowMore at 3 lines and shows tvDescription again.
        boolean collapsed = more.getMaxLines() != Integer.MAX_VALUE;
        more.setMaxLines(collapsed ? Integer.MAX_VALUE : 3);
        f.binding.tvDescription.setVisibility(collapsed ? View.GONE : View.VISIBLE);
    }
}
