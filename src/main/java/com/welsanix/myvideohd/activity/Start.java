/*
 * Entry screen with a start button that sends the user to the first unfinished setup step, an exit
 * dialog on Back, and an update prompt on every resume while AdConfig.updateFlag is "1". The start
 * button checks, in order, a "Jack" boolean in the "Activity" preferences and then the camera and
 * microphone permissions. It hands the chosen Intent to AppOpenLoadingDialog instead of starting
 * it directly. The exit dialog's Yes button either goes through an interstitial callback to the
 * Thankyou screen or finishes the app's activities, depending on AdConfig.exitAdFlag.
 */
package com.welsanix.myvideohd.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.AppOpenLoadingDialog;
import app.ads.BannerManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;
import app.ads.AdConfig;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Start extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Dialog exitDialog = new Dialog(Start.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(exitDialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(lWindowParams);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        androidx.cardview.widget.CardView yesButton = exitDialog.findViewById(R.id.llYes);
        androidx.cardview.widget.CardView noButton = exitDialog.findViewById(R.id.llNo);

        // Native ad views are looked up inside the dialog, because the exit layout carries its own
        // ad slot.
        if (AdConfig.adProvider.equalsIgnoreCase("0")) {
            NativeAdManager.showNativeAd(this, exitDialog.findViewById(R.id.my_template), exitDialog.findViewById(R.id.ad_rl), exitDialog.findViewById(R.id.fb_container), exitDialog.findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdHelper.showNativeAd(this, exitDialog.findViewById(R.id.my_template), exitDialog.findViewById(R.id.ad_rl), exitDialog.findViewById(R.id.fb_container), exitDialog.findViewById(R.id.trending_recyclerrr));
        }
        AdConfig.setChromeClickListener(this, exitDialog.findViewById(R.id.trending_recyclerrr));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exitAdFlag "1", navigation waits for the ad manager to call onBeforeShow or
                // onProceed, and the dialog is dismissed only inside that callback. With any other
                // value, the dialog closes and finishAffinity finishes this activity and the ones
                // beneath it in its task, without showing Thankyou.
                if (AdConfig.exitAdFlag.equalsIgnoreCase("1")) {
                    if (AdConfig.adProvider.equalsIgnoreCase("0")) {

                        InterstitialManager.showInterstitial(Start.this, new InterstitialManager.ShowCallback() {
                            @Override
                            public void onBeforeShow() {
                                startActivity(new Intent(Start.this, Thankyou.class));
                                exitDialog.dismiss();
                            }
                        });
                    } else {

                        InterstitialAdManager.showInterstitial(Start.this, new InterstitialAdManager.InterstitialCallback() {
                            @Override
                            public void onProceed() {
                                startActivity(new Intent(Start.this, Thankyou.class));
                                exitDialog.dismiss();
                            }
                        });
                    }
                } else {
                    exitDialog.dismiss();
                    finishAffinity();
                }

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lets__start);

        if (AdConfig.loadingAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {

            InterstitialManager.showLoadingDialog(Start.this);
        }
        new BannerManager(Start.this, findViewById(R.id.frame)); // <-- Show banner
        getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        getSharedPreferences("Activity", MODE_PRIVATE);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks decides the destination. If "Jack" is false or was never
                // stored, Age opens; otherwise a missing camera permission leads to CameraP, then
                // a missing microphone permission leads to CameraMicro, and only with both granted
                // does MainActivity open. For example, Jack true with the camera granted and the
                // microphone denied goes to CameraMicro.
                if (!getSharedPreferences("Activity", MODE_PRIVATE).getBoolean("Jack", false)) {

                    Intent intent = new Intent(Start.this, Age.class);
                    // The dialog object is created and not kept; nothing here calls startActivity,
                    // so launching the Intent depends on AppOpenLoadingDialog.
                    new AppOpenLoadingDialog(Start.this, intent);

                } else if (ContextCompat.checkSelfPermission(Start.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Start.this, CameraP.class);
                    new AppOpenLoadingDialog(Start.this, intent);
                } else if (ContextCompat.checkSelfPermission(Start.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Start.this, CameraMicro.class);
                    new AppOpenLoadingDialog(Start.this, intent);
                } else {
                    Intent intent = new Intent(Start.this, MainActivity.class);
                    new AppOpenLoadingDialog(Start.this, intent);
                }


            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume instead of onCreate, so the prompt returns each time the screen
        // comes back to the front, including after the user leaves through the update link.
        if(AdConfig.updateFlag.equalsIgnoreCase("1")){
            showUpdateDialog();
        }
    }
    public void showUpdateDialog() {
        Dialog updateDialog = new Dialog(Start.this);
        updateDialog.setContentView(R.layout.update_dialog);
        // Touches outside the dialog don't close it; dismissal comes from its two buttons.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);

        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.copyFrom(updateDialog.getWindow().getAttributes());
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        updateDialog.getWindow().setAttributes(param);
        updateDialog.setCancelable(true);

        TextView updateButton = updateDialog.findViewById(R.id.update);
        TextView cancelButton = updateDialog.findViewById(R.id.cancle);


        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(updateDialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        updateDialog.getWindow().setAttributes(lWindowParams);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // consume every key so Back cannot close the dialog
                return true;
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app can open AdConfig.updateUrl, startActivity throws before dismiss runs,
                // so the dialog stays open and the error is only printed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdConfig.updateUrl));
                    startActivity(intent);
                    updateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });


        updateDialog.show();

    }

}
