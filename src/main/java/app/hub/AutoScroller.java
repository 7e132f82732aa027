package app.hub;

import android.os.Handler;
import android.util.Log;

import com.welsanix.myvideohd.activity.MainActivity2;

public class AutoScroller implements Runnable {
    public final MainActivity2 activity;
    public final Handler handler;

    public AutoScroller(MainActivity2 activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // position is passed to h0 before it is incremented.
        activity.recyclerView.h0(activity.position++);

        // At four short of adapter.a(), items is doubled by appending itself, so 10 entries become
        // 20.
        if (activity.position == activity.adapter.a() - 4) {
            Log.e("dfghdgjkl", "" + activity.position);
            activity.items.addAll(activity.items);
            activity.adapter.a.b();
        }
        // Reposts itself every 500 ms unconditionally.
        handler.postDelayed(this, 500L);
    }
}
