/*
 * Camera-permission screen that leads to CameraMicro. onCreate may show the loading dialog, fills
 * the native-ad slot through the helper that adNetworkOrder chooses, checks whether CAMERA is
 * already granted, and wires a button that requests it through Dexter with a
 * CameraPermissionListener. permissionGranted gates Continue. When it is true, the handler starts
 * CameraMicro and then shows a ready interstitial or asks for one. The permission and interstitial
 * logic mirrors CameraMicro and differs only in the permission, the target screen and the Continue
 * text colour.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;
import app.hub.CameraPermissionListener;

import com.welsanix.myvideohd.R;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AppCompatActivity;

public class CameraP extends AppCompatActivity {
    /**
     * True here only if CAMERA is granted when the screen is created. The field is public, so
     * other code can also set it.
     */
    public boolean permissionGranted = false;
    public TextView continueView;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera__p);
        if(AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
        {
            InterstitialManager.showLoadingDialog(CameraP.this);

        }
        // adNetworkOrder "0" picks NativeAdHelper for the native slot and InterstitialManager on
        // Continue. Any other value picks NativeAdManager and InterstitialAdManager.
        if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
            NativeAdHelper.showNativeAd(this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdManager.showNativeAd(this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr));
        }
        // Uses the same trending_recyclerrr view that was passed to the native-ad helper.
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));

        continueView = findViewById(R.id.continuee);
        statusText = findViewById(R.id.ppp);
        // Checked once, at creation, so a grant made later through the button is not picked up
        // here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            statusText.setText("Camera Permission is Already Given.\n Please Click CONTINUE button.");
            // Black here, whereas the other screens turn Continue white.
            continueView.setTextColor(getResources().getColor(R.color.black));
            permissionGranted = true;
        }
        // Ask for the camera permission through Dexter.
        findViewById(R.id.cameraa).setOnClickListener(view -> Dexter.withContext(CameraP.this)
                .withPermission(android.Manifest.permission.CAMERA)
                .withListener(new CameraPermissionListener(CameraP.this)).check());

        continueView.setOnClickListener(view -> {
            if (permissionGranted) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        // Every branch starts CameraMicro before the ad call, so moving on does
                        // not depend on an ad being loaded.
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd != null) {
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        InterstitialManager.interstitialAd.show(CameraP.this);
                        Log.e("RERERERD", "else if inter");
                    } else {
                        Log.e("RERERERD", "else inter");
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        // Nothing is loaded: move on and request an interstitial so that one may
                        // be ready next time.
                        InterstitialManager.loadInterstitial(CameraP.this);
                    }
                } else {
                    // The second network prefers interstitialAd and uses facebookInterstitial only
                    // when that one reports loaded.
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        InterstitialAdManager.interstitialAd.show(CameraP.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(CameraP.this, CameraMicro.class));
                        InterstitialAdManager.loadInterstitial(CameraP.this);
                    }
                }

            } else {
                // The only effect while the permission is missing.
                Toast.makeText(this, "Give a Camera Permission For Video Calling", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
