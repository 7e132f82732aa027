/*
 * Robolectric tests for the call screen MainActivity3, which plays a clip chosen from the static
 * lists on MainActivity2. setUp puts two entries in videoPaths and one in videoNames, so the list
 * a clip came from can be told apart. The first test checks that videoSource "show" takes a path
 * from videoPaths and any other value takes one from videoNames. It also checks that mute switches
 * the player's volume between 0 and 1 and swaps the icon, including a tap made before the clip is
 * prepared. The second test checks that an error shows a dialog whose positive button finishes the
 * screen, that completion finishes it, and that the red button finishes it.
 */
package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdConfig;

import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Before
    public void setUp() {
        // The lists are static and shared across activities, so they are cleared and refilled to
        // give every test the same contents.
        MainActivity2.videoPaths.clear();
        MainActivity2.videoPaths.addAll(Arrays.asList("n1.mp4", "n2.mp4"));
        MainActivity2.videoNames.clear();
        MainActivity2.videoNames.add("v1.mp4");
        AdConfig.adNetworkOrder = "0";
    }

    @Test
    public void playsAClipFromTheChosenListAndMuteTogglesVolumeAndIcon() {
        AdConfig.videoSource = "show";
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // With two paths the pick is not fixed, so only membership in videoPaths is checked.
        assertTrue(MainActivity2.videoPaths.contains(shadowOf(activity.videoView).getVideoPath()));
        AdConfig.videoSource = "0";
        activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // videoNames has a single entry, so the pick from it is certain.
        assertEquals("v1.mp4", shadowOf(activity.videoView).getVideoPath());

        // a mute tapped before the clip is prepared holds once it is
        activity.muteButton.performClick();
        // The prepared callback is driven by hand with a new MediaPlayer, whose volume its shadow
        // records for the checks below.
        MediaPlayer player = new MediaPlayer();
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(player);
        // Once prepared, the frame over the video is hidden and the earlier mute is applied: left
        // volume 0 and the unmute icon.
        assertEquals(View.GONE, activity.videoFrame.getVisibility());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.unmute, shadowOf(activity.muteButton.getDrawable()).getCreatedFromResId());
        // Each further tap flips the state: volume 1 with the mute icon, then volume 0 again.
        activity.muteButton.performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.mute, shadowOf(activity.muteButton.getDrawable()).getCreatedFromResId());
        activity.muteButton.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
    }

    @Test
    public void errorDialogEndTheClipAndTheRedButtonCloseTheCall() {
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        shadowOf(activity.videoView).getOnErrorListener().onError(new MediaPlayer(), 1, 0);
        // The dialog appears after a delay, which 3 seconds of looper time covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Live Person Found", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // Completion finishes the screen within 1000 ms of looper time, with no dialog.
        shadowOf(activity.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        activity.findViewById(R.id.btn_red).performClick();
        assertTrue(activity.isFinishing());
    }
}
