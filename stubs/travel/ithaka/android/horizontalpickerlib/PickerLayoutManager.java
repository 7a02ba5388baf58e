// Stands in for travel.ithaka.android.horizontalpickerlib.PickerLayoutManager (horizontalpickerlib, not served here), under the
// member names the decompiled callers use: a horizontal LinearLayoutManager that scales (and fades) items by their distance
// from the centre and reports the centred item when scrolling stops.
package travel.ithaka.android.horizontalpickerlib;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {

    /** Told of the centred item when scrolling stops (onScrollStopListener.selectedView). */
    public interface a_2 {
        void a(View view);
    }

    /** The pending anchor that scrollToPosition invalidates (`a` = anchor position). */
    public static final class SavedAnchor {
        public int a = -1;
    }

    /** Items visible at once (used for the initial prefetch). */
    public int D = 3;
    /** scaleDownBy: how much the items at the edge shrink. */
    public float F = 0.66f;
    /** scaleDownDistance: fraction of the width over which items shrink. */
    public float G = 0.9f;
    /** changeAlpha: fade items as they shrink. */
    public boolean H = true;
    /** onScrollStopListener. */
    public a_2 I;
    /** Snap the centred item into place when scrolling stops. */
    public boolean x_2;
    /** Pending scroll position and offset, applied by s0(). */
    public int y = RecyclerView.NO_POSITION;
    public int z;
    public SavedAnchor A = new SavedAnchor();

    public PickerLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    /** scrollToPosition. */
    public void u0(int position) {
        scrollToPosition(position);
    }

    /** Applies the pending position set in y (and the offset in z). */
    public void s0() {
        if (A != null) {
            A.a = -1;
        }
        if (y != RecyclerView.NO_POSITION) {
            scrollToPositionWithOffset(y, z);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        setInitialPrefetchItemCount(D);
        super.onLayoutChildren(recycler, state);
        scaleDownView();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleDownView();
        return scrolled;
    }

    private void scaleDownView() {
        float mid = getWidth() / 2.0f;
        float unitScaleDownDist = G * mid;
        if (unitScaleDownDist <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            float scale = 1.0f + (-1 * F) * Math.min(unitScaleDownDist, Math.abs(mid - childMid)) / unitScaleDownDist;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (H) {
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || I == null || getChildCount() == 0) {
            return;
        }
        int recyclerCenter = getWidth() / 2;
        View selected = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int distance = Math.abs(childCenter - recyclerCenter);
            if (distance < minDistance) {
                minDistance = distance;
                selected = child;
            }
        }
        I.a(selected);
    }
}
