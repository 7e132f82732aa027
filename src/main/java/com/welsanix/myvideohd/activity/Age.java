/*
 * Age-selection screen: three cards act as a single-choice picker, and Continue moves on to
 * BodyPrtDetail only after a card has been tapped. onCreate may show the loading dialog, fills the
 * native-ad slot through one of two ad helpers chosen by AdConfig.adNetworkOrder, and wires the
 * card and Continue listeners. The listeners share one piece of state, ageSelected: each card
 * handler sets it, and the Continue handler reads it. On Continue, the next screen is started and
 * then whichever interstitial is ready is shown, or one is requested if none is.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class Age extends AppCompatActivity {
    /**
     * Stays false until any card is tapped. No handler resets it, so once it is true it stays true
     * for the life of this activity.
     */
    public boolean ageSelected = false;
    public TextView continueView;
    /**
     * Selection icons for the three cards. Each card handler shows one of them and hides the other
     * two.
     */
    public android.widget.ImageView selectedIconOne, selectedIconTwo, selectedIconThree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age__select);
        // loadingDialogFlag is matched case-insensitively against "1", and ads must also be
        // enabled. Any other value skips the loading dialog.
        if(AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
        {
            InterstitialManager.showLoadingDialog(Age.this);

        }
        // adNetworkOrder "0" selects NativeAdHelper here and InterstitialManager in the Continue
        // handler. Any other value selects NativeAdManager and InterstitialAdManager. Both places
        // use the same flag.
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
        // Attached to the same trending_recyclerrr view that was passed to the native-ad helper
        // above.
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));

        continueView = findViewById(R.id.continuee);
        selectedIconOne = findViewById(R.id.img1);
        selectedIconTwo = findViewById(R.id.img2);
        selectedIconThree = findViewById(R.id.img3);

        // Each card handler shows its own selection icon, hides the other two, and turns the
        // Continue text white to mark it as usable. Tapping another card just moves the icon.
        findViewById(R.id.card1).setOnClickListener(view -> {
            ageSelected = true;
            selectedIconOne.setVisibility(View.VISIBLE);
            selectedIconTwo.setVisibility(View.GONE);
            selectedIconThree.setVisibility(View.GONE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });

        findViewById(R.id.card2).setOnClickListener(view -> {
            ageSelected = true;
            selectedIconOne.setVisibility(View.GONE);
            selectedIconTwo.setVisibility(View.VISIBLE);
            selectedIconThree.setVisibility(View.GONE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });
        findViewById(R.id.card3).setOnClickListener(view -> {
            ageSelected = true;
            selectedIconOne.setVisibility(View.GONE);
            selectedIconTwo.setVisibility(View.GONE);
            selectedIconThree.setVisibility(View.VISIBLE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });

        continueView.setOnClickListener(view -> {
            Log.e("QRWRWWRWR", "" + ageSelected);
            if (ageSelected) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        // Every branch starts the next screen before the ad call, so moving to
                        // BodyPrtDetail never waits on an ad being ready.
                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd != null) {
                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        InterstitialManager.interstitialAd.show(Age.this);
                        Log.e("RERERERD", "else if inter");
                    } else {
                        Log.e("RERERERD", "else inter");

                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        // No ad is ready: navigate anyway and request an interstitial so that one
                        // may be loaded for a later tap.
                        InterstitialManager.loadInterstitial(Age.this);
                    }
                } else {
                    // The second network checks its interstitialAd first. It falls back to
                    // facebookInterstitial only when that one reports loaded.
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        InterstitialAdManager.interstitialAd.show(Age.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(Age.this, BodyPrtDetail.class));
                        InterstitialAdManager.loadInterstitial(Age.this);
                    }
                }

            } else {
                // Continue is refused until a card is tapped; the toast is its only effect.
                Toast.makeText(this, "Please Select Age First", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
