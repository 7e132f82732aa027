/*
 * Plays one randomly picked clip from MainActivity2's static videoPaths or videoNames lists while
 * showing the device camera, with buttons to end the screen, switch camera and mute. Two cameras
 * are held at the same time. camera is opened in onCreate and switchCamera and is drawn by a
 * CameraPreview added to the camera container. previewCamera is opened on a front camera by
 * CameraSurfaceCallback once surfaceView's surface exists. The video listeners end the screen:
 * preparing hides the placeholder frame and counts the play, an error shows a dialog after 3
 * seconds, and completion finishes after 1 second. onPause releases camera and onResume reopens it
 * when it is missing.
 */
package com.welsanix.myvideohd.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import java.io.IOException;

/**
 * Fields are public and shared with the inner listener and callback classes, which read and write
 * them through MainActivity3.this or owner.
 */
public class MainActivity3 extends AppCompatActivity {

    /**
     * Holder of surfaceView, reassigned on each setupSurface call.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * previewCamera belongs to CameraSurfaceCallback and is released only when surfaceView's
     * surface is destroyed. camera is the one shown in cameraPreview; it is null after
     * releaseCamera, or after a switch that found no camera.
     */
    public Camera previewCamera, camera;
    public LinearLayout cameraContainer;
    public RelativeLayout videoFrame;
    public VideoView videoView;
    /**
     * All three start false. frontFacing records which way camera faces, so switchCamera knows
     * which facing to look for next. previewStarted records whether previewCamera is previewing,
     * so surfaceChanged stops it before attaching it again.
     */
    public boolean previewStarted, muted, frontFacing = false;
    public static final int DEFAULT_INDEX = 0;
    public SurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    /**
     * Index of the camera held in previewCamera; surfaceChanged uses it to read that camera's
     * facing and mounting orientation.
     */
    public int previewCameraId;
    /**
     * Handle on the "play_config" preferences; PreparedListener reads the play count through it.
     */
    public SharedPreferences prefs;
    public ImageView muteButton;
    /**
     * Created once in onCreate and reused by every switch and resume through restartPreview.
     */
    public CameraPreview cameraPreview;

    /**
     * Posted 2 seconds after onCreate. This is the only place in the class that calls start on the
     * VideoView, so the clip begins playing only when this runs.
     */
    public class ResumeVideoTask implements Runnable {
        @Override
        public void run() {
            if (videoView != null && !videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    /**
     * End button. Every branch finishes the activity before it shows or loads an interstitial, so
     * the screen closes whether or not an ad is ready. adNetworkOrder "0" selects
     * InterstitialManager; any other value selects InterstitialAdManager.
     */
    public class RedButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                if (InterstitialManager.interstitialAdView != null && InterstitialManager.interstitialAdView.isAdLoaded()) {
                    MainActivity3.this.finish();
                    InterstitialManager.interstitialAdView.show();
                    Log.e("RERERERD", "if inter");
                } else if (InterstitialManager.interstitialAd == null) {
                    // Reached when the view-based ad is missing or not loaded and interstitialAd
                    // is null; the screen closes and a load is requested instead of a show.
                    Log.e("RERERERD", "else inter");
                    MainActivity3.this.finish();
                    InterstitialManager.loadInterstitial(MainActivity3.this);
                } else {
                    // Reached when no view-based ad is loaded but interstitialAd is set, so that
                    // ad is shown with this activity as host.
                    MainActivity3.this.finish();
                    InterstitialManager.interstitialAd.show(MainActivity3.this);
                    Log.e("RERERERD", "else if inter");
                }
            } else {
                // interstitialAd is checked first, so a loaded facebookInterstitial is shown only
                // while interstitialAd is null.
                if (InterstitialAdManager.interstitialAd != null) {
                    MainActivity3.this.finish();
                    InterstitialAdManager.interstitialAd.show(MainActivity3.this);
                } else if (InterstitialAdManager.facebookInterstitial == null || !InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                    // Neither ad can be shown, so only a load is requested.
                    MainActivity3.this.finish();
                    InterstitialAdManager.loadInterstitial(MainActivity3.this);
                } else {
                    MainActivity3.this.finish();
                    InterstitialAdManager.facebookInterstitial.show();
                }
            }
        }
    }

