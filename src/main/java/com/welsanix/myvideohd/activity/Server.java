/*
 * Shows a server selection screen with three cards. Each card opens the Option screen and, in the
 * same click, either shows an interstitial ad that is already loaded or starts loading one. On
 * creation it may open a loading dialog, fills a native ad slot through one of two helpers chosen
 * by AdConfig.adProvider, and attaches AdConfig's click listener to the same container view. The
 * cards keep no state of their own: they read static fields of InterstitialManager and
 * InterstitialAdManager, so whatever ad those hold at click time decides the branch taken. The
 * three card handlers are identical, so a change to one must be repeated in the other two to keep
 * them alike.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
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

public class Server extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server);

        // The loading dialog needs both conditions, a flag of "1" (compared without case) and ads
        // enabled; with either one off, the screen opens with no dialog.
        if (AdConfig.loadingAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {

            InterstitialManager.showLoadingDialog(this);
        }
        // Provider "0" goes through NativeAdManager and any other value through NativeAdHelper,
        // with the same four views in each case.
        if (AdConfig.adProvider.equalsIgnoreCase("0")) {
            NativeAdManager.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdHelper.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        }
        // Runs after the native ad call and receives the same trending_recyclerrr view that was
        // passed to it.
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        // The card chosen doesn't change the destination: card1, card2 and card3 all start Option
        // with no extras, so the selection is not passed on.
        findViewById(R.id.card1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The provider is read again at click time instead of being cached in onCreate, so
                // a change to AdConfig.adProvider in between takes effect on the next tap.
                if (AdConfig.adProvider.equalsIgnoreCase("0")) {
                    // For provider "0", a loaded interstitialAdView wins. If it is missing or not
                    // loaded, a null interstitialAd triggers a load; otherwise interstitialAd is
                    // shown. For example, a view that exists but isn't loaded, together with a
                    // non-null interstitialAd, falls through to the last branch.
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        // Option is started before show() in every branch, so navigation happens
                        // whether or not an ad appears.
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");

                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        startActivity(new Intent(Server.this, Option.class));
                        // No ad is shown on this tap; the load prepares one for a later tap, which
                        // will then find interstitialAd set.
                        InterstitialManager.loadInterstitial(Server.this);

                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAd.show(Server.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    // For other providers the order is interstitialAd, then a loaded
                    // facebookInterstitial, then a fresh load with no ad shown on this tap.
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.interstitialAd.show(Server.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.loadInterstitial(Server.this);
                    }

                }
            }
        });
        // Same logic as card1; the three handlers are kept in step only by hand.
        findViewById(R.id.card2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.adProvider.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");

                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.loadInterstitial(Server.this);

                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAd.show(Server.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.interstitialAd.show(Server.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.loadInterstitial(Server.this);
                    }

                }
            }
        });
        findViewById(R.id.card3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.adProvider.equalsIgnoreCase("0")) {
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");

                    } else if (InterstitialManager.interstitialAd == null) {
                        Log.e("RERERERD", "else inter");
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.loadInterstitial(Server.this);

                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialManager.interstitialAd.show(Server.this);
                        Log.e("RERERERD", "else if inter");
                    }

                } else {
                    if (InterstitialAdManager.interstitialAd != null) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.interstitialAd.show(Server.this);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        startActivity(new Intent(Server.this, Option.class));
                        InterstitialAdManager.loadInterstitial(Server.this);
                    }

                }
            }
        });
    }
}
