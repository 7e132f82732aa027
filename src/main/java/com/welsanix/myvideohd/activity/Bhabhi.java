/*
 * Chat screen that shows a contact passed in the starting Intent and appends typed messages along
 * with delayed canned replies. onCreate reads an image resource id from extra "pro" and a name
 * from extra "proo", builds a ChatAdapter over the messages list, and wires the send button. The
 * adapter and this activity share the same list, so each add is followed by notifyDataSetChanged
 * to redraw it. replyCount limits how many automatic replies can be scheduled during the
 * activity's life.
 */
package com.welsanix.myvideohd.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import chat.ChatAdapter;
import chat.ChatMessage;
import chat.ChatReplies;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Bhabhi extends AppCompatActivity {

    public ImageView sendButton, profileImage,backButton;
    public EditText messageInput;
    public RecyclerView messageList;
    public TextView profileName;
    public ChatAdapter chatAdapter;
    /**
     * Backing list handed to chatAdapter. Sent and received messages are kept in the order they
     * are added.
     */
    public List<ChatMessage> messages = new ArrayList<>();
    /**
     * Number of replies scheduled so far. It is never reset, so the cap covers the whole life of
     * this activity.
     */
    public int replyCount = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        if(AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
        {
            InterstitialManager.showLoadingDialog(Bhabhi.this);

        }

        new BannerManager(this,
                findViewById(R.id.frame));
        backButton = findViewById(R.id.back);
        profileImage = findViewById(R.id.profile);
        profileName = findViewById(R.id.name);
        messageInput = findViewById(R.id.msgtext);
        sendButton = findViewById(R.id.send);
        messageList = findViewById(R.id.recycler);

        // Defaults to 0 when the extra is absent. The same id is given to the adapter as well as
        // to the header image.
        int imageResId = getIntent().getIntExtra("pro", 0);
        String name = getIntent().getStringExtra("proo");
        profileName.setText(name);
        profileImage.setImageResource(imageResId);
        backButton.setOnClickListener(v -> onBackPressed());
        chatAdapter = new ChatAdapter(this, messages, imageResId);

        messageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageList.setAdapter(chatAdapter);

        sendButton.setOnClickListener(v -> {
            ChatMessage chatMessage = new ChatMessage();

            // Empty input is ignored, but any non-empty text, including only spaces, is sent.
            if (messageInput.getText().toString().length() > 0) {
                chatMessage.sentText = messageInput.getText().toString();
                chatMessage.isSent = true;
                messages.add(chatMessage); // Add user message
                chatAdapter.notifyDataSetChanged();
                messageInput.setText("");
                messageList.smoothScrollToPosition(messages.size());

                // Automatic replies are capped at replySlots.length. The count grows when a reply
                // is scheduled, so sends within the one-second delay cannot pass the cap.
                if (replyCount < ChatReplies.replySlots.length) {
                    replyCount++;
                    // Handler() binds to the calling thread's looper, which is the main thread
                    // inside a click listener, so run() below may touch the views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ChatMessage reply = new ChatMessage();
                            reply.isSent = false; // Incoming message
                            // ChatReplies.replies must not be empty, because nextInt(0) throws
                            // IllegalArgumentException.
                            reply.replyText = ChatReplies.replies[new Random().nextInt(ChatReplies.replies.length)]; // Random reply
                            messages.add(reply);
                            chatAdapter.notifyDataSetChanged();
                            messageList.smoothScrollToPosition(messages.size());
                        }
                    }, 1000);
                }
            }
        });
    }
}
