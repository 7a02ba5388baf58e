// Underlined status text of a consolidated booking row; the row's own click listener handles the tap.
package app.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ConsolidatedBookingSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        widget.performClick();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#2E7D32"));
    }
}
