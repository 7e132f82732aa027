/*
 * Lists the contacts stored in ContactDatabase, or shows the txtNoFound text when there are none.
 * Depending on AdConfig flags, it first shows a loading dialog and one of two native-ad helpers.
 * The list is built in onCreate and rebuilt in onResume, so returning to this screen shows current
 * data. Tapping a row starts Seconds with that contact's name, number, image path, video path and
 * list index.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import data.Contact;
import data.ContactDatabase;

import adapter.ContactAdapter;

import java.util.ArrayList;

public class InstantCall extends Activity {
    public ContactDatabase dbHelper;
    public ArrayList<Contact> items;
    public TextView emptyText;
    public ListView listView;
    public ImageView backButton;
    public static final int defaultIndex = 0;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instantcall);

        // The loading dialog appears only when the interstitial flag is "1" and ads are enabled.
        if (AdConfig.interstitialFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
            InterstitialManager.showLoadingDialog(this);

        // A native flag of "0" selects NativeAdHelper, and any other value selects
        // NativeAdManager; both get the same four views.
        if (AdConfig.nativeAdFlag.equalsIgnoreCase("0")) {
            NativeAdHelper.showNativeAd(this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr));
        } else {

            NativeAdManager.showNativeAd(this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr));

        }
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));

        listView = findViewById(R.id.listView1);
        backButton = findViewById(R.id.back);
        emptyText = this.findViewById(R.id.txtNoFound);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dbHelper = new ContactDatabase(this);

        dbHelper.getWritableDatabase();
        items = new ArrayList<>();

        // Each stored contact is logged field by field and then added to the list that the adapter
        // shows.
        for (Contact contact : dbHelper.getAllContacts()) {
            String log = " Name: " + contact.name + "," + "Image: " + contact.imagePath + "," + "Number: "
                    + contact.number + " ," + "Video: " + contact.videoPath;
            Log.e("dsdsdsdd", "wwwwwwwwwwwwww" + log);
            // Writing Contacts to log
            Log.d("Result: ", log);
            items.add(contact);
        }
        // An empty list hides the ListView and shows the no-contacts text; otherwise the text is
        // hidden and an adapter is attached.
        if (items.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        } else {
            emptyText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            ContactAdapter itemsAdapter = new ContactAdapter(this, items);
            listView.setAdapter(itemsAdapter);
        }
        // Registered even when the list is empty, so it is already in place when onResume later
        // fills the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the current items field, which onResume replaces together with
                // the adapter, so the two stay matched. Any exception here shows the toast instead
                // of crashing.
                try {

                    Intent intent = new Intent(InstantCall.this, Seconds.class);
                    intent.putExtra("name", items.get(position).name);
                    intent.putExtra("number", items.get(position).number);
                    Log.e("sk111", "onItemClick: "+items.get(position).imagePath );
                    intent.putExtra("path",items.get(position).imagePath);
                    intent.putExtra("videoPath",items.get(position).videoPath);
                    intent.putExtra("position", position);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display the contacts are read twice
        // and the adapter is set twice.
        items = new ArrayList<>();
        for (Contact contact : dbHelper.getAllContacts()) {
            items.add(contact);

        }
        // Applies the same empty-list rule as onCreate, in a shorter form.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        ContactAdapter itemsAdapter = new ContactAdapter(this, items);
        listView.setAdapter(itemsAdapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed also finishes the activity; finish is simply called first.
        finish();
        super.onBackPressed();
    }
}
