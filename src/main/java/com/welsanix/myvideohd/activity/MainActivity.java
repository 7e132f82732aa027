/*
 * Home screen that wires five buttons in activity_main, each starting one screen: server opens
 * Server, gender opens GenderSelect, prank opens Main2, setting opens Setting and profile opens
 * SettingProfile. It holds no state and never calls finish, so it stays on the back stack beneath
 * whichever screen it opens. The intents are explicit and carry no extras.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.prankvideo.Main2;

/**
 * Home screen after onboarding (and after Back from Main2). It is the only way to Server,
 * GenderSelect, Main2, Setting and SettingProfile: one button each.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each listener builds a fresh explicit intent on every tap, so repeated taps can stack
        // several copies of the same screen unless that screen's launch mode prevents it.
        findViewById(R.id.server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Server.class));
            }
        });
        findViewById(R.id.gender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GenderSelect.class));
            }
        });
        findViewById(R.id.prank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Main2.class));
            }
        });
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Setting.class));
            }
        });
        findViewById(R.id.profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingProfile.class));
            }
        });
    }
}
