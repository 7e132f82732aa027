package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.m_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import m4.BundleSignal;
import m4.ConfigSignalSource;
import m4.EmptySignal;
import m4.FlagRegistry;
import m4.Flags;
import m4.MissingSignal;
import m4.NamedSignal;
import m4.NetworkSignal;
import m4.NetworkSignalSource;
import m4.RequestConfig;
import m4.SignalSourceBundle;
import o3.AdRuntime;

// SDK internals: the plain Application hosts them, not the app's ChatApp
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchCallableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdRuntime.instance = new AdRuntime();
        FlagRegistry.instance = new FlagRegistry();
    }

    @Test
    public void kind5TakesTheFirstHighestPriorityAndLowersALoneEntry() throws Exception {
        f_2 settings = AdRuntime.instance.settings;
        j_2 queue = new j_2();
        i_2 low = new i_2(5, "fp-low", null, "v-low");
        i_2 first = new i_2(9, "fp-first", "fp-first", "v-first");
        i_2 second = new i_2(9, "fp-second", "other", null);
        queue.g.addAll(Arrays.asList(low, first, second));
        settings.fetcher = new m_2(queue, false);
        Bundle taken = ((BundleSignal) new SwitchCallable(new ConfigSignalSource(new Bundle())).call()).bundle;
        assertEquals(Arrays.asList(low, second), queue.g);
        assertEquals("fp-first", taken.getString("fingerprint"));
        assertFalse(taken.containsKey("v_fp"));
        assertEquals("v-first", taken.getString("v_fp_vertical"));
        assertEquals("fp-first", settings.i);

        queue.g.remove(second);
        Bundle lone = ((BundleSignal) new SwitchCallable(new ConfigSignalSource(new Bundle())).call()).bundle;
        assertEquals("fp-low", lone.getString("fingerprint"));
        assertEquals(Collections.singletonList(low), queue.g);
        assertEquals(-95, low.n);
        settings.fetcher = new m_2(queue, true);
        new SwitchCallable(new ConfigSignalSource(new Bundle())).call();
        assertEquals(0, queue.g.size());
        assertEquals(-95, low.n);
    }

    @Test
    public void kind6TellsMissingEmptyAndNamedEntries() throws Exception {
        SignalSourceBundle missing = new SignalSourceBundle(new RequestConfig(context, null, null), null, null);
        assertSame(MissingSignal.INSTANCE, new SwitchCallable(missing, new f0_2()).call());
        SignalSourceBundle empty = new SignalSourceBundle(new RequestConfig(context, null, new ArrayList<>()), null, null);
        assertSame(EmptySignal.INSTANCE, new SwitchCallable(empty, new f0_2()).call());
        ArrayList<String> entries = new ArrayList<>(Collections.singletonList("banner"));
        SignalSourceBundle named = new SignalSourceBundle(new RequestConfig(context, null, entries), null, null);
        NamedSignal signal = (NamedSignal) new SwitchCallable(named, new f0_2()).call();
        assertSame(named, signal.source);
        assertSame(entries, signal.entries);
    }

    @Test
    public void kind9GivesNullForBadJsonAndKind10TypeMinus2WithoutPermission() throws Exception {
        FlagRegistry.instance.values.set(Flags.configJson, "[\"unclosed\"");
        assertNull(new SwitchCallable(new ConfigSignalSource(new Bundle()), new e0_2()).call());

        NetworkSignal network = (NetworkSignal) new SwitchCallable(new NetworkSignalSource(context)).call();
        assertEquals(-2, network.type);
        assertEquals(-1, network.detailedState);
        assertFalse(network.activeNetworkMetered);
    }
}
