/*
 * Navigation tests that launch a screen, click its buttons and check which activity is started
 * next, using OnboardingTest's launch, click and next helpers. setUp switches ads off and sets the
 * provider, mode and network order to "0" before each test. Together the tests trace the way from
 * the home hub through Server or GenderSelect to Option and on to the chat screens.
 */
package com.welsanix.myvideohd.activity;

import static com.welsanix.myvideohd.activity.OnboardingTest.click;
import static com.welsanix.myvideohd.activity.OnboardingTest.launch;
import static com.welsanix.myvideohd.activity.OnboardingTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.prankvideo.Main2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;

/** The home hub MainActivity and the way to the chats: Server, GenderSelect, Option. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AdConfig.isEnabled = false;
        AdConfig.adProvider = "0";
        AdConfig.adMode = "0";
        AdConfig.adNetworkOrder = "0";
    }

    @Test
    public void mainActivityHasOneButtonForEachScreen() {
        MainActivity home = launch(MainActivity.class);
        // buttons and screens are parallel arrays, so each click must start the screen at the same
        // index. After all five, no further start may be pending.
        int[] buttons = {R.id.server, R.id.gender, R.id.prank, R.id.setting, R.id.profile};
        Class<?>[] screens = {Server.class, GenderSelect.class, Main2.class, Setting.class, SettingProfile.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(screens[i], next(home));
        }
        assertNull(next(home));
    }

    @Test
    public void everyServerCardOpensOption() {
        // Each card is tried under both provider values and must open Option either way.
        for (String provider : new String[]{"0", "1"}) {
            AdConfig.adProvider = provider;
            Server server = launch(Server.class);
            for (int card : new int[]{R.id.card1, R.id.card2, R.id.card3}) {
                click(server, card);
                assertEquals(Option.class, next(server));
            }
        }
    }

    @Test
    public void genderSelectShowsTheTappedMarkerAndOpensOption() {
        GenderSelect gender = launch(GenderSelect.class);
        // Tapping card3 hides the first marker and shows the third, and tapping card1 swaps them
        // back, so only the tapped card's marker is visible.
        click(gender, R.id.card3);
        assertEquals(View.GONE, gender.firstImage.getVisibility());
        assertEquals(View.VISIBLE, gender.thirdImage.getVisibility());
        click(gender, R.id.card1);
        assertEquals(View.VISIBLE, gender.firstImage.getVisibility());
        assertEquals(View.GONE, gender.thirdImage.getVisibility());
        click(gender, R.id.continuee);
        assertEquals(Option.class, next(gender));
    }

    @Test
    public void optionOpensLiveChatAndVideoLobby() {
        Option option = launch(Option.class);
        // The two buttons lead to different screens: livechat to LiveChatBhabhi and video to
        // MainActivity2.
        click(option, R.id.livechat);
        assertEquals(LiveChatBhabhi.class, next(option));
        click(option, R.id.video);
        assertEquals(MainActivity2.class, next(option));
    }
}
