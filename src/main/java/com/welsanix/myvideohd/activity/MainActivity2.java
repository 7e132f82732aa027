/*
 * Video lobby screen. In onCreate it queues two Volley requests whose handlers receive this
 * activity. It also shows a horizontal strip of eleven drawables that AutoScroller steps through
 * on the shared handler, and opens MainActivity3 from the call button. The online count is driven
 * by RandomCountUpdater, posted to the same handler on every resume. resumed is true only between
 * onResume and onPause.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.hub.ApiRequest;
import app.hub.AutoScroller;
import app.hub.DataResponseHandler;
import app.hub.NameResponseHandler;
import app.hub.NoOpErrorHandler;
import app.hub.NoOpErrorListener;
import app.hub.RandomCountUpdater;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welsanix.myvideohd.R;

import java.util.ArrayList;

/**
 * Video lobby. Fetches the two clip lists that MainActivity3 picks from, scrolls a list of
 * profiles on its own, shows a changing online count, and its call button opens MainActivity3.
 */
public class MainActivity2 extends AppCompatActivity {
    /**
     * Static, so both lists outlive this activity instance and stay reachable from other screens;
     * nothing in this class clears them.
     */
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static ArrayList<String> videoNames = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public ArrayList<Integer> items;
    public int position = 0;
    public TextView ticker;
    /**
     * Created on the thread that builds the activity, which is the main thread, so AutoScroller
     * and RandomCountUpdater run there and may touch views.
     */
    public Handler handler = new Handler();
    public boolean resumed;

    /**
     * One picture per row.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            public ViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(MainActivity2.this).inflate(R.layout.row_video, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.image.setImageResource(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        RequestQueue queue = Volley.newRequestQueue(this);
        // One POST goes through ApiRequest and one GET through a plain StringRequest. Volley
        // delivers both responses later on the main thread, after onCreate has returned, so
        // nothing below can rely on their results.
        queue.add(new ApiRequest(this, Request.Method.POST, AdConfig.videoApiUrl, new NameResponseHandler(this), new NoOpErrorHandler(this)));
        queue.add(new StringRequest(Request.Method.GET, AdConfig.videoDataUrl, new DataResponseHandler(this), new NoOpErrorListener(this)));

        ticker = findViewById(R.id.count);
        recyclerView = findViewById(R.id.recycler);
        items = new ArrayList<>();
        items.add(R.drawable.ss1);
        items.add(R.drawable.ss2);
        items.add(R.drawable.ss3);
        items.add(R.drawable.ss4);
        items.add(R.drawable.ss5);
        items.add(R.drawable.ss6);
        items.add(R.drawable.ss7);
        items.add(R.drawable.ss8);
        items.add(R.drawable.ss9);
        items.add(R.drawable.ss10);
        items.add(R.drawable.ss11);
        adapter = new ImageAdapter();
        // Horizontal and not reversed, so the strip starts at the first drawable, ss1.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // The first scroll step comes 500 ms after creation. AutoScroller receives the same
        // handler, so it can post further steps there.
        handler.postDelayed(new AutoScroller(this, handler), 500L);

        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity2.this, MainActivity3.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // resumed is set before posting, so the updater sees true when it first runs. Each resume
        // posts another RandomCountUpdater.
        handler.post(new RandomCountUpdater(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }
}
