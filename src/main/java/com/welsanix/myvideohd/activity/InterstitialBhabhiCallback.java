package com.welsanix.myvideohd.activity;

import android.content.Intent;

import app.ads.InterstitialManager;

import data.ProfileItem;

/**
 * Opens Bhabhi for the tapped profile, passing its name as "pro" and its count as "proo".
 */
public class InterstitialBhabhiCallback implements InterstitialManager.ShowCallback {
    public final LiveChatBhabhi.ProfileAdapter holder;
    public final ProfileItem pair;

    public InterstitialBhabhiCallback(LiveChatBhabhi.ProfileAdapter holder, ProfileItem pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public void onBeforeShow() {
        Intent intent = new Intent(holder.activity, Bhabhi.class);
        intent.putExtra("pro", pair.name);
        intent.putExtra("proo", pair.count);
        holder.activity.startActivity(intent);
    }
}
