package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.z3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import m4.AdDatabaseHelper;
import m4.AdapterSettingsStore;
import m4.AdapterSignal;
import m4.AppInfoSignal;
import m4.AppInfoSignalSource;
import m4.BundleSignal;
import m4.BundleSignalSource;
import m4.ConfigSignalSource;
import m4.ContextHolder;
import m4.ContextSource;
import m4.EmptySignal;
import m4.Flag;
import m4.FlagRegistry;
import m4.Flags;
import m4.JsonSignal;
import m4.MeasurementProxy;
import m4.MissingSignal;
import m4.NamedSignal;
import m4.NetworkSignal;
import m4.NetworkSignalSource;
import m4.RequestConfig;
import m4.SchedulerService;
import m4.SdkInfo;
import m4.SignalConfig;
import m4.SignalSourceBundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of thirteen tasks chosen by kind, which only the constructor overload sets. call()
 * casts payload to the type that overload accepts, so kind and payload must always be set
 * together.
 */
public final class SwitchCallable implements Callable {
    // selects which task call() performs
    public final int kind;
    public final Object payload;

    /**
     * Builds the app-info signal. When e(context) is false every field is null; otherwise missing
     * strings become "" and only the timeout may be null.
     */
    private final Object buildDeviceInfo() {
        String appStoreName, adUnitActivity, appId, originOf;
        Long csiTimeoutMillis;
        AppInfoSignalSource utilsWrapper = (AppInfoSignalSource) payload;
        if (!((h1_2) utilsWrapper.measurement).e((Context) utilsWrapper.context)) {
            return new AppInfoSignal(null, null, null, null, null);
        }
        appStoreName = ((h1_2) utilsWrapper.measurement).f((Context) utilsWrapper.context);
        appStoreName = appStoreName == null ? "" : appStoreName;
        adUnitActivity = ((h1_2) utilsWrapper.measurement).g((Context) utilsWrapper.context);
        adUnitActivity = adUnitActivity == null ? "" : adUnitActivity;
        appId = ((h1_2) utilsWrapper.measurement).h((Context) utilsWrapper.context);
        appId = appId == null ? "" : appId;
        h1_2 measurement = (h1_2) utilsWrapper.measurement;
        Context context = (Context) utilsWrapper.context;
        // e(context) is asked again here; if it is now false the origin ends up as "".
        if (!measurement.e(context)) {
            originOf = null;
        } else {
            // the origin is resolved once and cached on the measurement wrapper
            synchronized (measurement.b) {
                originOf = measurement.d;
                // Only a null d triggers resolution; once set, later calls read it without
                // touching the proxy.
                if (originOf == null) {
                    if (h1_2.l(context)) {
                        String origin = measurement.d;
                        synchronized (measurement.j) {
                            if ((MeasurementProxy) measurement.j.get() != null) {
                                try {
                                    origin = measurement.j.get().getAppIdOrigin();
                                } catch (Exception e) {
                                    measurement.a("getAppIdOrigin", false);
                                }
                            }
                        }
                        // If the proxy is absent or getAppIdOrigin throws, origin keeps the null
                        // read from d. Nothing is cached then, and the next call tries again.
                        measurement.d = origin;
                    } else {
                        // Without l(context) the fixed origin "fa" is cached and the proxy is
                        // never consulted.
                        measurement.d = "fa";
                    }
                    originOf = measurement.d;
                }
            }
        }
        originOf = originOf == null ? "" : originOf;
        // The timeout flag value is attached only when adUnitActivity is exactly "TIME_OUT"; any
        // other value, including "", gives null.
        csiTimeoutMillis = "TIME_OUT".equals(adUnitActivity) ? FlagRegistry.instance.values.get(Flags.timeoutMillis) : null;
        return new AppInfoSignal(appStoreName, adUnitActivity, appId, originOf, csiTimeoutMillis);
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        int kind = this.kind;
        Bundle bundle = null;
        JSONObject object = null;
        Object result = null;
        // Kinds 0 to 11 each come from one constructor; default is reached only by kind 12, from
        // the ContextHolder constructor.
        switch (kind) {
            case 0:
                {
                    Uri uri = (Uri) this.payload;
                    SchedulerService scheduler = g_2.i;
                    g_2 utilities = o3.AdRuntime.instance.utilities;
                    return g_2.o(uri);
                }
            case 1:
                {
                    ContextSource source = (ContextSource) this.payload;
                    Objects.requireNonNull(source);
                    return o3.AdRuntime.instance.contextService.forContext(source.context);
                }
            case 2:
                return ((AdDatabaseHelper) this.payload).getWritableDatabase();
            case 3:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    return new AdapterSignal(((RequestConfig) source.requestConfig).context, (SignalConfig) source.component, ((SdkInfo) source.extra).info);
                }
            case 4:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    AdapterSettingsStore store = (AdapterSettingsStore) source.component;
                    String settingsKey = ((RequestConfig) source.requestConfig).settingsKey;
                    String groupKey = (String) source.extra;
                    Objects.requireNonNull(store);
                    Flag<Boolean> settingsFlag = Flags.adapterSettingsEnabled;
                    FlagRegistry registry = FlagRegistry.instance;
                    JSONObject settings;
                    // Adapter settings are looked up only with the flag on and both keys non-null;
                    // any miss leaves settings null rather than failing.
                    if (registry.values.get(settingsFlag).booleanValue() && settingsKey != null && groupKey != null) {
                        // The store is loaded lazily on first lookup, and later calls reuse the
                        // loaded map.
                        if (!store.loaded) {
                            store.load();
                        }
                        Map<String, JSONObject> map = store.settingsByKey.get(groupKey);
                        if (map != null) {
                            settings = map.get(settingsKey);
                            if (settings == null) {
                                // A miss on settingsKey falls back to the alias resolved for that
                                // key within groupKey; no alias means no settings.
                                String alias = naming.KeyAliases.resolve(store.aliases, settingsKey, groupKey);
                                if (alias != null) {
                                    settings = map.get(alias);
                                } else {
                                    settings = null;
                                }
                            }
                        } else {
                            settings = null;
                        }
                    } else {
                        settings = null;
                    }
                    AdapterSettingsStore defaultsStore = (AdapterSettingsStore) source.component;
                    Objects.requireNonNull(defaultsStore);
                    Flag<Boolean> defaultsFlag = Flags.adapterDefaultsEnabled;
                    // Defaults are passed only while their flag is on; otherwise z3_2 gets null
                    // for them.
                    if (registry.values.get(defaultsFlag).booleanValue()) {
                        object = defaultsStore.defaults;
                        result = object;
                    }
                    return new z3_2(settings, object);
                }
            case 5:
                {
                    o3.AdRuntime runtime = o3.AdRuntime.instance;
                    g_2 utilities = runtime.utilities;
                    m_2 fetcher = ((f_2) runtime.settingsProvider.get()).q();
                    // Runs only with a fetcher present and unless both r() and t() are true.
                    // Otherwise the result is BundleSignal(null, 0).
                    if (fetcher != null && (!((f_2) runtime.settingsProvider.get()).r()
                            || !((f_2) runtime.settingsProvider.get()).t())) {
                        // A paused fetch thread (e true) is woken: e is cleared and waiters on f
                        // are notified while holding f's monitor, as notifyAll requires.
                        if (fetcher.e) {
                            synchronized (fetcher.f) {
                                fetcher.e = false;
                                fetcher.f.notifyAll();
                                AdLogger.logDebug("ContentFetchThread: wakeup");
                            }
                        }
                        j_2 queue = fetcher.g;
                        boolean consume = fetcher.s;
                        i_2 entry;
                        synchronized (queue.e) {
                            if (((List) queue.g).size() == 0) {
                                AdLogger.logDebug("Queue empty");
                                entry = null;
                            } else if (((List) queue.g).size() >= 2) {
                                // take the entry with the highest priority
                                int maxPriority = Integer.MIN_VALUE;
                                // With two or more entries, the first one with the strictly
                                // highest n wins and is always removed, whatever consume says. For
                                // priorities [5, 9, 9], index 1 is taken.
                                entry = null;
                                int maxIndex = 0;
                                int index = 0;
                                for (i_2 candidate : (List<i_2>) queue.g) {
                                    int priority = candidate.n;
                                    if (priority > maxPriority) {
                                        maxIndex = index;
                                    }
                                    int newMax = priority > maxPriority ? priority : maxPriority;
                                    if (priority > maxPriority) {
                                        entry = candidate;
                                    }
                                    index++;
                                    maxPriority = newMax;
                                }
                                ((List) queue.g).remove(maxIndex);
                            } else {
                                entry = (i_2) ((List) queue.g).get(0);
                                // A lone entry is removed only when consume is set. Otherwise it
                                // stays queued with its priority lowered by 100, changed under its
                                // own lock g.
                                if (consume) {
                                    ((List) queue.g).remove(0);
                                } else {
                                    synchronized (entry.g) {
                                        entry.n -= 100;
                                    }
                                }
                            }
                        }
                        String fingerprint;
                        String altFingerprint;
                        String verticalFingerprint;
                        if (entry != null) {
                            fingerprint = entry.o;
                            altFingerprint = entry.p;
                            verticalFingerprint = entry.q;
                            // A taken entry's fingerprints are recorded back into settings through
                            // s and u.
                            if (fingerprint != null) {
                                ((f_2) o3.AdRuntime.instance.settingsProvider.get()).s(fingerprint);
                            }
                            if (verticalFingerprint != null) {
                                ((f_2) o3.AdRuntime.instance.settingsProvider.get()).u(verticalFingerprint);
                            }
                        } else {
                            // With no entry, this falls back to the stored fingerprint i (read
                            // after k()) and to v(); altFingerprint stays null.
                            o3.AdRuntime currentRuntime = o3.AdRuntime.instance;
                            f_2 settings = (f_2) currentRuntime.settingsProvider.get();
                            settings.k();
                            synchronized (settings.a) {
                                fingerprint = settings.i;
                            }
                            verticalFingerprint = ((f_2) currentRuntime.settingsProvider.get()).v();
                            altFingerprint = null;
                        }
                        Bundle extras = new Bundle(1);
                        o3.AdRuntime latestRuntime = o3.AdRuntime.instance;
                        // v_fp_vertical is sent only when t() is false, with "no_hash" standing in
                        // for a null or empty value.
                        if (!((f_2) latestRuntime.settingsProvider.get()).t()) {
                            if (verticalFingerprint != null && !TextUtils.isEmpty(verticalFingerprint)) {
                                extras.putString("v_fp_vertical", verticalFingerprint);
                            } else {
                                extras.putString("v_fp_vertical", "no_hash");
                            }
                        }
                        if (fingerprint != null && !((f_2) latestRuntime.settingsProvider.get()).r()) {
                            extras.putString("fingerprint", fingerprint);
                            // With altFingerprint null, as when no entry was taken, v_fp is put
                            // with a null value because equals(null) is false.
                            if (!fingerprint.equals(altFingerprint)) {
                                extras.putString("v_fp", altFingerprint);
                            }
                        }
                        // An empty bundle is dropped, so the signal carries null instead.
                        if (!extras.isEmpty()) {
                            bundle = extras;
                            result = bundle;
                        }
                    }
                    return new BundleSignal(bundle, 0);
                }
            case 6:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    ArrayList<String> entries = ((RequestConfig) source.requestConfig).entries;
                    // A null list gives MissingSignal, an empty list EmptySignal, and anything
                    // else a NamedSignal over the source.
                    return entries == null ? MissingSignal.INSTANCE : entries.isEmpty() ? EmptySignal.INSTANCE : new NamedSignal(source, entries);
                }
            case 7:
                {
                    BundleSignalSource source = (BundleSignalSource) this.payload;
                    return new BundleSignal((Bundle) source.bundle, 1);
                }
            case 8:
                return buildDeviceInfo();
            case 9:
                {
                    ConfigSignalSource source = (ConfigSignalSource) this.payload;
                    Objects.requireNonNull(source);
                    Flag<String> configFlag = Flags.configJson;
                    String json = FlagRegistry.instance.values.get(configFlag);
                    // An empty or null config flag, or JSON that does not parse as an array,
                    // returns null instead of a signal.
                    if (!TextUtils.isEmpty(json)) {
                        JSONArray array;
                        try {
                            array = new JSONArray(json);
                        } catch (JSONException e) {
                            AdLogger.logError("JSON parsing error", e);
                            return result;
                        }
                        Bundle extras = ConfigSignalSource.buildBundle(source.input, array);
                        result = new BundleSignal(extras, 2);
                    }
                    return result;
                }
            case 10:
                {
                    NetworkSignalSource source = (NetworkSignalSource) this.payload;
                    TelephonyManager systemService = (TelephonyManager) source.context.getSystemService("phone");
                    String networkOperator = systemService.getNetworkOperator();
                    int networkType;
                    // On recent platforms the flag can suppress the network type query, which is
                    // then reported as 0.
                    if (i4.PlatformLevel.isRecent()) {
                        Flag<Boolean> networkTypeFlag = Flags.networkTypeDisabled;
                        if (FlagRegistry.instance.values.get(networkTypeFlag).booleanValue()) {
                            networkType = 0;
                        } else {
                            networkType = systemService.getNetworkType();
                        }
                    } else {
                        networkType = systemService.getNetworkType();
                    }
                    int phoneType = systemService.getPhoneType();
                    g_2 utilities = o3.AdRuntime.instance.utilities;
                    boolean hasNetworkStatePermission = g_2.d(source.context,
                            "android.permission.ACCESS_NETWORK_STATE");
                    int detailedState = -1;
                    int type;
                    boolean activeNetworkMetered;
                    // type -2 marks a missing ACCESS_NETWORK_STATE permission, and -1 means
                    // permission granted but no active network. detailedState stays -1 in both
                    // cases; otherwise it is the DetailedState ordinal.
                    if (hasNetworkStatePermission) {
                        ConnectivityManager connectivity = (ConnectivityManager) source.context.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            type = activeNetworkInfo.getType();
                            detailedState = activeNetworkInfo.getDetailedState().ordinal();
                        } else {
                            type = -1;
                        }
                        activeNetworkMetered = connectivity.isActiveNetworkMetered();
                    } else {
                        type = -2;
                        activeNetworkMetered = false;
                        detailedState = -1;
                    }
                    return new NetworkSignal(networkOperator, type, networkType, phoneType, activeNetworkMetered, detailedState);
                }
            case 11:
                return new JsonSignal(new JSONObject());
            default:
                {
                    Context context = (Context) ((ContextHolder) this.payload).context;
                    // NameNotFoundException from the own-package lookup propagates out of call().
                    // The version code is passed on as a decimal string.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return appinfo.PackageVersionInfo.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                }
        }
    }

    public SwitchCallable(ContextHolder payload) {
        kind = 12;
        this.payload = payload;
    }

    public SwitchCallable(BundleSignalSource payload) {
        kind = 7;
        this.payload = payload;
    }

    public SwitchCallable(SignalSourceBundle payload) {
        kind = 3;
        this.payload = payload;
    }

    /**
     * The tag argument is not stored; it only selects kind 4 instead of 3.
     */
    public SwitchCallable(SignalSourceBundle payload, androidx.lifecycle.e0_2 tag) {
        kind = 4;
        this.payload = payload;
    }

    /**
     * The tag only selects kind 6.
     */
    public SwitchCallable(SignalSourceBundle payload, androidx.lifecycle.f0_2 tag) {
        kind = 6;
        this.payload = payload;
    }

    public SwitchCallable(ConfigSignalSource payload) {
        kind = 5;
        this.payload = payload;
    }

    /**
     * The tag only selects kind 9.
     */
    public SwitchCallable(ConfigSignalSource payload, androidx.lifecycle.e0_2 tag) {
        kind = 9;
        this.payload = payload;
    }

    public SwitchCallable(AppInfoSignalSource payload) {
        kind = 8;
        this.payload = payload;
    }

    /**
     * The tag only selects kind 11, which ignores the payload and returns a JSON signal over an
     * empty object.
     */
    public SwitchCallable(AppInfoSignalSource payload, androidx.lifecycle.e0_2 tag) {
        kind = 11;
        this.payload = payload;
    }

    public SwitchCallable(NetworkSignalSource payload) {
        kind = 10;
        this.payload = payload;
    }

    public SwitchCallable(ContextSource payload) {
        kind = 1;
        this.payload = payload;
    }

    public SwitchCallable(Uri payload) {
        kind = 0;
        this.payload = payload;
    }

    public SwitchCallable(AdDatabaseHelper payload) {
        kind = 2;
        this.payload = payload;
    }
}
