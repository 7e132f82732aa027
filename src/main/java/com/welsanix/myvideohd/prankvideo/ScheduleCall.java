/*
 * ScheduleCall lists the contacts stored in ContactDatabase and opens SetTimeVideoCall for the
 * tapped one. It passes the contact's name, number, image path, video path and list position as
 * extras, which SetTimeVideoCall reads under the same keys. The list is read in onCreate and read
 * again in onResume, each time into a new contacts list with a new ContactAdapter. An empty result
 * swaps the list for the txtNoFound text. The native ad slot is filled as on the other screens,
 * with the helper chosen by AdConfig.adNetwork.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.facebook.ads.NativeAdLayout;
import com.welsanix.myvideohd.R;

import data.Contact;
import data.ContactDatabase;

import adapter.ContactAdapter;

import java.util.ArrayList;

public class ScheduleCall extends Activity {
    public ImageView backButton;
    public ContactDatabase database;
    public TextView emptyView;
    public ListView listView;

    /**
     * Replaced rather than cleared on each load. The item-click listener reads whatever list the
     * field holds at tap time.
     */
    public ArrayList<Contact> contacts;

    public static final int startIndex = 0;

    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecall);

        if (AdConfig.adNetwork.equalsIgnoreCase("0")) {
            FrameLayout googleAdContainer = findViewById(R.id.my_template);
            RelativeLayout googleAdWrapper = findViewById(R.id.ad_rl);
            NativeAdLayout facebookContainer = findViewById(R.id.fb_container);
            RelativeLayout fallbackBanner = findViewById(R.id.trending_recyclerrr);
            NativeAdHelper.showNativeAd(this, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        } else {
            FrameLayout googleAdContainer = findViewById(R.id.my_template);
            RelativeLayout googleAdWrapper = findViewById(R.id.ad_rl);
            NativeAdLayout facebookContainer = findViewById(R.id.fb_container);
            RelativeLayout fallbackBanner = findViewById(R.id.trending_recyclerrr);
            NativeAdManager.showNativeAd(this, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        }
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        this.listView = findViewById(R.id.listView1);
        this.backButton = findViewById(R.id.back);
        this.emptyView = findViewById(R.id.txtNoFound);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Kept in a field because onResume reads from it again. The handle returned by
        // getWritableDatabase is not kept.
        this.database = new ContactDatabase(this);
        this.database.getWritableDatabase();
        this.contacts = new ArrayList<>();
        // Copies each row from getAllContacts into a fresh ArrayList, so the adapter and the click
        // handler share one list.
        for (Contact contact : this.database.getAllContacts()) {
            this.contacts.add(contact);
        }
        // The adapter is attached here only when rows exist. With none, the list is hidden and
        // gets no adapter until onResume sets one.
        if (this.contacts.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.listView.setAdapter(new ContactAdapter(this, this.contacts));
        }
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the contacts field. onResume replaces that field together with
            // the adapter, so the index stays matched to the rows on screen.
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Any exception while reading the row or starting SetTimeVideoCall ends in the
                // toast instead of a crash. For example, an out-of-range position throws from
                // contacts.get.
                try {
                    Intent startProfileScreen = new Intent(ScheduleCall.this, SetTimeVideoCall.class);
                    startProfileScreen.putExtra("name", ScheduleCall.this.contacts.get(position).name);
                    startProfileScreen.putExtra("number", ScheduleCall.this.contacts.get(position).number);
                    startProfileScreen.putExtra("path", ScheduleCall.this.contacts.get(position).imagePath);
                    startProfileScreen.putExtra("videoPath", ScheduleCall.this.contacts.get(position).videoPath);
                    // The row index in this list, not a database id.
                    startProfileScreen.putExtra("position", position);
                    ScheduleCall.this.startActivity(startProfileScreen);
                } catch (Exception unused) {
                    Toast.makeText(ScheduleCall.this.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * This runs right after onCreate and on every return, so rows deleted on a detail screen drop
     * out of the list. The adapter is replaced and the empty view and list shown as in onCreate.
     */
    public void onResume() {
        super.onResume();
        this.contacts = new ArrayList<>();
        for (Contact contact : this.database.getAllContacts()) {
            this.contacts.add(contact);
        }
        this.emptyView.setVisibility(this.contacts.isEmpty() ? View.VISIBLE : View.GONE);
        this.listView.setVisibility(this.contacts.isEmpty() ? View.GONE : View.VISIBLE);
        this.listView.setAdapter(new ContactAdapter(this, this.contacts));
    }

    /**
     * Back simply finishes this screen, unlike Main2, which opens another activity on back.
     */
    public void onBackPressed() {
        finish();
    }
}