    /**
     * Runs once the clip is prepared. mediaPlayer stays null until then, so setVolumeLevel only
     * changes the volume after this has run.
     */
    public class PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            MainActivity3.this.mediaPlayer = mediaPlayer;
            // A mute tapped before the clip was prepared takes effect now.
            if (muted) setVolumeLevel(0);
            // videoFrame stays visible until the clip is prepared and is hidden from then on.
            MainActivity3.this.videoFrame.setVisibility(View.GONE);
            // Reads through prefs and writes through a new handle to the same "play_config" file.
            // Each prepared clip raises "count" by one, e.g. 4 becomes 5.
            MainActivity3.this.getSharedPreferences("play_config", Context.MODE_PRIVATE).edit().putInt("count", MainActivity3.this.prefs.getInt("count", 0) + 1).apply();
        }
    }

    public class ErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // The dialog appears 3 seconds after the error, and tapping OK finishes the activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity3.this);
                    builder.setMessage("No Live Person Found");
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            MainActivity3.this.finish();
                        }
                    };
                    builder.setPositiveButton("OK", okListener);
                    builder.create().show();
                }
            }, 3000);
            // Returning true marks the error as handled, so VideoView does not show its own error
            // dialog on top of this one.
            return true;
        }
    }

    public class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // The main-looper Handler delays finish by 1 second after the clip ends.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity3.this.finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends the screen without any interstitial, unlike the end button.
        finish();
        super.onBackPressed();
    }

    /**
     * Opens the first camera facing the other way from the current one and shows it in
     * cameraPreview. Both callers release camera first. When no camera faces that way, it returns
     * with frontFacing unchanged and no camera opened. Example: with a back camera at index 0, a
     * front camera at 1 and frontFacing false, the loop stops at 1, frontFacing becomes true and
     * camera 1 is opened.
     */
    public void switchCamera() {
        int cameraId = -1;
        int numberOfCameras;
        if (frontFacing) {
            numberOfCameras = Camera.getNumberOfCameras();
            for (int index = 0; index < numberOfCameras; index++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    frontFacing = false;
                    cameraId = index;
                    break;
                }
            }
            if (cameraId < 0) {
                return;
            }
        } else {
            numberOfCameras = Camera.getNumberOfCameras();
            for (int index = 0; index < numberOfCameras; index++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontFacing = true;
                    cameraId = index;
                    break;
                }
            }
            if (cameraId < 0) {
                return;
            }
        }
        camera = Camera.open(cameraId);
        // The rotation is fixed at 90 whatever the display rotation or facing, unlike
        // previewCamera, whose rotation is computed in surfaceChanged.
        camera.setDisplayOrientation(90);
        cameraPreview.restartPreview(camera);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main3);
        prefs = getSharedPreferences("play_config", Context.MODE_PRIVATE);
        surfaceView = findViewById(R.id.surface);
        ImageView redButton = findViewById(R.id.btn_red);
        // Each index lies in 0 to size minus 1. For example, a size of 5 and a random value of
        // 0.73 give 3.65, which truncates to 3. An empty list gives 0; the get below then throws,
        // and the catch only prints it, leaving the VideoView without a clip.
        int pathIndex = (int) (Math.random() * MainActivity2.videoPaths.size());
        int nameIndex = (int) (Math.random() * MainActivity2.videoNames.size());
        redButton.setOnClickListener(new RedButtonListener());
        videoView = findViewById(R.id.video);
        videoFrame = findViewById(R.id.vidframe);
        // videoSource "show" picks from videoPaths, any other value from videoNames. Both indices
        // are computed either way.
        boolean usePaths = AdConfig.videoSource.equalsIgnoreCase("show");
        try {
            if (usePaths) {
                videoView.setVideoPath(MainActivity2.videoPaths.get(pathIndex));
            } else {
                videoView.setVideoPath(MainActivity2.videoNames.get(nameIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoView.setOnCompletionListener(new CompletionListener());
        videoView.setOnErrorListener(new ErrorListener());
        videoView.setOnPreparedListener(new PreparedListener());
        // The clip is started 2 seconds after creation through ResumeVideoTask, whether or not it
        // is prepared by then.
        videoView.postDelayed(new ResumeVideoTask(), 2000L);
        // Registers CameraSurfaceCallback, which opens previewCamera once surfaceView's surface is
        // created.
        setupSurface();
        cameraContainer = findViewById(R.id.camera);
        // This back camera exists only so CameraPreview is built with a camera, and it is released
        // two steps later. Since frontFacing starts false, switchCamera then opens the first front
        // camera in its place.
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        cameraPreview = new CameraPreview(this, camera);
        cameraContainer.addView(cameraPreview);
        releaseCamera();
        switchCamera();
        findViewById(R.id.switchc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a single-camera device taps are ignored. Otherwise the current camera is
                // released before switchCamera looks for one of the other facing.
                if (Camera.getNumberOfCameras() > 1) {
                    releaseCamera();
                    switchCamera();
                }
            }
        });
        muteButton = findViewById(R.id.mute);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Muting sets the unmute drawable and unmuting sets the mute drawable. muted is
                // updated even while mediaPlayer is still null.
                if (!muted) {
                    setVolumeLevel(0);
                    muteButton.setImageDrawable(getResources().getDrawable(R.drawable.unmute));
                    muted = true;
                    return;
                }
                // A level of 100 gives full volume 1.0 in setVolumeLevel.
                setVolumeLevel(100);
                muted = false;
                muteButton.setImageDrawable(getResources().getDrawable(R.drawable.mute));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only camera is released here; previewCamera is released by CameraSurfaceCallback when
        // surfaceView's surface is destroyed.
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 0 proceeds only when the first two results are both PERMISSION_GRANTED.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            setupSurface();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, when camera normally holds the front camera from
        // switchCamera; then nothing is reopened and "no null" is logged.
        String cameraState = "no null";
        // camera is null after onPause, or after a switch that found no camera. It is reopened
        // with Camera.open(), a back camera, so frontFacing is cleared to match, and the same
        // fixed rotation.
        if (this.camera == null) {
            this.camera = Camera.open();
            this.frontFacing = false;
            this.camera.setDisplayOrientation(90);
            this.cameraPreview.restartPreview(this.camera);
            cameraState = "null";
        }
        Log.d("nu", cameraState);
    }

    /**
     * Each call adds another CameraSurfaceCallback to the same holder. setZOrderOnTop draws the
     * surface above the window.
     */
    public void setupSurface() {
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(new CameraSurfaceCallback(this));
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceView.setZOrderOnTop(true);
    }

    /**
     * SurfaceView that shows whichever Camera it was last given. The activity swaps cameras
     * through restartPreview, and the surface callbacks start or restart preview with the held
     * camera. surfaceDestroyed does nothing, so releasing the camera is left to the activity's
     * releaseCamera.
     */
    public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        public SurfaceHolder holder;
        public Camera camera;

        public CameraPreview(Context context, Camera camera) {
            super(context);
            this.camera = camera;
            holder = getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        public void restartPreview(Camera newCamera) {
            // Returning here also skips setCamera, so the new camera is not stored.
            if (holder.getSurface() == null) {
                return;
            }
            // Stopping the previous camera can fail, for example when releaseCamera already
            // released it before the new one was opened. That failure is ignored so the new camera
            // is still attached.
            try {
                this.camera.stopPreview();
            } catch (Exception ignored) {
            }
            setCamera(newCamera);
            try {
                // Any failure here is only logged; surfaceCreated and surfaceChanged start preview
                // again with the stored camera when the surface appears or changes.
                this.camera.setPreviewDisplay(holder);
                this.camera.startPreview();
            } catch (Exception exception) {
                Log.d(VIEW_LOG_TAG, "Error starting camera preview: " + exception.getMessage());
            }
        }

        public void setCamera(Camera camera) {
            this.camera = camera;
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // Restarting with the same camera stops its preview and attaches it to the changed
            // surface.
            restartPreview(camera);
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            try {
                // camera is null between releaseCamera and a reopen, and then nothing is started.
                if (camera != null) {
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                }
            } catch (IOException e) {
                Log.d(VIEW_LOG_TAG, "Error setting camera preview: " + e.getMessage());
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        }
    }

    /**
     * Static, so it reaches the activity only through owner. It manages previewCamera on
     * surfaceView apart from camera and CameraPreview.
     */
    public static class CameraSurfaceCallback implements SurfaceHolder.Callback {
        public final MainActivity3 owner;

        public CameraSurfaceCallback(MainActivity3 owner) {
            this.owner = owner;
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            Log.e("gjhsdklgh", "" + numberOfCameras);
            // A camera that an earlier callback opened is kept, and the first front camera that
            // opens ends the search; one already held (by switchCamera in onCreate) is skipped.
            Camera camera = this.owner.previewCamera;
            // Example: with front cameras at 1 and 2, where 1 is already held by camera, opening 1
            // throws and is logged, 2 opens, and previewCameraId becomes 2.
            for (int i = 0; i < numberOfCameras && camera == null; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        camera = Camera.open(i);
                        this.owner.previewCameraId = i;
                    } catch (RuntimeException e) {
                        Log.e("gjhsdklgh", "" + e.getMessage());
                    }
                }
            }
            // previewCamera ends up as a front-facing camera, or null when none could be opened.
            this.owner.previewCamera = camera;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing and nulling previewCamera lets the next surfaceCreated open a camera
            // again, since it searches only while previewCamera is null.
            if (this.owner.previewCamera != null) {
                this.owner.previewCamera.stopPreview();
                this.owner.previewCamera.release();
                this.owner.previewCamera = null;
                this.owner.previewStarted = false;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int previewXSize, int previewYSize) {
            // A running preview is stopped before it is attached to the changed surface.
            if (this.owner.previewStarted) {
                this.owner.previewCamera.stopPreview();
                this.owner.previewStarted = false;
            }
            try {
                // When no front camera opened, previewCamera is null and this line throws; the
                // catch prints the exception and previewStarted stays false.
                this.owner.previewCamera.setPreviewDisplay(surfaceHolder);
                this.owner.previewCamera.startPreview();
                this.owner.previewStarted = true;

                Log.e("bgdgjsghgvs", "0");
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // previewCameraId is set only when an open succeeds, so it names the camera held
                // in previewCamera.
                Camera.getCameraInfo(this.owner.previewCameraId, cameraInfo);

                // Convert the display rotation constant into degrees
                int displayRotation = this.owner.getWindowManager().getDefaultDisplay().getRotation();
                int rotation = 0;
                // ROTATION_90 to ROTATION_270 map to 90, 180 and 270 degrees; ROTATION_0 stays 0.
                if (displayRotation == Surface.ROTATION_90) {
                    rotation = 90;
                } else if (displayRotation == Surface.ROTATION_180) {
                    rotation = 180;
                } else if (displayRotation == Surface.ROTATION_270) {
                    rotation = 270;
                }
                // For a front camera the sum is subtracted from 360 to offset its mirrored image;
                // for a back camera the display rotation is subtracted from the sensor
                // orientation. Example: a front sensor at 270 with the display at 0 gives (360 -
                // 270) % 360 = 90, and a back sensor at 90 with the display at 90 gives (90 - 90 +
                // 360) % 360 = 0.
                this.owner.previewCamera.setDisplayOrientation((cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) ? (360 - ((rotation + cameraInfo.orientation) % 360)) % 360 : (cameraInfo.orientation - rotation + 360) % 360);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when camera is already null. Clearing the preview callback before release and
     * nulling the field afterwards lets onResume detect that a camera must be reopened.
     */
    public final void releaseCamera() {
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.setPreviewCallback(null);
            this.camera.release();
            this.camera = null;
        }
    }

    // Logarithmic volume curve: 0 is silent, 100 is full volume
    public final void setVolumeLevel(int level) {
        // Volume = 1 - ln(100 - level) / ln(100). For example, 50 gives 1 - 0.849 = 0.151, 0 gives
        // 0.0, and 100 gives 1.0 because the log term is skipped. Values above 100 also give 1.0;
        // values below 0 give a negative volume. Nothing is set before the clip is prepared.
        int remaining = 100 - level;
        float volume = (float) (1.0 - (remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(100.0));
        if (this.mediaPlayer != null) this.mediaPlayer.setVolume(volume, volume);
    }
}
