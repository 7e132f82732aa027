/*
 * Menu screen that shows a native ad and a banner, then sends the user to LiveChatBhabhi or
 * MainActivity2 when a button is tapped. In every branch of both handlers the target activity is
 * started first, and only then is a ready interstitial shown or a load requested. So navigation
 * happens whether or not an ad is ready. Unlike MainActivity3's end button, these handlers do not
 * finish this activity. Both handlers pick the ad library with the same adNetworkOrder test used
 * for the native ad.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class Option extends AppCompatActivity {
    public Button videoButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_);
        // The loading dialog appears only when loadingDialogFlag is "1" and ads are enabled.
        if (AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {
            InterstitialManager.showLoadingDialog(this);
        }

        // adNetworkOrder "0" selects NativeAdHelper; any other value selects NativeAdManager. The
        // click handlers make the same split between InterstitialManager and
        // InterstitialAdManager.
        if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
            NativeAdHelper.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdManager.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        }
        // Receives the same trending view that was passed to the native ad call above.
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        new BannerManager(Option.this, findViewById(R.id.frame));
        videoButton = findViewById(R.id.video);
        // With adNetworkOrder "0", a loaded interstitialAdView is shown first. Otherwise a load is
        // requested when interstitialAd is null, and the existing interstitialAd is shown when it
        // is set.
        findViewById(R.id.livechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        // startActivity comes before loadInterstitial, so the next screen opens at
                        // once while the ad loads for a later tap.
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialManager.loadInterstitial(Option.this);
                    } else {
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialManager.interstitialAd.show(Option.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    // For other networks the order is interstitialAd if set, then a loaded
                    // facebookInterstitial, and otherwise a load request.
                    if (InterstitialAdManager.interstitialAd != null) {
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialAdManager.interstitialAd.show(Option.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        Option.this.startActivity(new Intent(Option.this, LiveChatBhabhi.class));
                        InterstitialAdManager.loadInterstitial(Option.this);
                    }
                }

            }
        });

        // Follows the same ad sequence as the live chat button; the two handlers differ only in
        // the target class, MainActivity2 here.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialManager.loadInterstitial(Option.this);
                    } else {
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialManager.interstitialAd.show(Option.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    // interstitialAd takes priority over facebookInterstitial even when both are
                    // available.
                    if (InterstitialAdManager.interstitialAd != null) {
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialAdManager.interstitialAd.show(Option.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        Option.this.startActivity(new Intent(Option.this, MainActivity2.class));
                        InterstitialAdManager.loadInterstitial(Option.this);
                    }
                }

            }
        });

    }
}
