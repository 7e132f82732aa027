/*
 * Once the interstitial flow lets it proceed, opens the Bhabhi screen for a tapped profile from
 * the adapter's activity. The pair's image resource id is passed under "pro" and its name under
 * "proo", the same extras the ShowCallback variant sends.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialAdManager;

import chat.NameCountAdapter;
import chat.NameCountPair;

public class RewardBhabhiCallback implements InterstitialAdManager.InterstitialCallback {
    public final NameCountAdapter adapter;
    public final NameCountPair pair;

    public RewardBhabhiCallback(NameCountAdapter adapter, NameCountPair pair) {
        this.adapter = adapter;
        this.pair = pair;
    }

    @Override
    public void onProceed() {
        Intent intent = new Intent(adapter.activity, Bhabhi.class);
        intent.putExtra("pro", pair.imageResId);
        intent.putExtra("proo", pair.name);
        adapter.activity.startActivity(intent);
    }
}
