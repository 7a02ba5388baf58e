// Underlined status text of a cancelled booking row; the row's own click listener handles the tap.
package app.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class CancelledBookingSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        widget.performClick();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.RED);
    }
}
