/*
 * Simulates a video call. The video named by the videoPath extra plays in a VideoView, while the
 * front camera preview shows on a SurfaceView drawn on top of it. The camera opens when the
 * surface is created and is released when it is destroyed, with configureCamera matching the
 * preview orientation to the display rotation. Music volume starts at 0. The speaker button
 * toggles it between 0 and 100, while the mute button only flips micMuted and its icon. Video
 * completion or the end button shows a dialog and, two seconds later, opens Main2 and finishes. An
 * 8-second timer calls onBackPressed, which only stops the video.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.welsanix.myvideohd.R;

import data.CameraErrorCallback;

import java.io.IOException;
import java.util.List;

public class LiveCamera extends Activity implements SurfaceHolder.Callback {
    public Camera camera;
    public int cameraId = 0;
    public AudioManager audioManager;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public Dialog dialog;
    public VideoView videoView;
    public String videoPath;
    /**
     * Both are 0/1 flags read and toggled only by the button listeners in onCreate.
     */
    public int speakerOn = 0;
    public int micMuted = 0;
    /**
     * The last orientation computed by configureCamera, in degrees 0 to 359.
     */
    public int displayRotation;

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Releasing any previously opened camera first means a second surfaceCreated does not
        // leave an old camera open.
        releaseCamera();
        try {
            // If opening fails, camera stays null and the screen shows no preview.
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (camera != null) {
            try {
                configureCamera(camera);
                camera.setErrorCallback(new CameraErrorCallback(this));
                // The field surfaceHolder is the same holder passed in, since onCreate registered
                // this activity on it.
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
                releaseCamera();
            }
        }
    }

    /**
     * Shows the ww layout as a full-width, non-cancellable dialog on a transparent background. It
     * is kept in the dialog field so the delayed runnables can dismiss it.
     */
    public void showDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.ww);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Nothing is done on size or format changes, so the preview keeps the orientation set when the
     * surface was created.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface goes when the screen stops or finishes; surfaceCreated reopens the camera.
        releaseCamera();
    }

    /**
     * Callbacks are cleared before stopping so none fire on a released camera. camera ends up null
     * on both the normal and the exception path, so a repeat call does nothing.
     */
    public final void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.setErrorCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());
            camera = null;
        }
    }

    /**
     * Example: a front camera with sensor orientation 270 and ROTATION_0 gives (270+0)%360=270,
     * mirrored to (360-270)%360=90. A back camera at 90 under ROTATION_90 gives (90-90+360)%360=0.
     */
    public final void configureCamera(Camera camera) {
        int degrees = 0;
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayRotation = (camInfo.orientation + degrees) % 360;
            // the front camera preview is mirrored
            displayRotation = (360 - displayRotation) % 360;
        } else {
            displayRotation = (camInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayRotation);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only if the driver reports it; the null check covers a camera
        // that lists no focus modes.
        if (focusModes != null
                && focusModes
                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        parameters.setRotation(displayRotation);
        camera.setParameters(parameters);
    }

    /**
     * super is not called, so back does not close the screen; it only halts playback. The 8-second
     * timer uses the same path.
     */
    @Override
    public void onBackPressed() {
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // KEEP_SCREEN_ON keeps the display lit for the whole call, in addition to waking it and
        // showing over the lock screen.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The call starts with the music stream silenced; the speaker button is the only control
        // here that raises it.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        videoPath = getIntent().getStringExtra("videoPath");
        cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        surfaceView = this.findViewById(R.id.surfaceView1);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // SURFACE_TYPE_PUSH_BUFFERS is ignored on API 11 and later, where the surface type is set
        // automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Putting the camera surface on top draws it above the whole window, including the video
        // view.
        surfaceView.setZOrderOnTop(true);
        videoView = this.findViewById(R.id.video);
        ImageView end = this.findViewById(R.id.end);
        try {
            // Passing null leaves the video without playback controls.
            videoView.setMediaController(null);
            // A missing path makes Uri.parse throw; the catch logs it, and the video then has no
            // source and never becomes prepared.
            videoView.setVideoURI(Uri.parse(videoPath));
        } catch (Exception e) {
            Log.e("Errorrrrr", e.getMessage());
            e.printStackTrace();
        }
        videoView.requestFocus();
        // Playback starts only once the player is prepared, not at the moment the URI is set.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mediaPlayer) {
                                                videoView.start();
                                            }
                                        }
        );
        // The end of the video follows the same hang-up sequence as the end button.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showDialog(LiveCamera.this);
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                // The Handler is created on the main thread, so dismissing the dialog and starting
                // Main2 run on the UI thread after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        startActivity(new Intent(LiveCamera.this, Main2.class));
                        finish();
                    }
                }, 2000);
            }
        });
        end.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(LiveCamera.this);
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        startActivity(new Intent(LiveCamera.this, Main2.class));
                        finish();
                    }
                }, 2000);
            }
        });
        final ImageView muteButton = this.findViewById(R.id.mute_btn);
        muteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the flag and the icon change here; no audio setting is touched.
                if (micMuted == 0) {
                    micMuted = 1;
                    muteButton.setImageResource(R.drawable.ic_mike_off);
                } else {
                    micMuted = 0;
                    muteButton.setImageResource(R.drawable.ic_mike_on);
                }
            }

        });
        final ImageView voiceButton = this.findViewById(R.id.voice_btn);
        voiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (speakerOn == 0) {
                    speakerOn = 1;
                    // STREAM_MUSIC is the stream set to 0 in onCreate.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    voiceButton.setImageResource(R.drawable.speaker_on);
                } else {
                    speakerOn = 0;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    voiceButton.setImageResource(R.drawable.speaker_off);
                }
            }

        });

        // This runs 8000 ms with 1000 ms ticks, and onTick does nothing. Only onFinish acts, by
        // calling onBackPressed.
        new CountDownTimer(8000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                onBackPressed();
            }

        }.start();

    }
}
