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

/**
 * Entry screen. Start routes through onboarding and permission screens, Back opens an exit
 * confirmation, and an update prompt may appear.
 */
public class Start extends AppCompatActivity {

    /**
     * Back never closes the screen directly. It always opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog d = new Dialog(Start.this);
        d.setContentView(R.layout.exit);
        // The dialog is not cancelable, so only the two buttons close it.
        d.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(d.getWindow().getAttributes());
        // Full width with a transparent window background, so only the layout's own views are
        // drawn.
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        d.getWindow().setAttributes(lWindowParams);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        androidx.cardview.widget.CardView llYes = d.findViewById(R.id.llYes);
        androidx.cardview.widget.CardView llno = d.findViewById(R.id.llNo);

        // Native ad views are looked up inside the dialog, not in the activity.
        if (AdConfig.adProvider.equalsIgnoreCase("0")) {
            NativeAdManager.showNativeAd(this, d.findViewById(R.id.my_template), d.findViewById(R.id.ad_rl), d.findViewById(R.id.fb_container), d.findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdHelper.showNativeAd(this, d.findViewById(R.id.my_template), d.findViewById(R.id.ad_rl), d.findViewById(R.id.fb_container), d.findViewById(R.id.trending_recyclerrr));
        }
        AdConfig.setChromeClickListener(this, d.findViewById(R.id.trending_recyclerrr));
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the exit ad flag at "1", the user goes to Thankyou from the ad callback.
                // Otherwise the dialog closes and finishAffinity ends every activity in the task.
                if (AdConfig.exitAdFlag.equalsIgnoreCase("1")) {
                    if (AdConfig.adProvider.equalsIgnoreCase("0")) {

                        // Thankyou is started in onBeforeShow, before the ad itself appears.
                        InterstitialManager.showInterstitial(Start.this, new InterstitialManager.ShowCallback() {
                            @Override
                            public void onBeforeShow() {
                                startActivity(new Intent(Start.this, Thankyou.class));
                                d.dismiss();
                            }
                        });
                    } else {

                        InterstitialAdManager.showInterstitial(Start.this, new InterstitialAdManager.InterstitialCallback() {
                            @Override
                            public void onProceed() {
                                startActivity(new Intent(Start.this, Thankyou.class));
                                d.dismiss();
                            }
                        });
                    }
                } else {
                    d.dismiss();
                    finishAffinity();
                }

            }
        });

        llno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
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
                // The first unmet step wins. Flag "Jack" in "Activity" not set leads to Age, a
                // missing camera permission to CameraP, a missing microphone permission to
                // CameraMicro, and otherwise MainActivity.
                if (!getSharedPreferences("Activity", MODE_PRIVATE).getBoolean("Jack", false)) {

                    Intent intent = new Intent(Start.this, Age.class);
                    // Navigation happens only through this constructor. The reference is not kept.
                    AppOpenLoadingDialog loadingDialog = new AppOpenLoadingDialog(Start.this, intent);

                } else if (ContextCompat.checkSelfPermission(Start.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Start.this, CameraP.class);
                    AppOpenLoadingDialog loadingDialog = new AppOpenLoadingDialog(Start.this, intent);
                } else if (ContextCompat.checkSelfPermission(Start.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Start.this, CameraMicro.class);
                    AppOpenLoadingDialog loadingDialog = new AppOpenLoadingDialog(Start.this, intent);
                } else {
                    Intent intent = new Intent(Start.this, MainActivity.class);
                    AppOpenLoadingDialog loadingDialog = new AppOpenLoadingDialog(Start.this, intent);
                }


            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so while the flag is "1" the prompt returns each time the
        // screen comes back, for example from the store page.
        if(AdConfig.updateFlag.equalsIgnoreCase("1")){
            showUpdateDialog();
        }
    }
    /**
     * Each call builds and shows a new dialog.
     */
    public void showUpdateDialog() {
        Dialog UpdatedDialog = new Dialog(Start.this);
        UpdatedDialog.setContentView(R.layout.update_dialog);
        UpdatedDialog.setCanceledOnTouchOutside(false);
        UpdatedDialog.setCancelable(false);

        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.copyFrom(UpdatedDialog.getWindow().getAttributes());
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        UpdatedDialog.getWindow().setAttributes(param);
        UpdatedDialog.setCancelable(true);

        TextView update = UpdatedDialog.findViewById(R.id.update);
        TextView cancle = UpdatedDialog.findViewById(R.id.cancle);


        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(UpdatedDialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        UpdatedDialog.getWindow().setAttributes(lWindowParams);
        UpdatedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UpdatedDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // consume every key so Back cannot close the dialog
                return true;
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app handles the update URL, the exception is logged and the dialog stays
                // open, since dismiss comes after startActivity.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(AdConfig.updateUrl));
                    startActivity(i);
                    UpdatedDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses. The flag is unchanged, so the prompt shows again on the
                // next resume.
                UpdatedDialog.dismiss();
            }
        });


        UpdatedDialog.show();

    }

}
