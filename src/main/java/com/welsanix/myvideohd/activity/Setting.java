/*
 * Settings screen that shows the installed app version and offers three actions: a remove-ads
 * confirmation dialog, sharing a store link through the system chooser, and opening
 * AdConfig.privacyUrl in a viewer. onCreate sets things up in order: the optional loading dialog,
 * a banner in the frame view, the view lookups, the version text and then the click listeners,
 * with the back control calling onBackPressed.
 */
package com.welsanix.myvideohd.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class Setting extends AppCompatActivity {
    public TextView versionText;
    public LinearLayout removeAdsLayout,shareAppLayout,privacyLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (AdConfig.loadingAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {

            InterstitialManager.showLoadingDialog(this);
        }
        new BannerManager(Setting.this, findViewById(R.id.frame)); // <-- Show banner

        versionText = findViewById(R.id.version);
        removeAdsLayout = findViewById(R.id.remove_ads);
        shareAppLayout = findViewById(R.id.layout_share_app);
        privacyLayout = findViewById(R.id.layout_privacy);

        // The version comes from the PackageManager entry for this app's own package, read with
        // flags 0.
        PackageManager manager = getApplicationContext().getPackageManager();
        String packageName = getApplicationContext().getPackageName();
        PackageInfo info = null;
        try
        {
            info = manager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {

            e.printStackTrace();
        }
        String version = info.versionName;
        // Concatenating with an empty string turns a null versionName into the text "null" instead
        // of passing null to setText.
        versionText.setText(""+version);
        removeAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog isn't cancelable, so only its OK button closes it; OK only dismisses
                // it, and the handler does nothing else.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Setting.this);

                dialogBuilder.setCancelable(false);

                dialogBuilder.setMessage("Your Ads-Remove Request submit Successful.");

                DialogInterface.OnClickListener onClickListener = ( dialog,  which) -> {
                    dialog.dismiss();
                };


                dialogBuilder.setPositiveButton("OK", onClickListener);
                AlertDialog alertDialog = dialogBuilder.create();

                alertDialog.show();
            }


        });
        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // The shared text is the app name, a blank line, then the Play Store details URL
                // built from getPackageName().
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from parsing the URL or starting the viewer, such as no app being
                // able to handle it, is caught and printed, so the screen stays open.
                try {
                    Uri uri = Uri.parse(AdConfig.privacyUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.backk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back control takes the same path as the system Back key.
                onBackPressed();
            }
        });
    }


}
