/*
 * Opens the configured click URL, passed through AesCipher.decrypt, in whatever app handles
 * ACTION_VIEW, started from the BannerManager's context.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The static banner image: opens the click URL.
 */
public class BannerImageClickListener implements View.OnClickListener {
    public final BannerManager manager;

    public BannerImageClickListener(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AesCipher.decrypt(AdConfig.clickUrl)));
        // Needed because manager.context need not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.context.startActivity(i);
    }
}
