package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialAdManager;

import data.ProfileItem;

/**
 * Does the same as the interstitial callback on the other ad path. The "pro" and "proo" keys must
 * stay in step between the two.
 */
public class RewardBhabhiCallback implements InterstitialAdManager.InterstitialCallback {
    public final LiveChatBhabhi.ProfileAdapter holder;
    public final ProfileItem pair;

    public RewardBhabhiCallback(LiveChatBhabhi.ProfileAdapter holder, ProfileItem pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public void onProceed() {
        Intent intent = new Intent(holder.activity, Bhabhi.class);
        intent.putExtra("pro", pair.name);
        intent.putExtra("proo", pair.count);
        holder.activity.startActivity(intent);
    }
}
