/*
 * Shows a vertical list of eleven fixed names with their drawables through NameCountAdapter, in an
 * order shuffled each time the screen is created.
 */
package com.welsanix.myvideohd.activity;

import app.hub.PairListUtil;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.InterstitialManager;

import chat.NameCountAdapter;
import chat.NameCountPair;

import com.welsanix.myvideohd.R;

import java.util.ArrayList;
import java.util.Collections;

public class LiveChatBhabhi extends AppCompatActivity {
    public ArrayList<NameCountPair> items;
    public NameCountAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__chat);
        // Uses the same condition as GenderSelect: the loading dialog appears only when
        // screenAdMode is "1" and ads are enabled.
        if (AdConfig.screenAdMode.equalsIgnoreCase("1") && AdConfig.isEnabled) {
            InterstitialManager.showLoadingDialog(LiveChatBhabhi.this);
        }
        recyclerView = findViewById(R.id.recyclerview);
        items = new ArrayList<>();
        // Each call passes a name, its drawable id and the shared list, so the list is complete
        // before it is shuffled.
        PairListUtil.addPair("Somya", R.drawable.ss1, items);
        PairListUtil.addPair("Reshma", R.drawable.ss2, items);
        PairListUtil.addPair("Chandani", R.drawable.ss3, items);
        PairListUtil.addPair("Malika", R.drawable.ss4, items);
        PairListUtil.addPair("Lara", R.drawable.ss5, items);
        PairListUtil.addPair("Cat", R.drawable.ss6, items);
        PairListUtil.addPair("Bhumi", R.drawable.ss7, items);
        PairListUtil.addPair("Rekha", R.drawable.ss8, items);
        PairListUtil.addPair("Suhani", R.drawable.ss9, items);
        PairListUtil.addPair("Rupali", R.drawable.ss10, items);
        PairListUtil.addPair("Soha", R.drawable.ss11, items);

        // The shuffle runs in onCreate, so the order changes every time the screen is created,
        // including when it is recreated.
        Collections.shuffle(items);

        // The adapter gets the shuffled list and an anonymous ItemListener with an empty body.
        adapter = new NameCountAdapter(this, items, new NameCountAdapter.ItemListener() {
        });

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip some
        // layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

}
