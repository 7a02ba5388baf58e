package app.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// The app's bottom sheets: each one says its peek height, colour, corner radius and height, which are applied when it shows
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public float getCornerRadius() {
        return 0f;
    }

    public int getSheetHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        float radius = getCornerRadius();
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        sheet.setBackground(background);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = getSheetHeight();
        sheet.setLayoutParams(params);
        BottomSheetBehavior.from(sheet).setPeekHeight(getPeekHeight());
    }
}
