/*
 * Robolectric tests for the live-chat profile list and the chat screen it opens. The first test
 * builds the list activity, checks which profile names it holds, then clicks one row in each of
 * the two ad modes. For each click it checks that the started intent targets Bhabhi and carries
 * the row's image in "pro" and its name in "proo". The second test launches Bhabhi with those
 * extras and sends messages, advancing the main looper clock so that delayed replies can post. It
 * checks that the number of replies stops at the length of ChatReplies.replySlots.
 */
package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import app.ads.AdConfig;

import chat.ChatMessage;
import chat.ChatReplies;
import chat.NameCountPair;

import com.welsanix.myvideohd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    /**
     * AdConfig is static and shared, so setting these two flags here fixes the ad state each test
     * starts from.
     */
    @Before
    public void setUp() {
        AdConfig.screenAdMode = "0";
        AdConfig.loadingDialogFlag = "0";
    }

    @Test
    public void tappingAProfileOpensItsChatInBothAdFamilies() {
        LiveChatBhabhi activity = Robolectric.buildActivity(LiveChatBhabhi.class).setup().get();
        // Drains the work queued on the main thread so the adapter has bound its rows before
        // findViewHolderForAdapterPosition is called below; an unbound row would give null and
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        HashSet<String> names = new HashSet<>();
        for (NameCountPair pair : activity.items) names.add(pair.name);
        // Comparing sets checks only which names occur, not their order or any duplicates in
        // items.
        assertEquals(new HashSet<>(Arrays.asList("Somya", "Reshma", "Chandani", "Malika", "Lara", "Cat",
                "Bhumi", "Rekha", "Suhani", "Rupali", "Soha")), names);

        // Mode "0" clicks row 0 and mode "1" clicks row 1 of the same activity, so each mode is
        // checked with a different profile and one started intent is popped per click.
        for (String mode : new String[]{"0", "1"}) {
            AdConfig.adMode = mode;
            int index = mode.equals("0") ? 0 : 1;
            NameCountPair pair = activity.items.get(index);
            android.view.View row = activity.recyclerView.findViewHolderForAdapterPosition(index).itemView;
            assertEquals(pair.name, ((TextView) row.findViewById(R.id.name)).getText().toString());
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Bhabhi.class.getName(), next.getComponent().getClassName());
            // The default of 0 makes a missing "pro" extra fail the check unless the image id
            // itself is 0.
            assertEquals(pair.imageResId, next.getIntExtra("pro", 0));
            assertEquals(pair.name, next.getStringExtra("proo"));
        }
    }

    @Test
    public void sentMessagesGetDelayedRepliesUpToTheCap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Bhabhi.class)
                .putExtra("pro", R.drawable.ss3).putExtra("proo", "Chandani");
        Bhabhi activity = Robolectric.buildActivity(Bhabhi.class, intent).setup().get();
        assertEquals("Chandani", activity.profileName.getText().toString());
        assertEquals(R.drawable.ss3, shadowOf(activity.profileImage.getDrawable()).getCreatedFromResId());

        // An empty input adds no message, and after 2 simulated seconds no reply has arrived
        // either.
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, activity.messages.size());

        activity.messageInput.setText("hello");
        activity.sendButton.performClick();
        // The sent message is added and the input cleared at once, before any looper time passes.
        assertEquals(1, activity.messages.size());
        assertEquals("hello", activity.messages.get(0).sentText);
        assertEquals("", activity.messageInput.getText().toString());
        // 1000 ms of looper time lets the delayed reply post; it must be marked not sent and be
        // one of ChatReplies.replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, activity.messages.size());
        ChatMessage reply = activity.messages.get(1);
        assertTrue(!reply.isSent && Arrays.asList(ChatReplies.replies).contains(reply.replyText));

        // With N reply slots this loop sends N + 2 more messages, so N + 3 are sent in total;
        // replies stop at N, so with N = 5 the list ends with 8 sent and 5 replies.
        for (int i = 0; i < ChatReplies.replySlots.length + 2; i++) {
            activity.messageInput.setText("again " + i);
            activity.sendButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        int replies = 0;
        for (ChatMessage message : activity.messages) if (!message.isSent) replies++;
        assertEquals(ChatReplies.replySlots.length, replies);
        assertEquals(ChatReplies.replySlots.length + 3, activity.messages.size() - replies);

        // The back button finishes the chat screen.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
