package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialManager;

import chat.NameCountAdapter;
import chat.NameCountPair;

/**
 * Opens Bhabhi for the tapped profile, passing its image id as "pro" and its name as
 * "proo", the keys Bhabhi reads them from.
 */
public class InterstitialBhabhiCallback implements InterstitialManager.ShowCallback {
    public final NameCountAdapter adapter;
    public final NameCountPair pair;

    public InterstitialBhabhiCallback(NameCountAdapter adapter, NameCountPair pair) {
        this.adapter = adapter;
        this.pair = pair;
    }

    @Override
    public void onBeforeShow() {
        Intent intent = new Intent(adapter.activity, Bhabhi.class);
        intent.putExtra("pro", pair.imageResId);
        intent.putExtra("proo", pair.name);
        adapter.activity.startActivity(intent);
    }
}
