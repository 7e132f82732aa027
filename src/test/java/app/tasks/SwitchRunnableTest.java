/*
 * Checks that SwitchRunnable runs the task matching the object it is built with, one case per
 * kind. The cases are a PeriodicWorker pass, a load-failure report through AdLoadCallback and
 * AdLoaderNotifier, adding a spacer through AdLayoutHost, and sending an event to the listeners of
 * an AdEventListenerHost that is held weakly.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventListenerHost;
import com.google.android.gms.internal.ads.AdLayoutHost;
import com.google.android.gms.internal.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.AdLoaderNotifier;
import com.google.android.gms.internal.ads.PeriodicWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// SDK internals: the plain Application hosts them, not the app's ChatApp
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchRunnableTest {
    @Test
    public void runsTheTaskItsKindNames() throws Exception {
        // kind 2: no pass while one is running; a failing pass is reported as 2023, -1 and ends
        int[] passes = {0};
        // The pass always throws, so the report hook must receive the code 2023, the value -1 and
        // this exact exception object.
        RuntimeException failure = new RuntimeException("pass failed");
        List<Object> reports = new ArrayList<>();
        PeriodicWorker worker = new PeriodicWorker(() -> {
            passes[0]++;
            throw failure;
        }, (code, value, e) -> reports.addAll(Arrays.asList(code, value, e)));
        // While running is true the run does nothing, and the pass count stays 0.
        worker.running = true;
        new SwitchRunnable(worker).run();
        assertEquals(0, passes[0]);
        worker.running = false;
        new SwitchRunnable(worker).run();
        assertEquals(1, passes[0]);
        assertEquals(Arrays.asList(2023, -1L, failure), reports);
        // A failed pass clears running again, so a later run is not blocked.
        assertFalse(worker.running);

        // kinds 6 and 5: failure code 1 goes to the listener, when one is attached
        List<Integer> codes = new ArrayList<>();
        AdLoadCallback callback = new AdLoadCallback();
        // With no listener attached these two runs drop the failure code. Only the two runs after
        // listener is set add to codes.
        new SwitchRunnable(callback).run();
        new SwitchRunnable(new AdLoaderNotifier(callback)).run();
        callback.listener = codes::add;
        new SwitchRunnable(callback).run();
        new SwitchRunnable(new AdLoaderNotifier(callback)).run();
        assertEquals(Arrays.asList(1, 1), codes);

        // kind 19: one full-width, zero-height spacer, added once
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        AdLayoutHost layoutHost = new AdLayoutHost(frame);
        SwitchRunnable addSpacer = new SwitchRunnable(layoutHost);
        addSpacer.run();
        // The second run finds the spacer already added, so the frame still holds one child.
        addSpacer.run();
        assertEquals(1, frame.getChildCount());
        assertSame(layoutHost.spacer, frame.getChildAt(0));
        ViewGroup.LayoutParams params = layoutHost.spacer.getLayoutParams();
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the spacer spans the frame with zero
        // height.
        assertEquals(-1, params.width);
        assertEquals(0, params.height);

        // kind 17: the host's listeners get the event; once the host is gone, nothing is sent
        int[] events = {0};
        List<AdEventListener> listeners = Collections.singletonList(() -> events[0]++);
        AdEventListenerHost host = new AdEventListenerHost(listeners);
        new SwitchRunnable(host).run();
        assertEquals(1, events[0]);
        // The host is built in a separate method so that no local variable keeps it reachable. The
        // runnable refers to it only through the WeakReference in target.
        SwitchRunnable orphan = forNewHost(listeners);
        WeakReference<?> gone = (WeakReference<?>) orphan.target;
        // System.gc() only requests a collection, so this retries up to 100 times, 10 ms apart,
        // until the reference clears.
        for (int i = 0; i < 100 && gone.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(gone.get());
        // Running after the host is collected sends nothing, so the count stays at 1.
        orphan.run();
        assertEquals(1, events[0]);
    }

    private static SwitchRunnable forNewHost(List<AdEventListener> listeners) {
        return new SwitchRunnable(new AdEventListenerHost(listeners));
    }
}
