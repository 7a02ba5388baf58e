/*
 * Holds the fragment that showed the dialog and the dialog itself. A click closes the dialog, then
 * asks the system to view the app's store listing by package name. It tries a market-scheme URI
 * first and falls back to the https store page when no activity can handle that URI.
 */
package app.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

// "Update" on the app-update dialog: closes it and opens the app's page in the Play Store (the web page without it).
public final class UpdateDialogYesListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Dialog dialog;

    public UpdateDialogYesListener(Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closed before the context check, so the dialog goes away even when the fragment is no
        // longer attached and nothing gets opened.
        dialog.dismiss();
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
