/*
 * Microphone-permission screen between CameraP and MainActivity. onCreate may show the loading
 * dialog, checks whether RECORD_AUDIO is already granted, and wires a button that asks for it
 * through Dexter with an AudioPermissionListener. permissionGranted gates the Continue handler.
 * When it is set, Continue starts MainActivity and then shows or requests an interstitial from the
 * manager that adNetworkOrder selects. This screen has no native-ad or banner slot.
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
import app.hub.AudioPermissionListener;

import com.welsanix.myvideohd.R;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AppCompatActivity;

public class CameraMicro extends AppCompatActivity {
    public TextView continueView;
    /**
     * Set to true here only when RECORD_AUDIO is already held at creation. The field is public, so
     * code outside this class can also write it.
     */
    public boolean permissionGranted = false;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_phone__p);
        if(AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
        {
            InterstitialManager.showLoadingDialog(CameraMicro.this);

        }

        continueView = findViewById(R.id.continuee);
        statusText = findViewById(R.id.ppp);
        // Checked once, at creation, so a permission granted later is not seen by this check.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            statusText.setText("Microphone Permission Already Give Please Click CONTINUE button.");
            // White Continue text marks the button as usable, matching the card screens.
            continueView.setTextColor(getResources().getColor(R.color.white));
            permissionGranted = true;
        }
        // Ask for the microphone permission through Dexter.
        findViewById(R.id.cameraa).setOnClickListener(view -> Dexter.withContext(CameraMicro.this)
                .withPermission(android.Manifest.permission.RECORD_AUDIO)
                .withListener(new AudioPermissionListener(CameraMicro.this)).check());

        continueView.setOnClickListener(view -> {
            if (permissionGranted) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        // Every branch starts the next screen before the ad call, so reaching
                        // MainActivity never waits on an ad.
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd != null) {
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        InterstitialManager.interstitialAd.show(CameraMicro.this);
                        Log.e("RERERERD", "else if inter");
                    } else {
                        Log.e("RERERERD", "else inter");
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        // No interstitial is ready: navigate and start a load for later taps.
                        InterstitialManager.loadInterstitial(CameraMicro.this);
                    }
                } else {
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        InterstitialAdManager.interstitialAd.show(CameraMicro.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(CameraMicro.this, MainActivity.class));
                        InterstitialAdManager.loadInterstitial(CameraMicro.this);
                    }
                }

            } else {
                // Shown while permissionGranted is false; nothing else happens.
                Toast.makeText(this, "Give a Audio Permission For Video Calling", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
