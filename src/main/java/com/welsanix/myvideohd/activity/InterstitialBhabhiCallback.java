package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialManager;

import chat.NameCountAdapter;
import chat.NameCountPair;

/**
 * Opens Bhabhi for the tapped profile, passing its image id (count) as "pro" and its name as
 * "proo", the keys Bhabhi reads them from.
 */
public class InterstitialBhabhiCallback implements InterstitialManager.ShowCallback {
    public final NameCountAdapter holder;
    public final NameCountPair pair;

    public InterstitialBhabhiCallback(NameCountAdapter holder, NameCountPair pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public void onBeforeShow() {
        Intent intent = new Intent(holder.activity, Bhabhi.class);
        intent.putExtra("pro", pair.count);
        intent.putExtra("proo", pair.name);
        holder.activity.startActivity(intent);
    }
}
