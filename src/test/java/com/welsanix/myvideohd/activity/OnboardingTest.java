/*
 * Robolectric tests that walk the onboarding screens in order: Age, BodyPrtDetail, SubmitDetail,
 * Permision, CameraP and CameraMicro. The static helpers launch, idle, click and next are shared
 * with SettingsTest and StartTest through static imports. Each screen is first shown to refuse to
 * advance until its choice is made, with a toast or a field error and no started intent, and then
 * to start the next screen. The camera and audio screens ask Dexter for the permission.
 * answerDexter builds Dexter's own activity from the queued intent, checks that it asks the
 * system, and feeds it a grant or a denial.
 */
package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;


import com.karumi.dexter.DexterActivity;
import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import prefs.PrefStore;

/** Age, BodyPrtDetail, SubmitDetail, Permision, CameraP and CameraMicro, as a user walks them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Turns ads off and sets the ad flags to "0" before every test, so each flow below runs with
     * the same static ad state.
     */
    @Before
    public void setUp() {
        AdConfig.isEnabled = false;
        AdConfig.loadingDialogFlag = "0";
        AdConfig.adNetworkOrder = "0";
        AdConfig.adNetworkFlag = "0";
        AdConfig.showAdFlag = "0";
    }

    /**
     * Runs the activity through setup and then drains the main looper, so work posted from
     * onCreate or onResume has run before the test touches the screen.
     */
    static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so handlers it posts, such as delayed navigation, have run before the
     * caller checks the result.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Pops the next started intent and returns null if nothing was started, Intent.class if it had
     * no component, or else the target class. Each call consumes one intent, so a second call
     * returning null proves a single start.
     */
    static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? Intent.class : loadClass(intent);
    }

    /**
     * A target class that cannot be loaded becomes an AssertionError, so the test fails without
     * declaring a checked exception.
     */
    private static Class<?> loadClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ageNeedsACardThenOpensBodyPrtDetailOnce() {
        Age age = launch(Age.class);
        click(age, R.id.continuee);
        assertEquals("Please Select Age First", ShadowToast.getTextOfLatestToast());
        // Without a selected card, continue shows a toast and starts nothing.
        assertNull(next(age));

        // Card 2 shows only its own tick; the other two stay GONE.
        click(age, R.id.card2);
        assertEquals(View.GONE, age.selectedIconOne.getVisibility());
        assertEquals(View.VISIBLE, age.selectedIconTwo.getVisibility());
        assertEquals(View.GONE, age.selectedIconThree.getVisibility());
        click(age, R.id.continuee);
        assertEquals(BodyPrtDetail.class, next(age));
        // The null from this second call shows that continue started BodyPrtDetail only once.
        assertNull(next(age));
    }

    @Test
    public void bodyTypeNeedsACardThenOpensSubmitDetailThroughTheInterstitialCallback() {
        // The same flow runs with adNetworkOrder "0" and "1", each on a freshly launched activity,
        // so a card chosen in one pass does not carry into the next.
        for (String network : new String[]{"0", "1"}) {
            AdConfig.adNetworkOrder = network;
            BodyPrtDetail body = launch(BodyPrtDetail.class);
            click(body, R.id.continuee);
            assertEquals("Please Select Body Type", ShadowToast.getTextOfLatestToast());
            assertNull(next(body));

            click(body, R.id.card4);
            assertEquals(View.VISIBLE, body.selectedIconFour.getVisibility());
            assertEquals(View.GONE, body.selectedIconOne.getVisibility());
            click(body, R.id.continuee);
            assertEquals(SubmitDetail.class, next(body));
        }
    }

    /**
     * The checks run in order: name, then gender, then the condition checkbox, and each failure
     * stops the save.
     */
    @Test
    public void submitDetailChecksNameGenderConditionThenSavesAndOpensPermision() {
        SubmitDetail detail = launch(SubmitDetail.class);
        click(detail, R.id.continuee);
        // An empty name is reported as an error on the EditText rather than as a toast.
        assertEquals("Please Enter Name", detail.nameInput.getError().toString());

        detail.nameInput.setText("Ann");
        click(detail, R.id.continuee);
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.card2);
        click(detail, R.id.continuee);
        assertEquals("Select condition first", ShadowToast.getTextOfLatestToast());
        assertNull(next(detail));

        ((CheckBox) detail.findViewById(R.id.check)).setChecked(true);
        click(detail, R.id.continuee);
        // Once all three checks pass, the name and card 2's gender value "2" are stored in
        // PrefStore under "Pname" and "Gender".
        assertEquals(Permision.class, next(detail));
        assertEquals("Ann", PrefStore.getString(detail, "Pname"));
        assertEquals("2", PrefStore.getString(detail, "Gender"));
    }

    @Test
    public void permisionSetsJackAndOpensCameraP() {
        Permision permision = launch(Permision.class);
        // Launching Permision alone sets "Jack" in the "Activity" preferences; StartTest sets this
        // same flag to route past Age.
        assertTrue(permision.getSharedPreferences("Activity", 0).getBoolean("Jack", false));
        click(permision, R.id.continuee);
        assertEquals(CameraP.class, next(permision));
    }

    /** Runs Dexter's own screen for the request and answers it as the user would. */
    static void answerDexter(Activity screen, String permission, boolean grant) {
        // The screen's click must have queued an intent for DexterActivity, which Robolectric does
        // not start by itself.
        Intent dexter = shadowOf(screen).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Building Dexter's activity from that intent makes it run its own permission request.
        DexterActivity prompt = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        idle();
        // The system's permission prompt, which Dexter's screen starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(prompt).getNextStartedActivity().getAction());
        // The grant goes to the shadow application first, so later permission checks in the app
        // see it; a denial leaves the permission ungranted.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // Feeds the user's answer to Dexter's screen as the result of its request, and the idle
        // then lets Dexter's listener callbacks reach the app screen.
        prompt.onRequestPermissionsResult(42, new String[]{permission},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void cameraPNeedsTheCameraGrantFromDexterThenOpensCameraMicro() {
        CameraP camera = launch(CameraP.class);
        click(camera, R.id.continuee);
        assertEquals("Give a Camera Permission For Video Calling", ShadowToast.getTextOfLatestToast());

        click(camera, R.id.cameraa);
        answerDexter(camera, Manifest.permission.CAMERA, false);
        // A denial leaves permissionGranted false, and continue still starts nothing.
        assertFalse(camera.permissionGranted);
        click(camera, R.id.continuee);
        assertNull(next(camera));

        click(camera, R.id.cameraa);
        answerDexter(camera, Manifest.permission.CAMERA, true);
        assertTrue(camera.permissionGranted);
        // After the grant, the continue text turns black, the status text reports the permission,
        // and continue opens CameraMicro.
        assertEquals(camera.getColor(R.color.black), ((TextView) camera.findViewById(R.id.continuee)).getCurrentTextColor());
        assertTrue(camera.statusText.getText().toString().startsWith("Camera Permission is Given"));
        click(camera, R.id.continuee);
        assertEquals(CameraMicro.class, next(camera));
    }

    @Test
    public void cameraMicroNeedsTheAudioGrantFromDexterThenOpensMainActivity() {
        CameraMicro micro = launch(CameraMicro.class);
        click(micro, R.id.continuee);
        assertEquals("Give a Audio Permission For Video Calling", ShadowToast.getTextOfLatestToast());
        assertNull(next(micro));

        click(micro, R.id.cameraa);
        answerDexter(micro, Manifest.permission.RECORD_AUDIO, true);
        // After the audio grant, the continue text turns white before continue opens MainActivity.
        assertEquals(micro.getColor(R.color.white), micro.continueView.getCurrentTextColor());
        click(micro, R.id.continuee);
        assertEquals(MainActivity.class, next(micro));
    }
}
