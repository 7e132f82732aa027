/*
 * Relays the alarm broadcast into DuplicateRinger, copying the name, number, call, position and
 * videoPath extras one by one into a new intent.
 */
package com.welsanix.myvideohd.prankvideo.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welsanix.myvideohd.prankvideo.DuplicateRinger;

/**
 * Receives the alarm that SetTimeVideoCall schedules and opens the fake incoming call with the
 * extras the alarm carries.
 */
public class VideoBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent ringer = new Intent(context, DuplicateRinger.class);
        // A receiver's context is not an Activity, so starting DuplicateRinger from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        ringer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ringer.putExtra("name", intent.getStringExtra("name"));
        ringer.putExtra("number", intent.getStringExtra("number"));
        // Absent extras fall back to defaults here: call becomes true and position becomes 0,
        // while absent strings pass on as null.
        ringer.putExtra("call", intent.getBooleanExtra("call", true));
        ringer.putExtra("position", intent.getIntExtra("position", 0));
        ringer.putExtra("videoPath", intent.getStringExtra("videoPath"));
        context.startActivity(ringer);
    }
}
