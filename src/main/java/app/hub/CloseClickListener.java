/*
 * Click handler for the dialog's close view that dismisses the dialog held by the dismiss
 * listener, which must be a DialogHolder or the cast fails; a null listener makes the click do
 * nothing.
 */
package app.hub;

import android.view.View;

import app.ads.DialogHolder;

public class CloseClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;
    public CloseClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.dismissListener != null) ((DialogHolder) dialog.dismissListener).dialog.dismiss();
    }
}
