/*
 * Main2 is a menu screen that fills its native and banner ad slots, asks for storage write access,
 * and sends the user to the instant-call, scheduled-call or add-contact screens. Which native ad
 * helper and which interstitial manager are used depends on AdConfig.adNetwork compared with "0",
 * a shared static setting that is read on every tap rather than once. The add-contact tap always
 * opens AddPerson. It then shows a ready interstitial from the chosen manager, or asks that
 * manager to load one. The permission request made in onCreate is answered in
 * onRequestPermissionsResult under the same request code, 1.
 */
package com.welsanix.myvideohd.prankvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.facebook.ads.NativeAdLayout;
import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

public class Main2 extends AppCompatActivity {
    /**
     * Assigned in onCreate only to attach the add-contact click listener, so it is null before
     * onCreate runs.
     */
    public LinearLayout addContactButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainactivity22);

        // Both branches look up the same four views. Only the class that receives them differs,
        // chosen by a case-insensitive match against "0".
        if (AdConfig.adNetwork.equalsIgnoreCase("0")) {
            FrameLayout googleAdContainer = findViewById(R.id.my_template);
            RelativeLayout googleAdWrapper = findViewById(R.id.ad_rl);
            NativeAdLayout facebookContainer = findViewById(R.id.fb_container);
            RelativeLayout fallbackBanner = findViewById(R.id.trending_recyclerrr);
            NativeAdHelper.showNativeAd(this, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        } else {
            FrameLayout googleAdContainer = findViewById(R.id.my_template);
            RelativeLayout googleAdWrapper = findViewById(R.id.ad_rl);
            NativeAdLayout facebookContainer = findViewById(R.id.fb_container);
            RelativeLayout fallbackBanner = findViewById(R.id.trending_recyclerrr);
            NativeAdManager.showNativeAd(this, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        }
        // trending_recyclerrr is both the last native-ad view passed above and the view handed to
        // this click listener.
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        // Constructed for its effect on the frame view. The reference is not kept.
        new BannerManager(this, findViewById(R.id.frame));
        // Runtime permission checks exist only from API 23. Below that, nothing is requested here.
        // The request is made only while storage write is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the value onRequestPermissionsResult checks, so changing one
                // means changing the other.
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        this.addContactButton = findViewById(R.id.add_contact);

        // InstantCall and ScheduleCall open directly, with no interstitial, unlike the add-contact
        // button below.
        findViewById(R.id.call_list).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Main2.this, InstantCall.class));
            }
        });
        findViewById(R.id.schedulecall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2.this, ScheduleCall.class));
            }
        });
        this.addContactButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Every branch starts AddPerson first, so the user reaches it whether an ad is
                // shown, absent or only being requested. With "0", a loaded interstitialAdView
                // wins over a non-null interstitialAd. With neither ready, loadInterstitial
                // prepares one for a later tap.
                if (AdConfig.adNetwork.equalsIgnoreCase("0")) {
                    Main2 activity = Main2.this;
                    if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialManager.interstitialAdView.show();
                        Log.e("RERERERD", "if inter");
                    } else if (InterstitialManager.interstitialAd != null) {
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialManager.interstitialAd.show(activity);
                        Log.e("RERERERD", "else if inter");
                    } else {
                        Log.e("RERERERD", "else inter");
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialManager.loadInterstitial(activity);
                    }
                } else {
                    // Here interstitialAd is tried first and is checked only for null.
                    // facebookInterstitial is used only when isAdLoaded() is true, and otherwise a
                    // load is started.
                    Main2 activity = Main2.this;
                    if (InterstitialAdManager.interstitialAd != null) {
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialAdManager.interstitialAd.show(activity);
                    } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialAdManager.facebookInterstitial.show();
                    } else {
                        activity.startActivity(new Intent(activity, AddPerson.class));
                        InterstitialAdManager.loadInterstitial(activity);

                    }
                }
            }
        });
        // The on-screen back view finishes Main2, while the system back key below leaves it in
        // place.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * super is not called, so the back key does not finish Main2. Each press starts a MainActivity
     * on top of it instead.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @SuppressLint({"WrongConstant"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != 1) {
            return;
        }
        // An empty grantResults array, as with a cancelled request, also counts as a denial and
        // shows the toast.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }
}
