/*
 * Robolectric tests for the settings screen, the profile editor and the thank-you screen, using
 * OnboardingTest's launch and click helpers. Setting is checked for its version text, a remove-ads
 * dialog that its positive button closes, a share chooser, the privacy link taken from
 * AdConfig.privacyUrl, and a back button that finishes it. SettingProfile prefills from PrefStore,
 * highlights the chosen gender card, and saves only when the name is not empty. Thankyou opens
 * AdConfig.clickUrl and finishes on its yes button.
 */
package com.welsanix.myvideohd.activity;

import static com.welsanix.myvideohd.activity.OnboardingTest.click;
import static com.welsanix.myvideohd.activity.OnboardingTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;

import androidx.appcompat.app.AlertDialog;

import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import prefs.PrefStore;

/** Setting, SettingProfile and Thankyou. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The links are set here so that the asserts below can compare the started intents' data with
     * these same static fields.
     */
    @Before
    public void setUp() {
        AdConfig.isEnabled = false;
        AdConfig.adProvider = "0";
        AdConfig.adNetworkFlag = "0";
        AdConfig.privacyUrl = "https://example.com/privacy";
        AdConfig.clickUrl = "https://example.com/click";
    }

    @Test
    public void settingShowsVersionRemoveAdsSharePrivacyAndBack() {
        Setting setting = launch(Setting.class);
        assertEquals("1.0", setting.versionText.getText().toString());

        click(setting, R.id.remove_ads);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button dismisses the dialog; the idle lets the dismissal run before the
        // check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OnboardingTest.idle();
        assertFalse(dialog.isShowing());

        click(setting, R.id.layout_share_app);
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and its text must end with the
        // app's package id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.welsanix.myvideohd"));

        click(setting, R.id.layout_privacy);
        assertEquals(AdConfig.privacyUrl, shadowOf(setting).getNextStartedActivity().getDataString());

        click(setting, R.id.backk);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void settingProfilePrefillsChecksNameAndSaves() {
        // Seeding PrefStore before launch lets the screen prefill from it; gender "2" shows as the
        // female card with the light_black background.
        PrefStore.putString(RuntimeEnvironment.getApplication(), "Pname", "Ann");
        PrefStore.putString(RuntimeEnvironment.getApplication(), "Gender", "2");
        SettingProfile profile = launch(SettingProfile.class);
        assertEquals("Ann", profile.nameInput.getText().toString());
        ColorStateList dark = ColorStateList.valueOf(profile.getColor(R.color.light_black));
        assertEquals(dark.getDefaultColor(), profile.femaleCard.getCardBackgroundColor().getDefaultColor());

        // With an empty name, an error is set on the field and the stored "Pname" stays "Ann".
        profile.nameInput.setText("");
        click(profile, R.id.continuee);
        assertEquals("Please Enter Name", profile.nameInput.getError().toString());
        assertEquals("Ann", PrefStore.getString(profile, "Pname"));
        // Saving with a name but without touching the cards keeps Gender at "2".
        profile.nameInput.setText("Cid");
        click(profile, R.id.continuee);
        assertEquals("2", PrefStore.getString(profile, "Gender"));

        // Card 1 moves the highlight to the male card; saving then stores "Bob" and "1" and shows
        // the success toast.
        click(profile, R.id.card1);
        assertEquals(dark.getDefaultColor(), profile.maleCard.getCardBackgroundColor().getDefaultColor());
        profile.nameInput.setText("Bob");
        click(profile, R.id.continuee);
        assertEquals("Profile detail save successful", ShadowToast.getTextOfLatestToast());
        assertEquals("Bob", PrefStore.getString(profile, "Pname"));
        assertEquals("1", PrefStore.getString(profile, "Gender"));
    }

    @Test
    public void thankyouRateOpensTheClickUrlAndExitEndsTheTask() {
        Thankyou thankyou = launch(Thankyou.class);
        // The rate button starts an ACTION_VIEW intent on clickUrl, and the yes button finishes
        // the screen.
        click(thankyou, R.id.btn_rate);
        Intent open = shadowOf(thankyou).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AdConfig.clickUrl, open.getDataString());

        click(thankyou, R.id.btn_yes);
        assertTrue(thankyou.isFinishing());
    }
}
