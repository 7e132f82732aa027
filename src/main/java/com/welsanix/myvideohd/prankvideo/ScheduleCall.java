package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import java.util.Iterator;

/**
 * Lists the saved contacts. Tapping one opens SetTimeVideoCall with that contact's fields.
 */
public class ScheduleCall extends Activity {
    public ImageView backButton;
    public ContactDatabase database;
    public TextView emptyView;
    public ListView listView;

    public ArrayList<Contact> contacts;

    public static final int startIndex = 0;

    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecall);

        if (AdConfig.adNetwork.equalsIgnoreCase("0")) {

            boolean equalsIgnoreCase = AdConfig.adNetwork.equalsIgnoreCase("0");

            FrameLayout admobTemplate = findViewById(R.id.my_template);
            RelativeLayout myAds = findViewById(R.id.ad_rl);
            NativeAdLayout adContainer = findViewById(R.id.fb_container);
            RelativeLayout chromePlayer = findViewById(R.id.trending_recyclerrr);
            NativeAdHelper.showNativeAd(this, admobTemplate, myAds, adContainer, chromePlayer);
        } else {
            boolean equalsIgnoreCase2 = AdConfig.adNetwork.equalsIgnoreCase("0");

            FrameLayout admobTemplate2 = findViewById(R.id.my_template);
            RelativeLayout myAds2 = findViewById(R.id.ad_rl);
            NativeAdLayout adContainer2 = findViewById(R.id.fb_container);
            RelativeLayout chromePlayer2 = findViewById(R.id.trending_recyclerrr);
            NativeAdManager.showNativeAd(this, admobTemplate2, myAds2, adContainer2, chromePlayer2);
        }
        AdConfig.setChromeClickListener(this, (RelativeLayout) findViewById(R.id.trending_recyclerrr));
        this.listView = (ListView) findViewById(R.id.listView1);
        EditText name = (EditText) findViewById(R.id.nameEdit);
        EditText number = (EditText) findViewById(R.id.phoneEdit);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.emptyView = (TextView) findViewById(R.id.txtNoFound);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.database = new ContactDatabase(this);
        this.database.getWritableDatabase();
        // The list is a copy of the database rows as they are now. Later changes appear only when
        // onResume reloads it.
        this.contacts = new ArrayList<>();
        Iterator<Contact> it = this.database.getAllContacts().iterator();
        while (it.hasNext()) {
            Contact contact = it.next();
            String name2 = contact.name;
            this.contacts.add(contact);
        }
        // An empty table shows txtNoFound and hides the list. No adapter is set in that case.
        if (this.contacts.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.listView.setAdapter(new ContactAdapter(this, this.contacts));
        }
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i indexes the contacts field. onResume replaces that field together with
            // the adapter, so the index stays matched to the rows on screen.
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                try {
                    int index = ScheduleCall.startIndex;
                    Intent startProfileScreen = new Intent(ScheduleCall.this, SetTimeVideoCall.class);
                    int version = ContactDatabase.DATABASE_VERSION;
                    // These extra keys are the ones SetTimeVideoCall reads back.
                    startProfileScreen.putExtra("name", ScheduleCall.this.contacts.get(i).name);
                    startProfileScreen.putExtra("number", ScheduleCall.this.contacts.get(i).number);
                    startProfileScreen.putExtra("path", ScheduleCall.this.contacts.get(i).imagePath);
                    startProfileScreen.putExtra("videoPath", ScheduleCall.this.contacts.get(i).videoPath);
                    startProfileScreen.putExtra("position", i);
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
        this.contacts.clear();
        Iterator<Contact> it = this.database.getAllContacts().iterator();
        while (it.hasNext()) {
            Contact contact = it.next();
            String name = contact.name;
            this.contacts.add(contact);
        }
        this.emptyView.setVisibility(this.contacts.isEmpty() ? View.VISIBLE : View.GONE);
        this.listView.setVisibility(this.contacts.isEmpty() ? View.GONE : View.VISIBLE);
        this.listView.setAdapter(new ContactAdapter(this, this.contacts));
    }

    public void onBackPressed() {
        finish();
    }
}
