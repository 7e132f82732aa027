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
        // position is passed to smoothScrollToPosition before it is incremented.
        activity.recyclerView.smoothScrollToPosition(activity.position++);

        // At four short of the item count, items is doubled by appending itself, so 10 entries
        // become 20.
        if (activity.position == activity.adapter.getItemCount() - 4) {
            Log.e("dfghdgjkl", "" + activity.position);
            activity.items.addAll(activity.items);
            activity.adapter.notifyDataSetChanged();
        }
        // Reposts itself every 500 ms unconditionally.
        handler.postDelayed(this, 500L);
    }
}
