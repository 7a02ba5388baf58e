package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// The app's bottom sheets: each one says its peek height, colours, corner radius and height, which are applied when it shows
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    // The colour the sheet is painted with (some sheets name it this way)
    public int getSheetBackgroundColor() {
        return getBackgroundColor();
    }

    // The window's status bar colour while the sheet shows (transparent, as a bottom sheet dialog has by default)
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    // The window's navigation bar colour while the sheet shows: by default the sheet's own colour, so the two join
    public int getAccentColor() {
        return getSheetBackgroundColor();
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
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setStatusBarColor(getStatusBarColor());
            window.setNavigationBarColor(getAccentColor());
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        float radius = getCornerRadius();
        GradientDrawable background = new GradientDrawable();
        background.setColor(getSheetBackgroundColor());
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        sheet.setBackground(background);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = getSheetHeight();
        sheet.setLayoutParams(params);
        BottomSheetBehavior.from(sheet).setPeekHeight(getPeekHeight());
    }
}
