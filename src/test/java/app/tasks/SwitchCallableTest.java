/*
 * Robolectric tests of SwitchCallable, which picks its task from the source and marker passed to
 * its constructor. setUp replaces the AdRuntime and FlagRegistry singletons so each test starts
 * with fresh settings and flag values. The tests cover four tasks: taking an entry from a content
 * fetch queue into a bundle, sorting a request's entry list into missing, empty or named, reading
 * a JSON config flag, and reading network state.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.AdRuntime;
import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.internal.ads.BundleSignal;
import com.google.android.gms.internal.ads.ConfigSignalSource;
import com.google.android.gms.internal.ads.ContentFetchEntry;
import com.google.android.gms.internal.ads.ContentFetchQueue;
import com.google.android.gms.internal.ads.ContentFetchThread;
import com.google.android.gms.internal.ads.EmptySignal;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MissingSignal;
import com.google.android.gms.internal.ads.NamedSignal;
import com.google.android.gms.internal.ads.NetworkSignal;
import com.google.android.gms.internal.ads.NetworkSignalSource;
import com.google.android.gms.internal.ads.RequestConfig;
import com.google.android.gms.internal.ads.SecondKindMarker;
import com.google.android.gms.internal.ads.SignalSourceBundle;
import com.google.android.gms.internal.ads.ThirdKindMarker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

// SDK internals: the plain Application hosts them, not the app's ChatApp
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchCallableTest {
    /**
     * The application context that RequestConfig and NetworkSignalSource are built with.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Fresh singletons, so that settings.fingerprint, the fetcher and flag values set by one
        // test do not reach another.
        AdRuntime.instance = new AdRuntime();
        FlagRegistry.instance = new FlagRegistry();
    }

    @Test
    public void kind5TakesTheFirstHighestPriorityAndLowersALoneEntry() throws Exception {
        StoredSettings settings = AdRuntime.instance.settings;
        ContentFetchQueue queue = new ContentFetchQueue();
        ContentFetchEntry low = new ContentFetchEntry(5, "fp-low", null, "v-low");
        // Two entries share the top priority 9, and the earlier one in the list is the one taken;
        // low, at 5, stays queued.
        ContentFetchEntry first = new ContentFetchEntry(9, "fp-first", "fp-first", "v-first");
        ContentFetchEntry second = new ContentFetchEntry(9, "fp-second", "other", null);
        queue.entries.addAll(Arrays.asList(low, first, second));
        settings.fetcher = new ContentFetchThread(queue, false);
        // One call removes the chosen entry from the queue and copies its values into the returned
        // bundle. It also stores the entry's fingerprint in settings.
        Bundle taken = ((BundleSignal) new SwitchCallable(new ConfigSignalSource(new Bundle())).call()).bundle;
        assertEquals(Arrays.asList(low, second), queue.entries);
        assertEquals("fp-first", taken.getString("fingerprint"));
        assertFalse(taken.containsKey("v_fp"));
        assertEquals("v-first", taken.getString("v_fp_vertical"));
        assertEquals("fp-first", settings.fingerprint);

        // With low alone in the queue, it is still taken and its fingerprint returned. Yet it
        // stays in the list, and its priority falls from 5 to -95, a drop of 100.
        queue.entries.remove(second);
        Bundle lone = ((BundleSignal) new SwitchCallable(new ConfigSignalSource(new Bundle())).call()).bundle;
        assertEquals("fp-low", lone.getString("fingerprint"));
        assertEquals(Collections.singletonList(low), queue.entries);
        assertEquals(-95, low.priority);
        // A fetcher built with true removes the lone entry instead of lowering it, so the queue
        // empties and the priority stays at -95.
        settings.fetcher = new ContentFetchThread(queue, true);
        new SwitchCallable(new ConfigSignalSource(new Bundle())).call();
        assertEquals(0, queue.entries.size());
        assertEquals(-95, low.priority);
    }

    @Test
    public void kind6TellsMissingEmptyAndNamedEntries() throws Exception {
        // The third RequestConfig argument is the entry list. Null gives the shared MissingSignal,
        // an empty list gives EmptySignal, and a list with entries gives a NamedSignal holding the
        // same source and list objects.
        SignalSourceBundle missing = new SignalSourceBundle(new RequestConfig(context, null, null), null, null);
        assertSame(MissingSignal.INSTANCE, new SwitchCallable(missing, new ThirdKindMarker()).call());
        SignalSourceBundle empty = new SignalSourceBundle(new RequestConfig(context, null, new ArrayList<>()), null, null);
        assertSame(EmptySignal.INSTANCE, new SwitchCallable(empty, new ThirdKindMarker()).call());
        ArrayList<String> entries = new ArrayList<>(Collections.singletonList("banner"));
        SignalSourceBundle named = new SignalSourceBundle(new RequestConfig(context, null, entries), null, null);
        NamedSignal signal = (NamedSignal) new SwitchCallable(named, new ThirdKindMarker()).call();
        assertSame(named, signal.source);
        assertSame(entries, signal.entries);
    }

    @Test
    public void kind9GivesNullForBadJsonAndKind10TypeMinus2WithoutPermission() throws Exception {
        // A config flag that is not valid JSON makes this call return null rather than throw.
        FlagRegistry.instance.values.set(Flags.configJson, "[\"unclosed\"");
        assertNull(new SwitchCallable(new ConfigSignalSource(new Bundle()), new SecondKindMarker()).call());

        // Without the network-state permission, the signal reports type -2, detailed state -1 and
        // not metered.
        NetworkSignal network = (NetworkSignal) new SwitchCallable(new NetworkSignalSource(context)).call();
        assertEquals(-2, network.type);
        assertEquals(-1, network.detailedState);
        assertFalse(network.activeNetworkMetered);
    }
}
