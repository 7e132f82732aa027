/*
 * Shows a simulated incoming-call screen. onCreate reads the caller extras and saves the ringer
 * mode and the ring and music volumes. It then posts ongoing notification 1001, mutes the alarm
 * and music streams, and starts the default ringtone and a repeating vibration. A touch listener
 * on the call button turns a press into a slider. A move more than 200 pixels to the right
 * answers: it acquires the wake lock and opens LiveCamera with the same extras. A decline goes
 * through onBackPressed. onDestroy uses the wake lock's held state to decide whether to post
 * missed-call notification 1002, then restores the saved audio state.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.NotificationCompat;

import com.welsanix.myvideohd.R;

@SuppressLint("NewApi")
public class DuplicateRinger extends AppCompatActivity {
    public RelativeLayout actionButtons;
    public AnimationDrawable ballAnimation = null;
    public ImageButton callButton;
    public ImageButton answerButton;
    public ImageButton declineButton;
    public ImageButton textButton;
    public ImageButton endCallButton;
    public TextView callStatusView;
    public ImageView ringView;
    /**
     * Set to true here and never changed in this class; it is forwarded to LiveCamera as the
     * "call" extra.
     */
    public boolean callMode = true;
    public String phoneNumber;
    public String callerName;
    public Resources resources;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public NotificationManager notificationManager;
    public AudioManager audioManager;
    /**
     * Acquired only in the answer branch, so its held state also records whether the call was
     * answered by the time onDestroy runs.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * These three are captured in onCreate before any stream is muted, so onDestroy can put the
     * ringer mode and volumes back as they were.
     */
    public int savedRingerMode;
    public int savedRingVolume;
    public int savedMusicVolume;
    public String videoPath;
    public int position;

    @SuppressLint({"WrongConstant", "InvalidWakeLockTag", "MissingPermission"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakeringer);
        final Window win = getWindow();
        Bundle extras = getIntent().getExtras();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);

        TextView phoneNumberView = findViewById(R.id.phoneNumber);
        TextView callerNameView = findViewById(R.id.callerName);
        Animation ringExpandAnimation = AnimationUtils.loadAnimation(this,
                R.anim.ring_expand);
        Animation ringShrinkAnimation = AnimationUtils.loadAnimation(this,
                R.anim.ring_shrink);

        resources = getResources();

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // While a proximity wake lock is held, the screen turns off when the sensor is covered, as
        // when the phone is held to the ear.
        wakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");

        // Read before the mutes below, so the saved values reflect the state before this screen
        // changed anything.
        savedRingerMode = audioManager.getRingerMode();
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        actionButtons = findViewById(R.id.callActionButtons);
        callButton = findViewById(R.id.callActionButton);
        answerButton = findViewById(R.id.callActionAnswer);
        declineButton = findViewById(R.id.callActionDecline);
        textButton = findViewById(R.id.callActionText);
        endCallButton = findViewById(R.id.endCall);
        callStatusView = findViewById(R.id.callStatus);
        ringView = findViewById(R.id.ring);
        ImageView ballView = findViewById(R.id.ball);
        // The ball view's background must be an AnimationDrawable, or this cast throws and the
        // screen fails to open.
        ballAnimation = (AnimationDrawable) ballView.getBackground();
        ballAnimation.start();

        callerName = getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("number");

        callerNameView.setText(callerName);
        phoneNumberView.setText(phoneNumber);
        videoPath = getIntent().getStringExtra("videoPath");
        position = getIntent().getIntExtra("position", 0);

        // These flags let the call screen light the display and appear over the lock screen.
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Without reference counting, one release in onDestroy frees the lock however many times
        // later move events call acquire.
        wakeLock.setReferenceCounted(false);
        builder.setSmallIcon(R.drawable.ic_call);

        builder.setOngoing(true);
        builder.setContentTitle(callerName);
        builder.setColor(Color.rgb(4, 137, 209));
            builder.setContentText(resources.getString(R.string.incoming_call));
        // Posted with id 1001, which onDestroy cancels; the missed-call notice uses 1002 so that
        // cancel leaves it in place.
        notificationManager.notify(1001, builder.build());

        // The ringtone is played through RingtoneManager, so muting the alarm and music streams
        // does not silence it; both are unmuted in onDestroy.
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        callButton.setOnTouchListener(new View.OnTouchListener() {

            // Kept as fields of the listener so the touch-down point survives from ACTION_DOWN to
            // the later move events.
            float downX = 0, downY = 0, moveX, moveY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();

                        // Pressing the button expands the ring, pauses the idle ball animation,
                        // and swaps the button for the three choices.
                        ringView.startAnimation(ringExpandAnimation);
                        ballAnimation.stop();
                        answerButton.setVisibility(View.VISIBLE);
                        declineButton.setVisibility(View.VISIBLE);
                        textButton.setVisibility(View.VISIBLE);
                        callButton.setVisibility(View.INVISIBLE);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        // swipe right answers the call
                        if (moveX - 200 > downX) {

                            // Only the end-call button remains in the action area after these
                            // removals.
                            actionButtons.removeView(callButton);
                            actionButtons.removeView(ringView);
                            actionButtons.removeView(answerButton);
                            actionButtons.removeView(declineButton);
                            actionButtons.removeView(textButton);

                            callStatusView.setText("");
                            stopRinging();


                            endCallButton.setVisibility(View.VISIBLE);

                            // Holding the lock here is what onDestroy later reads as an answered
                            // call.
                            wakeLock.acquire();

                            // These are read from the launching intent again; they are the same
                            // values stored in callerName and phoneNumber.
                            String name = getIntent().getStringExtra("name");
                            String number = getIntent().getStringExtra("number");
                            Intent intent = new Intent(DuplicateRinger.this, LiveCamera.class);

                            // CLEAR_TASK together with NEW_TASK clears the task holding this
                            // screen. That destroys it, so onDestroy restores audio; the held
                            // wake lock keeps it from posting the missed-call notice.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("name", name);
                            intent.putExtra("number", number);
                            intent.putExtra("call", callMode);
                            intent.putExtra("position", position);
                            intent.putExtra("videoPath",videoPath);
                            startActivity(intent);

                            break;

                        // swipe left, up or down declines the call, once: this screen then finishes
                        } else if (!isFinishing() && (moveX + 200 < downX || moveY + 200 < downY || moveY - 200 > downY)) {
                            // Stops sound at once; onBackPressed opens Main2 and finishes this
                            // screen, whose onDestroy restores the streams.
                            stopRinging();
                            onBackPressed();
                            break;
                        }
                        break;

                    // Releasing or cancelling without a 200-pixel swipe returns the layout to its
                    // idle state and restarts the ball animation.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        answerButton.setVisibility(View.INVISIBLE);
                        declineButton.setVisibility(View.INVISIBLE);
                        textButton.setVisibility(View.INVISIBLE);
                        ringView.startAnimation(ringShrinkAnimation);
                        ballAnimation.start();
                        callButton.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning false lets the button's own touch handling run as well. Because an
                // ImageButton is clickable, that handling takes ACTION_DOWN, so the move and up
                // events keep reaching this listener.
                return false;
            }
        });

        callStatusView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse));
        // The ringtone is the device's default ringtone URI, fetched once here and stopped by
        // stopRinging.
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            ringtone.play();
            // The pattern alternates 1000 ms off and 1000 ms on. Repeat index 0 restarts it from
            // the beginning until vibrator.cancel is called.
            vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

    }

    @Override
    public void onDestroy() {
        // All cleanup shares one try block, so an exception at any step skips every restore step
        // after it.
        super.onDestroy();
        try {
            notificationManager.cancel(1001);
            // The wake lock is held only after the call was answered, which is no missed call.
            if (!wakeLock.isHeld()) showMissedCallNotification();
            // The lock is not reference counted, so releasing it when it was never acquired does
            // nothing.
            wakeLock.release();
            audioManager.setRingerMode(savedRingerMode);
            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
            // Stopping again here covers leaving the screen without a swipe, for example through
            // the back key.
            stopRinging();
            audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an auto-cancelling notice titled with the caller name. Tapping it fires an
     * ACTION_VIEW intent for the calls directory type, which the system resolves to a call-log
     * viewer.
     */
    @SuppressLint("WrongConstant")
    public final void showMissedCallNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);

        builder.setSmallIcon(android.R.drawable.stat_notify_missed_call);
        builder.setContentTitle(callerName);
        builder.setContentText(resources.getString(R.string.missed_call));
        builder.setColor(Color.rgb(4, 137, 209));
        builder.setAutoCancel(true);

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setType("vnd.android.cursor.dir/calls");
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        notificationManager.notify(1002, builder.build());
    }

    /**
     * Replaces the default back behaviour: instead of only closing, it opens Main2 and then
     * finishes, which triggers onDestroy's cleanup.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DuplicateRinger.this, Main2.class);
        startActivity(intent);
        finish();
    }

    /**
     * Takes a View so it can serve as a click handler; ending the call goes through the same path
     * as back.
     */
    public void onClickEndCall(View v) {


        onBackPressed();
    }

    /**
     * This is called from the decline swipe, the answer swipe and onDestroy. A second call just
     * repeats cancel and stop on players that are already stopped.
     */
    @SuppressLint("MissingPermission")
    public void stopRinging() {
        vibrator.cancel();
        ringtone.stop();
    }
}
