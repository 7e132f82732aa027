/*
 * Seconds shows one contact passed in by intent extras (name, number, image path, video path,
 * position) and lets the user delete it or start a video call. A call tap passes this activity and
 * a new VideoCallCallback or BackupVideoCallCallback to the static showInterstitial of the manager
 * picked by AdConfig.adNetwork. What runs after that belongs to those classes. Deleting removes
 * the contact by number and name and then closes the screen. A circular seek bar drives the
 * seconds label.
 */
package com.welsanix.myvideohd.prankvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.facebook.ads.NativeAdLayout;
import com.welsanix.myvideohd.R;
import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import data.BackupVideoCallCallback;
import data.ContactDatabase;
import data.VideoCallCallback;

import com.bumptech.glide.Glide;

public class Seconds extends Activity {

    public Button editButton;
    public Context context;
    public ContactDatabase database;
    public String name;

    public TextView numberView;
    public String number;
    public ImageView backButton;

    public CircleImageView userImage;

    public ImageView videoCallButton;

    public TextView secondsView;
    public TextView nameView;
    public boolean isVideoCall = true;
    public String path;
    public String videoPath;

    /**
     * Read from the "position" extra, with 0 as the default when it is absent.
     */
    public int position;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seconds);
        // The loading dialog appears only when openAdFlag equals "1" (ignoring case) and ads are
        // enabled. Both are static AdConfig settings.
        if (AdConfig.openAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {
            InterstitialManager.showLoadingDialog(Seconds.this);
        }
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
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        // This activity, kept for the Glide call below.
        this.context = this;
        this.database = new ContactDatabase(this);
        // Called only to open the database. The returned handle is discarded.
        this.database.getWritableDatabase();
        // A missing string extra leaves its field null. The name and number views then show empty
        // text, and Glide receives a null model.
        this.name = getIntent().getStringExtra("name");
        this.number = getIntent().getStringExtra("number");
        this.path = getIntent().getStringExtra("path");
        this.position = getIntent().getIntExtra("position",0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.userImage = findViewById(R.id.user);
        this.videoCallButton = findViewById(R.id.videoCall);
        this.nameView = findViewById(R.id.sname);
        this.numberView = findViewById(R.id.snumber);
        this.secondsView = findViewById(R.id.sec);
        this.backButton = findViewById(R.id.back);
        this.editButton = findViewById(R.id.edit);
        // Deletes using the number and name from the intent, then leaves through onBackPressed,
        // which finishes this screen.
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Seconds.this.database.deleteContact(Seconds.this.number, Seconds.this.name);
                Seconds.this.onBackPressed();
            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Seconds.this.onBackPressed();
            }
        });
        this.videoCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Both branches pass this activity twice: as the showInterstitial context and to
                // the callback's constructor.
                if (AdConfig.adNetwork.equalsIgnoreCase("0")) {
                    InterstitialManager.showInterstitial(Seconds.this, new VideoCallCallback(Seconds.this));

                } else {
                    InterstitialAdManager.showInterstitial(Seconds.this, new BackupVideoCallCallback(Seconds.this));

                }

            }
        });
        HoloCircleSeekBar seekBar = findViewById(R.id.seekBar1);
        Log.e("skkk", "onCreate:111 " + path);
        // Load the contact picture from its path into the avatar view
        Glide.with(this.context).load(this.path).into(this.userImage);
        this.nameView.setText(this.name);
        this.numberView.setText(this.number);
        seekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            public void onStartTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onStopTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onProgressChanged(HoloCircleSeekBar seekBar, int progress, boolean fromUser) {
                // The label runs two above the raw progress, so progress 0 shows "2" and progress
                // 8 shows "10".
                Seconds.this.secondsView.setText(String.valueOf(progress + 2));
            }
        });
    }

    /**
     * finish() and super.onBackPressed() both end the activity. The delete and back handlers also
     * leave through this method.
     */
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void onResume() {
        super.onResume();
    }
}
