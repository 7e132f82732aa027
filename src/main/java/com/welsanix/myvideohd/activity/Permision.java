/*
 * Screen that shows a loading dialog and a native ad under the same AdConfig tests as Option, then
 * records a boolean flag in preferences. Its continue button opens CameraP, showing or loading an
 * interstitial in the same order that Option uses.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class Permision extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permision__detail);
        if (AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {
            InterstitialManager.showLoadingDialog(this);
        }

        if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
            NativeAdHelper.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdManager.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        }
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        // Writes "Jack" = true to the "Activity" preferences file on every creation. commit writes
        // synchronously before the click listener is set, unlike the apply used in MainActivity3.
        SharedPreferences.Editor editor = getSharedPreferences("Activity", MODE_PRIVATE).edit();
        editor.putBoolean("Jack", true);
        editor.commit();
        // Each branch starts CameraP first and then shows a ready interstitial or requests a load,
        // and this activity is not finished.
        findViewById(R.id.continuee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    // With adNetworkOrder "0": a loaded interstitialAdView is shown, otherwise a
                    // load is requested when interstitialAd is null, and otherwise interstitialAd
                    // is shown.
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialManager.loadInterstitial(Permision.this);
                    } else {
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialManager.interstitialAd.show(Permision.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    // Otherwise: interstitialAd is shown if set, then a loaded
                    // facebookInterstitial, and failing both a load is requested.
                    if (InterstitialAdManager.interstitialAd != null) {
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialAdManager.interstitialAd.show(Permision.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        Permision.this.startActivity(new Intent(Permision.this, CameraP.class));
                        InterstitialAdManager.loadInterstitial(Permision.this);
                    }
                }

            }
        });

    }

}
