package app.hub;

/**
 * Play now on the house interstitial: opens the click URL, as the main area does.
 */
public class PlayNowClickListener extends MainClickListener {
    public PlayNowClickListener(InterstitialDialog dialog) {
        super(dialog);
    }
}
