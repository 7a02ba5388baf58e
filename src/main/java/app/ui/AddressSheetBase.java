package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import app.base.BaseBottomSheetFragment;

/** Base of the address form sheet: the highlight colour it names and the short messages its form and save observer show. */
public abstract class AddressSheetBase extends BaseBottomSheetFragment {
    public int getHighlightColor() {
        return getBackgroundColor();
    }

    // A problem with the form or the save, shown over the sheet
    public void showError(String message) {
        showMessage(message);
    }

    public void showSuccess(String message) {
        showMessage(message);
    }

    private void showMessage(String message) {
        if (!isAdded() || getContext() == null) {
            return;
        }
        View view = getView();
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
