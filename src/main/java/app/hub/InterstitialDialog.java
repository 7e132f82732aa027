/*
 * Full-screen dialog built from the interstitial_d01 layout with three clickable views, each given
 * its own listener class that holds a reference back to this dialog. When animateExit is set,
 * dismiss() plays a 350 ms fade-and-shrink on the content root and returns at once;
 * AnimationEndListener then calls dismissFromAnimation(), which performs the real dismissal. The
 * shared state that makes this work is rootView, filled in onCreate, together with exitAnimation,
 * built in the constructor. When animateExit is false, dismiss() closes the dialog immediately.
 */
package app.hub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsanix.myvideohd.R;

public class InterstitialDialog extends Dialog {
    /**
     * Declares no methods; CloseClickListener casts whatever is stored here to DialogHolder before
     * using it.
     */
    public interface DismissListener {
    }

    /**
     * Built in the constructor so it already exists before onCreate attaches its end listener.
     */
    public AnimationSet exitAnimation;
    public View rootView;
    public Context context;
    public DismissListener dismissListener;
    /**
     * Controls two things: whether dismiss() animates, and whether onStart() applies the
     * slide_out_bottom transition on the owning activity.
     */
    public boolean animateExit;
    public RelativeLayout mainClickArea;
    public TextView playNowView;
    public TextView closeView;

    /**
     * Bypasses the animated override so the end-of-animation callback can close the dialog without
     * starting the animation again.
     */
    public void dismissFromAnimation() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // If rootView is still null because onCreate has not run, startAnimation throws, the
        // exception is swallowed, and the dialog is dismissed immediately instead.
        if (animateExit) {
            try {
                rootView.startAnimation(exitAnimation);
                return;
            } catch (Exception e) {
            }
        }
        super.dismiss();
    }

    public InterstitialDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The enter animation is built but never used
        AnimationSet enter = new AnimationSet(getContext(), null);
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(140);
        ScaleAnimation overshoot = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        overshoot.setDuration(185);
        ScaleAnimation pullBack = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pullBack.setDuration(155);
        pullBack.setStartOffset(135);
        ScaleAnimation settle = new ScaleAnimation(0.95f, 1, 0.95f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        settle.setDuration(110);
        settle.setStartOffset(135 + 105);
        enter.addAnimation(fadeIn);
        enter.addAnimation(overshoot);
        enter.addAnimation(pullBack);
        enter.addAnimation(settle);
        exitAnimation = new AnimationSet(getContext(), null);


        // Both parts run for 350 ms together, fading from opaque to clear while scaling from full
        // size to 60% about the view's centre.
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(200 + 150);
        ScaleAnimation shrink = new ScaleAnimation(1, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrink.setDuration(200 + 150);
        exitAnimation.addAnimation(fadeOut);
        exitAnimation.addAnimation(shrink);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = View.inflate(getContext(), R.layout.interstitial_d01, null);
        setContentView(contentView);
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        exitAnimation.setAnimationListener(new AnimationEndListener(this));

        // The android.R.id.content view is the one animated on exit, so the whole content shrinks
        // rather than a single child view.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        mainClickArea = contentView.findViewById(R.id.mainclick);

        playNowView = contentView.findViewById(R.id.playnow);
        closeView = contentView.findViewById(R.id.close);

        // Each listener receives this dialog so it can reach the dialog's fields and methods from
        // its click handler.
        mainClickArea.setOnClickListener(new MainClickListener(this));

        playNowView.setOnClickListener(new PlayNowClickListener(this));

        closeView.setOnClickListener(new CloseClickListener(this));

        exitAnimation.setAnimationListener(new AnimationEndListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the dialog was created with an Activity as its context; any other
        // Context type throws ClassCastException here.
        if (animateExit) {
            ((Activity) context).overridePendingTransition(R.anim.slide_out_bottom, 0);
        }
    }
}
