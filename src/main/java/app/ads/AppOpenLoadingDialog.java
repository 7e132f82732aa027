package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * A short loading dialog before a screen change: it shows on construction, then starts the intent
 * and closes.
 */
public class AppOpenLoadingDialog extends Dialog {

    public AppOpenLoadingDialog(final Activity activity, final Intent intent) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
        show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(intent);
                dismiss();
            }
        }, 1000);
    }
}
