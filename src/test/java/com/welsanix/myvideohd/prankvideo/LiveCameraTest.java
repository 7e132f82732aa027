/*
 * Tests for the live call screen. It plays the contact's video with the music volume at 0 and
 * previews the front camera on the surface holder the test hands to its callbacks. The mute and
 * speaker buttons swap icons, and the speaker also sets the music volume. The camera is released
 * when the surface is destroyed or a camera error arrives, and reopened on a new surface. Ending
 * the call, by the End button or by the video finishing, shows a dialog that closes and opens
 * Main2 about two seconds later.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.ImageView;

import com.welsanix.myvideohd.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveCameraTest {

    private LiveCamera launch() {
        // Launches with SecondsTest's contact intent, whose videoPath is /sdcard/Ria.mp4.
        return Robolectric.buildActivity(LiveCamera.class, SecondsTest.contact(LiveCamera.class)).setup().get();
    }

    private int icon(ImageView view) {
        // Resource id of the drawable the ImageView shows now, so icons are compared by resource
        // id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void frontPreviewOverTheVideoWithMuteAndSpeaker() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Registers a front camera mounted at 270 degrees so the screen has a front camera to
        // open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        LiveCamera activity = launch();
        assertEquals("/sdcard/Ria.mp4", shadowOf(activity.videoView).getVideoURIString());
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // the host gives the surface; the front camera previews on it, rotated for the display
        activity.surfaceCreated(activity.surfaceHolder);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera camera = activity.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        // 90 agrees with the usual front-camera formula at display rotation 0: (360 - (270 + 0) %
        // 360) % 360 = 90.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        ImageView mute = activity.findViewById(R.id.mute_btn);
        mute.performClick();
        // One tap on mute shows the mic-off icon.
        assertEquals(R.drawable.ic_mike_off, icon(mute));
        ImageView speaker = activity.findViewById(R.id.voice_btn);
        speaker.performClick();
        assertEquals(R.drawable.speaker_on, icon(speaker));
        // Speaker on raises music above 0; the second tap turns it off and sets music back to 0.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        speaker.performClick();
        assertEquals(R.drawable.speaker_off, icon(speaker));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // the surface goes when the screen stops: the camera is released, and opened again with it
        activity.surfaceDestroyed(activity.surfaceHolder);
        assertNull(activity.camera);
        assertTrue(shadowOf(camera).isReleased());
        // A new surface opens a new camera, kept in activity.camera, which the error callback
        // below must release.
        activity.surfaceCreated(activity.surfaceHolder);
        camera = activity.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        // a camera error releases the camera
        new data.CameraErrorCallback(activity).onError(Camera.CAMERA_ERROR_SERVER_DIED, camera);
        assertNull(activity.camera);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void endOrTheVideosEndShowsTheDialogThenMain2() {
        // Pass 0 taps End, and pass 1 fires the video's completion listener with a null player;
        // both must give the same dialog and delay.
        for (int way = 0; way < 2; way++) {
            LiveCamera activity = launch();
            if (way == 0) {
                activity.findViewById(R.id.end).performClick();
            } else {
                shadowOf(activity.videoView).getOnCompletionListener().onCompletion(null);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Nothing starts by 1900 ms, and by 2100 ms the dialog is closed and Main2 started, so
            // the delay lies between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(dialog.isShowing());
            assertEquals(Main2.class.getName(), Main2Test.next(activity));
            assertTrue(activity.isFinishing());
        }
    }
}
