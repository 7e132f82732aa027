package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialAdManager;

import chat.NameCountAdapter;
import chat.NameCountPair;

/**
 * Does the same as the interstitial callback on the other ad path. The "pro" and "proo" keys must
 * stay in step between the two.
 */
public class RewardBhabhiCallback implements InterstitialAdManager.InterstitialCallback {
    public final NameCountAdapter holder;
    public final NameCountPair pair;

    public RewardBhabhiCallback(NameCountAdapter holder, NameCountPair pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public void onProceed() {
        Intent intent = new Intent(holder.activity, Bhabhi.class);
        intent.putExtra("pro", pair.count);
        intent.putExtra("proo", pair.name);
        holder.activity.startActivity(intent);
    }
}
