/*
 * Animation listener that finishes an InterstitialDialog once its exit animation ends, calling the
 * dialog's plain dismissal instead of its animated one.
 */
package app.hub;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final InterstitialDialog dialog;
    public AnimationEndListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting to the root view runs the dismissal after this callback returns, rather than
        // inside the animation's own callback.
        dialog.rootView.post(new Runnable() {
            @Override
            public void run() {
                dialog.dismissFromAnimation();
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
