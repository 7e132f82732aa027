/*
 * Runs a three-way choice screen with a native ad area and a continue button. The continue button
 * always opens Option and shows an interstitial over it when one is ready. The loaded state is
 * read from static fields of whichever interstitial manager adMode selects, and that is the same
 * manager ChatApp.setupAds preloaded.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class GenderSelect extends AppCompatActivity {
   public ImageView secondImage;
   public ImageView thirdImage;

   public ImageView firstImage;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_pick_gender);
      // The loading dialog appears only when screenAdMode is "1" and ads are enabled.
      if (AdConfig.screenAdMode.equalsIgnoreCase("1") && AdConfig.isEnabled) {
         InterstitialManager.showLoadingDialog(this);
      }

      // The four views are the template, the ad layout, the Facebook container and the trending
      // list, and the helper chosen by adMode fills them.
      if (AdConfig.adMode.equalsIgnoreCase("0")) {
         NativeAdHelper.showNativeAd(this, this.findViewById(R.id.my_template), this.findViewById(R.id.ad_rl), this.findViewById(R.id.fb_container), this.findViewById(R.id.trending_recyclerrr));
      } else {
         NativeAdManager.showNativeAd(this, this.findViewById(R.id.my_template), this.findViewById(R.id.ad_rl), this.findViewById(R.id.fb_container), this.findViewById(R.id.trending_recyclerrr));
      }

      // The same trending list view is passed to the native ad helper above and gets the click
      // listener here.
      AdConfig.setChromeClickListener(this, this.findViewById(R.id.trending_recyclerrr));
      this.firstImage = this.findViewById(R.id.first);
      this.secondImage = this.findViewById(R.id.second);
      this.thirdImage = this.findViewById(R.id.third);
      // The cards act as a single choice: each click shows its own marker image and hides the
      // other two. The choice exists only as view visibility and is not passed to Option.
      this.findViewById(R.id.card1).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            GenderSelect.this.firstImage.setVisibility(View.VISIBLE);
            GenderSelect.this.secondImage.setVisibility(View.GONE);
            GenderSelect.this.thirdImage.setVisibility(View.GONE);
         }
      });
      this.findViewById(R.id.card2).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            GenderSelect.this.firstImage.setVisibility(View.GONE);
            GenderSelect.this.secondImage.setVisibility(View.VISIBLE);
            GenderSelect.this.thirdImage.setVisibility(View.GONE);
         }
      });
      this.findViewById(R.id.card3).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            GenderSelect.this.firstImage.setVisibility(View.GONE);
            GenderSelect.this.secondImage.setVisibility(View.GONE);
            GenderSelect.this.thirdImage.setVisibility(View.VISIBLE);
         }
      });
      this.findViewById(R.id.continuee).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Each branch starts Option before calling show, so the ad appears above the new
            // screen. In mode "0" the code tries the loaded interstitialAdView first, then a
            // non-null interstitialAd.
            if (AdConfig.adMode.equalsIgnoreCase("0")) {
               if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialManager.interstitialAdView.show();
                  Log.e("RERERERD", "if inter");
               } else if (InterstitialManager.interstitialAd != null) {
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialManager.interstitialAd.show(GenderSelect.this);
                  Log.e("RERERERD", "else if inter");
               } else {
                  // When no ad is ready, navigation still goes ahead and a new load is started for
                  // the next press.
                  Log.e("RERERERD", "else inter");
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialManager.loadInterstitial(GenderSelect.this);
               }
            } else {
               // In the other mode the order is reversed: a non-null Google interstitial is tried
               // first, then a loaded Facebook interstitial.
               if (InterstitialAdManager.interstitialAd != null) {
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialAdManager.interstitialAd.show(GenderSelect.this);
               } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialAdManager.facebookInterstitial.show();
               } else {
                  GenderSelect.this.startActivity(new Intent(GenderSelect.this, Option.class));
                  InterstitialAdManager.loadInterstitial(GenderSelect.this);
               }
            }

         }
      });
   }
}
