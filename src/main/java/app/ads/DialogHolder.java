package app.ads;

import app.hub.InterstitialDialog;

/**
 * The house interstitial's dismiss listener: holds the dialog that its Close button dismisses.
 */
public class DialogHolder implements InterstitialDialog.DismissListener {
    public final InterstitialDialog dialog;

    public DialogHolder(InterstitialDialog dialog) {
        this.dialog = dialog;
    }
}
