/*
 * SetTimeVideoCall shows the contact passed from ScheduleCall and schedules a call for it. The
 * seconds label, driven by a circular seek bar, gives the delay. A tap on the call button sets a
 * one-shot AlarmManager alarm that delivers a broadcast to VideoBroadcastReceiver with the
 * contact's name, number, call flag, position and video path. If reading the label or scheduling
 * throws, the same tap instead returns to ScheduleCall, showing or loading an interstitial chosen
 * by AdConfig.adNetwork. A separate time picker writes the chosen hour and minute into calendar
 * and shows them in timeView. Delete and back both go through onBackPressed.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.facebook.ads.NativeAdLayout;
import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.prankvideo.Receiver.VideoBroadcastReceiver;
import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import data.ContactDatabase;

import java.text.DateFormat;
import java.util.Calendar;

public class SetTimeVideoCall extends Activity {

    /**
     * Sent as the "call" extra. Nothing in this class sets it to false.
     */
    public boolean isVideoCall = true;
    public Button editButton;
    public ImageView backButton;
    public TextView secondsView;
    public TextView nameView;
    public TextView numberView;
    public ImageView videoCallButton;
    public String name;
    public String number;
    public String path, videoPath;
    public int position;

    public ContactDatabase database;
    /**
     * Created in onCreate at the current time. The picker starts from its hour and minute, and
     * onTimeSet writes back into it.
     */
    public Calendar calendar;
    public TextView timeView;
    /**
     * Default-locale date-and-time format used for timeView's text.
     */
    public DateFormat dateFormat;

    /**
     * finish() and super.onBackPressed() both end the activity. Delete and a successful schedule
     * also leave through here.
     */
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setschedule);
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
        dateFormat = DateFormat.getDateTimeInstance();
        calendar = Calendar.getInstance();
        this.database = new ContactDatabase(this);
        this.database.getWritableDatabase();
        this.name = getIntent().getStringExtra("name");
        this.number = getIntent().getStringExtra("number");
        this.path = getIntent().getStringExtra("path");
        // Defaults to 0 when absent. It is forwarded unchanged in the alarm's extras.
        this.position = getIntent().getIntExtra("position", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.videoCallButton = findViewById(R.id.videoCall);
        this.nameView = findViewById(R.id.sname);
        this.numberView = findViewById(R.id.snumber);
        this.secondsView = findViewById(R.id.sec);
        this.backButton = findViewById(R.id.back);
        this.editButton = findViewById(R.id.edit);
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Deletes by the number and name received from ScheduleCall. ScheduleCall's
                // onResume reloads its list when it comes back to the front.
                SetTimeVideoCall.this.database.deleteContact(SetTimeVideoCall.this.number, SetTimeVideoCall.this.name);
                SetTimeVideoCall.this.onBackPressed();
            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SetTimeVideoCall.this.onBackPressed();
            }
        });
        this.videoCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    // Parsing can throw NumberFormatException if the label does not hold a number.
                    // That, or any other failure in this block, jumps to the catch below.
                    int seconds = Integer.parseInt(SetTimeVideoCall.this.secondsView.getText().toString());
                    Intent intent = new Intent(SetTimeVideoCall.this, VideoBroadcastReceiver.class);
                    intent.putExtra("name", SetTimeVideoCall.this.name);
                    intent.putExtra("number", SetTimeVideoCall.this.number);
                    intent.putExtra("call", SetTimeVideoCall.this.isVideoCall);
                    intent.putExtra("position", position);
                    intent.putExtra("videoPath", SetTimeVideoCall.this.videoPath);
                    // The request code and target class are fixed, so each schedule yields a
                    // PendingIntent that matches the earlier one. set() then replaces any alarm
                    // still pending for it, so only one scheduled call exists at a time. A
                    // mutability flag such as FLAG_IMMUTABLE is required when targeting API 31 or
                    // later.
                    PendingIntent broadcast = PendingIntent.getBroadcast(SetTimeVideoCall.this.getApplicationContext(), 234324243, intent, PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = (AlarmManager) SetTimeVideoCall.this.getSystemService(Context.ALARM_SERVICE);
                    long currentTimeMillis = System.currentTimeMillis();
                    // For example, seek bar progress 8 makes the label 10, so the alarm time is
                    // now plus 10 × 1000 = 10000 ms.
                    long delayMillis = seconds * 1000;
                    // RTC_WAKEUP is a wall-clock alarm that wakes the device. From API 19, set()
                    // is also inexact, so delivery can come later than requested.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, delayMillis + currentTimeMillis, broadcast);
                    Toast.makeText(SetTimeVideoCall.this, "Call set in " + seconds + " seconds", Toast.LENGTH_SHORT).show();
                    // Leaving right after scheduling returns to the previous screen. The alarm is
                    // held by AlarmManager, not by this activity.
                    SetTimeVideoCall.this.onBackPressed();
                } catch (Exception unused) {
                    // The fallback starts a new ScheduleCall and finishes this screen before any
                    // ad is shown. With "0" the order is: a loaded interstitialAdView, then a
                    // non-null interstitialAd, otherwise a load request.
                    if (AdConfig.adNetwork.equalsIgnoreCase("0")) {
                        SetTimeVideoCall activity = SetTimeVideoCall.this;
                        if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialManager.interstitialAdView.show();
                            Log.e("RERERERD", "if inter");
                        } else if (InterstitialManager.interstitialAd != null) {
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialManager.interstitialAd.show(activity);
                            Log.e("RERERERD", "else if inter");
                        } else {
                            Log.e("RERERERD", "else inter");
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialManager.loadInterstitial(activity);
                        }


                    } else {
                        // For the other network, interstitialAd is used if non-null, then
                        // facebookInterstitial if isAdLoaded() is true. Otherwise a load is
                        // started for next time.
                        SetTimeVideoCall activity = SetTimeVideoCall.this;
                        if (InterstitialAdManager.interstitialAd != null) {
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialAdManager.interstitialAd.show(activity);
                        } else if (InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialAdManager.facebookInterstitial.show();
                        } else {
                            activity.startActivity(new Intent(activity, ScheduleCall.class));
                            activity.finish();
                            InterstitialAdManager.loadInterstitial(activity);
                        }
                    }
                }
            }
        });
        HoloCircleSeekBar seekBar = findViewById(R.id.seekBar1);
        Log.e("skkk", "onCreate:222 " + path);
        CircleImageView circleImageView = findViewById(R.id.userrpo);
        // The picture is set by parsing path as a URI, whereas Seconds loads it through Glide.
        circleImageView.setImageURI(Uri.parse(path));
        this.nameView.setText(this.name);
        this.numberView.setText(this.number);
        seekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            public void onStartTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onStopTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onProgressChanged(HoloCircleSeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as in Seconds: progress p shows p + 2, and the call button parses
                // this text back as the delay in seconds.
                SetTimeVideoCall.this.secondsView.setText(String.valueOf(progress + 2));
            }
        });

        // The picker opens at calendar's current hour and minute in 24-hour mode (the final true),
        // and its result goes to timeListener.
        timeView = findViewById(R.id.timeBtn);
        timeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new TimePickerDialog(SetTimeVideoCall.this,
                        timeListener,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true)
                        .show();
            }
        });
    }

    /**
     * A field initializer, so the listener exists before onCreate wires the time button. It refers
     * to calendar, timeView and dateFormat, which are only assigned in onCreate.
     */
    public TimePickerDialog.OnTimeSetListener timeListener =
            new TimePickerDialog.OnTimeSetListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onTimeSet(TimePicker view,
                                      int hourOfDay,
                                      int minute) {
                    // Only hour and minute change. Date, seconds and milliseconds stay as captured
                    // by Calendar.getInstance() in onCreate. For example, picking 14:05 keeps that
                    // date, and the label shows it with 14:05.
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    timeView.setText(dateFormat.format(calendar.getTime()));
                }
            };

    public void onResume() {
        super.onResume();
    }
}
