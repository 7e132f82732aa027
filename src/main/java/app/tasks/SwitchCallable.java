/*
 * Runs one of thirteen tasks on call(), chosen by the integer kind that each constructor overload
 * fixes, with payload carrying that task's input. Most tasks build a signal object from the
 * payload, from flag values in FlagRegistry.instance and from settings reached through
 * AdRuntime.instance. Others return query parameters, a context-bound service, a writable database
 * or package version info. The app-info and content-fetch tasks lock shared state: a measurement
 * wrapper's origin cache, a content-fetch queue and stored settings. Some tasks return null or
 * placeholder signals when flags, keys or settings are absent.
 */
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

import com.google.android.gms.ads.internal.AdRuntime;
import com.google.android.gms.ads.internal.util.AdUtils;
import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.AdDatabaseHelper;
import com.google.android.gms.internal.ads.AdapterSettings;
import com.google.android.gms.internal.ads.AdapterSettingsStore;
import com.google.android.gms.internal.ads.AdapterSignal;
import com.google.android.gms.internal.ads.AppInfoSignal;
import com.google.android.gms.internal.ads.AppInfoSignalSource;
import com.google.android.gms.internal.ads.BundleSignal;
import com.google.android.gms.internal.ads.BundleSignalSource;
import com.google.android.gms.internal.ads.ConfigSignalSource;
import com.google.android.gms.internal.ads.ContentFetchEntry;
import com.google.android.gms.internal.ads.ContentFetchQueue;
import com.google.android.gms.internal.ads.ContentFetchThread;
import com.google.android.gms.internal.ads.ContextHolder;
import com.google.android.gms.internal.ads.ContextSource;
import com.google.android.gms.internal.ads.EmptySignal;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.JsonSignal;
import com.google.android.gms.internal.ads.KeyAliases;
import com.google.android.gms.internal.ads.MeasurementWrapper;
import com.google.android.gms.internal.ads.MissingSignal;
import com.google.android.gms.internal.ads.NamedSignal;
import com.google.android.gms.internal.ads.NetworkSignal;
import com.google.android.gms.internal.ads.NetworkSignalSource;
import com.google.android.gms.internal.ads.PackageVersionInfo;
import com.google.android.gms.internal.ads.SdkInfo;
import com.google.android.gms.internal.ads.SecondKindMarker;
import com.google.android.gms.internal.ads.SignalConfig;
import com.google.android.gms.internal.ads.SignalSourceBundle;
import com.google.android.gms.internal.ads.ThirdKindMarker;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each constructor stores its argument as payload and sets kind, and call() casts payload to the
 * type that overload accepted, so kind and payload type must stay paired.
 */
public final class SwitchCallable implements Callable {
    // selects which task call() performs
    public final int kind;
    /**
     * Input for the selected task; its runtime type is the parameter type of the constructor that
     * set kind.
     */
    public final Object payload;

    /**
     * Builds the app-info signal. When isEnabled(context) is false every field is null; otherwise
     * missing strings become "" and only the timeout may be null.
     */
    private final Object buildAppInfoSignal() {
        String appStoreName, adUnitActivity, appId, originOf;
        Long csiTimeoutMillis;
        // Only kind 8 calls this method, and only its constructor stores an AppInfoSignalSource
        // with that kind.
        AppInfoSignalSource source = (AppInfoSignalSource) payload;
        // Returning early skips every other measurement call, including the origin lookup below.
        if (!source.measurement.isEnabled(source.context)) {
            return new AppInfoSignal(null, null, null, null, null);
        }
        // Each of the three string lookups turns null into "", so the equals check on
        // adUnitActivity further down never sees null.
        appStoreName = source.measurement.getAppStoreName(source.context);
        appStoreName = appStoreName == null ? "" : appStoreName;
        adUnitActivity = source.measurement.getAdUnitActivity(source.context);
        adUnitActivity = adUnitActivity == null ? "" : adUnitActivity;
        appId = source.measurement.getAppId(source.context);
        appId = appId == null ? "" : appId;
        MeasurementWrapper measurement = source.measurement;
        Context context = source.context;
        // isEnabled(context) is asked again here; if it is now false the origin ends up as "".
        if (!measurement.isEnabled(context)) {
            originOf = null;
        } else {
            // the origin is resolved once and cached on the measurement wrapper
            synchronized (measurement.originLock) {
                originOf = measurement.appIdOrigin;
                // Only a null appIdOrigin triggers resolution; once set, later calls read it
                // without touching the proxy.
                if (originOf == null) {
                    if (MeasurementWrapper.useProxy(context)) {
                        // origin starts as the current appIdOrigin, which is null on this path
                        // because the outer check just found it null.
                        String origin = measurement.appIdOrigin;
                        // Locks nest as originLock then proxy; any other code that takes both must
                        // use the same order or the two threads can deadlock.
                        synchronized (measurement.proxy) {
                            if (measurement.proxy.get() != null) {
                                try {
                                    origin = measurement.proxy.get().getAppIdOrigin();
                                } catch (Exception e) {
                                    // The error is logged and not rethrown, so origin keeps the
                                    // value read before the try.
                                    measurement.logProxyError("getAppIdOrigin", false);
                                }
                            }
                        }
                        // If the proxy is absent or getAppIdOrigin throws, origin keeps the null
                        // read from appIdOrigin. Nothing is cached then, and the next call tries
                        // again.
                        measurement.appIdOrigin = origin;
                    } else {
                        // Without useProxy(context) the fixed origin "fa" is cached and the proxy
                        // is never consulted.
                        measurement.appIdOrigin = "fa";
                    }
                    // Reading back from the field makes both branches yield the cached value,
                    // which is still null after a failed proxy call.
                    originOf = measurement.appIdOrigin;
                }
            }
        }
        // A null origin, from a failed proxy lookup or from the second enabled check, becomes ""
        // here.
        originOf = originOf == null ? "" : originOf;
        // The timeout flag is read only when adUnitActivity is exactly "TIME_OUT"; any other
        // value, including "" from a null lookup, leaves csiTimeoutMillis null.
        csiTimeoutMillis = "TIME_OUT".equals(adUnitActivity) ? FlagRegistry.instance.values.get(Flags.timeoutMillis) : null;
        return new AppInfoSignal(appStoreName, adUnitActivity, appId, originOf, csiTimeoutMillis);
    }

    /**
     * The throws clause is needed for the package lookup in the default branch; the only other
     * checked exception, JSONException in kind 9, is caught inside its case.
     */
    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        // These stay null unless a case assigns them: bundle in kind 5, object (the adapter
        // defaults) in kind 4 and result in kind 9, so each of those returns a null part when its
        // conditions fail.
        Bundle bundle = null;
        JSONObject object = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    Uri uri = (Uri) this.payload;
                    // Returns the query parameters that AdUtils extracts from the URI given to the
                    // Uri constructor.
                    return AdUtils.getQueryParameters(uri);
                }
            case 1:
                {
                    ContextSource source = (ContextSource) this.payload;
                    // A null source fails here with NullPointerException before its context is
                    // read.
                    Objects.requireNonNull(source);
                    // The service comes from the shared runtime and is looked up for the payload's
                    // context.
                    return AdRuntime.instance.contextService.forContext(source.context);
                }
            case 2:
                return ((AdDatabaseHelper) this.payload).getWritableDatabase();
            case 3:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    // The request's context, the component cast to SignalConfig and the info field
                    // of the extra cast to SdkInfo go in; a bundle whose component or extra has
                    // another type fails with ClassCastException.
                    return new AdapterSignal(source.requestConfig.context, (SignalConfig) source.component, ((SdkInfo) source.extra).info);
                }
            case 4:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    AdapterSettingsStore store = (AdapterSettingsStore) source.component;
                    // settingsKey comes from the request config and groupKey from the bundle's
                    // extra, and both must be non-null for a lookup.
                    String settingsKey = source.requestConfig.settingsKey;
                    String groupKey = (String) source.extra;
                    Objects.requireNonNull(store);
                    Flag<Boolean> settingsFlag = Flags.adapterSettingsEnabled;
                    FlagRegistry registry = FlagRegistry.instance;
                    JSONObject settings;
                    // The lookup runs only while adapterSettingsEnabled is on and both keys are
                    // present; otherwise settings is null and the store is not touched.
                    if (registry.values.get(settingsFlag).booleanValue() && settingsKey != null && groupKey != null) {
                        // The store is loaded on first use, so settingsByKey is filled before it
                        // is read; later calls skip the load once loaded is set.
                        if (!store.loaded) {
                            store.load();
                        }
                        // groupKey picks the inner map, and a missing group gives null settings
                        // without trying aliases.
                        Map<String, JSONObject> map = store.settingsByKey.get(groupKey);
                        if (map != null) {
                            settings = map.get(settingsKey);
                            if (settings == null) {
                                // When settingsKey has no entry, KeyAliases.resolve may map it to
                                // another key of the same group: with a group {"b": x}, a
                                // settingsKey "a" that resolves to "b" yields x, and a null alias
                                // yields null.
                                String alias = KeyAliases.resolve(store.aliases, settingsKey, groupKey);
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
                    // The same component is cast again, this time as the source of the defaults.
                    AdapterSettingsStore defaultsStore = (AdapterSettingsStore) source.component;
                    Objects.requireNonNull(defaultsStore);
                    Flag<Boolean> defaultsFlag = Flags.adapterDefaultsEnabled;
                    // Defaults are passed only while their flag is on; otherwise AdapterSettings
                    // gets null for them.
                    if (registry.values.get(defaultsFlag).booleanValue()) {
                        object = defaultsStore.defaults;
                    }
                    // Settings and defaults are looked up independently, so either, both or
                    // neither may be null in the result.
                    return new AdapterSettings(settings, object);
                }
            case 5:
                {
                    AdRuntime runtime = AdRuntime.instance;
                    // settingsProvider.get() is called again for each check below rather than kept
                    // in a local, so each read uses whatever settings the provider returns at that
                    // moment.
                    ContentFetchThread fetcher = runtime.settingsProvider.get().getContentFetchThread();
                    // Runs only with a fetcher present and unless fingerprints and vertical
                    // fingerprints are both disabled. Otherwise the result is
                    // BundleSignal(null, 0).
                    if (fetcher != null && (!runtime.settingsProvider.get().isFingerprintDisabled()
                            || !runtime.settingsProvider.get().isVerticalFingerprintDisabled())) {
                        // A paused fetch thread is woken: paused is cleared and waiters on
                        // pauseLock are notified while holding its monitor, as notifyAll requires.
                        if (fetcher.paused) {
                            synchronized (fetcher.pauseLock) {
                                fetcher.paused = false;
                                fetcher.pauseLock.notifyAll();
                                AdLogger.logDebug("ContentFetchThread: wakeup");
                            }
                        }
                        ContentFetchQueue queue = fetcher.queue;
                        // consume is read once, before the queue lock is taken, and matters only
                        // when the queue holds exactly one entry.
                        boolean consume = fetcher.consumeLoneEntry;
                        ContentFetchEntry entry;
                        // The size check, the choice of entry and its removal or demotion all
                        // happen under queue.lock, so no other holder of that lock sees a
                        // half-updated queue.
                        synchronized (queue.lock) {
                            if (queue.entries.size() == 0) {
                                AdLogger.logDebug("Queue empty");
                                entry = null;
                            } else if (queue.entries.size() >= 2) {
                                // take the entry with the highest priority
                                int maxPriority = Integer.MIN_VALUE;
                                // With two or more entries, the first one with the strictly
                                // highest priority wins and is always removed, whatever consume
                                // says. For priorities [5, 9, 9], index 1 is taken.
                                entry = null;
                                // maxIndex and entry change under the same strict comparison, so
                                // the removed position and the returned entry are the same
                                // element.
                                int maxIndex = 0;
                                int index = 0;
                                for (ContentFetchEntry candidate : queue.entries) {
                                    int priority = candidate.priority;
                                    if (priority > maxPriority) {
                                        maxIndex = index;
                                    }
                                    // newMax is computed before maxPriority is updated, so both
                                    // comparisons in this iteration use the previous maximum.
                                    int newMax = priority > maxPriority ? priority : maxPriority;
                                    if (priority > maxPriority) {
                                        entry = candidate;
                                    }
                                    index++;
                                    maxPriority = newMax;
                                }
                                queue.entries.remove(maxIndex);
                            } else {
                                // The lone entry is returned whether it is removed or stays
                                // queued.
                                entry = queue.entries.get(0);
                                // A lone entry is removed only when consume is set. Otherwise it
                                // stays queued with its priority lowered by 100, changed under its
                                // own lock.
                                if (consume) {
                                    queue.entries.remove(0);
                                } else {
                                    synchronized (entry.lock) {
                                        // Example: a lone entry with priority 30 is returned now
                                        // and stays queued at -70, so it ranks below fresher
                                        // entries once the queue holds two or more.
                                        entry.priority -= 100;
                                    }
                                }
                            }
                        }
                        String fingerprint;
                        String altFingerprint;
                        String verticalFingerprint;
                        if (entry != null) {
                            fingerprint = entry.fingerprint;
                            altFingerprint = entry.altFingerprint;
                            verticalFingerprint = entry.verticalFingerprint;
                            // A taken entry's fingerprints are recorded back into settings through
                            // setFingerprint and setVerticalFingerprint.
                            if (fingerprint != null) {
                                // A non-null fingerprint replaces the stored one; a null leaves
                                // the stored value as it was, and the same holds for the vertical
                                // fingerprint below.
                                AdRuntime.instance.settingsProvider.get().setFingerprint(fingerprint);
                            }
                            if (verticalFingerprint != null) {
                                AdRuntime.instance.settingsProvider.get().setVerticalFingerprint(verticalFingerprint);
                            }
                        } else {
                            // With no entry, this falls back to the stored fingerprint (read after
                            // awaitLoaded()) and to the stored vertical fingerprint; altFingerprint
                            // stays null.
                            AdRuntime currentRuntime = AdRuntime.instance;
                            StoredSettings settings = currentRuntime.settingsProvider.get();
                            settings.awaitLoaded();
                            // fingerprint is read under settings.lock, while the vertical
                            // fingerprint comes from the getVerticalFingerprint() accessor.
                            synchronized (settings.lock) {
                                fingerprint = settings.fingerprint;
                            }
                            verticalFingerprint = currentRuntime.settingsProvider.get().getVerticalFingerprint();
                            altFingerprint = null;
                        }
                        // The argument only sizes the initial capacity; up to three keys may be
                        // added.
                        Bundle extras = new Bundle(1);
                        AdRuntime latestRuntime = AdRuntime.instance;
                        // v_fp_vertical is sent only when vertical fingerprints are not disabled,
                        // with "no_hash" standing in for a null or empty value.
                        if (!latestRuntime.settingsProvider.get().isVerticalFingerprintDisabled()) {
                            if (verticalFingerprint != null && !TextUtils.isEmpty(verticalFingerprint)) {
                                extras.putString("v_fp_vertical", verticalFingerprint);
                            } else {
                                extras.putString("v_fp_vertical", "no_hash");
                            }
                        }
                        // fingerprint is added only when it is non-null and fingerprints are not
                        // disabled. v_fp goes beside it whenever altFingerprint differs, and a
                        // null altFingerprint, as on the no-entry path, always differs, so v_fp is
                        // then stored with a null value.
                        if (fingerprint != null && !latestRuntime.settingsProvider.get().isFingerprintDisabled()) {
                            extras.putString("fingerprint", fingerprint);
                            if (!fingerprint.equals(altFingerprint)) {
                                extras.putString("v_fp", altFingerprint);
                            }
                        }
                        // extras is empty only when vertical fingerprints are disabled and
                        // fingerprint is null or disabled; the signal then carries a null bundle,
                        // not an empty one.
                        if (!extras.isEmpty()) {
                            bundle = extras;
                        }
                    }
                    // The second argument is 0 here, 1 in kind 7 and 2 in kind 9.
                    return new BundleSignal(bundle, 0);
                }
            case 6:
                {
                    SignalSourceBundle source = (SignalSourceBundle) this.payload;
                    ArrayList<String> entries = source.requestConfig.entries;
                    // A null list gives MissingSignal, an empty list EmptySignal, and any other
                    // list a NamedSignal built from the whole payload and that list.
                    return entries == null ? MissingSignal.INSTANCE : entries.isEmpty() ? EmptySignal.INSTANCE : new NamedSignal(source, entries);
                }
            case 7:
                {
                    BundleSignalSource source = (BundleSignalSource) this.payload;
                    // The payload's bundle is wrapped as it is, with tag 1.
                    return new BundleSignal(source.bundle, 1);
                }
            case 8:
                return buildAppInfoSignal();
            case 9:
                {
                    ConfigSignalSource source = (ConfigSignalSource) this.payload;
                    Objects.requireNonNull(source);
                    Flag<String> configFlag = Flags.configJson;
                    // The JSON text comes from the configJson flag; the payload supplies only the
                    // input passed to buildBundle.
                    String json = FlagRegistry.instance.values.get(configFlag);
                    // Null or empty JSON returns null without any parsing.
                    if (!TextUtils.isEmpty(json)) {
                        JSONArray array;
                        try {
                            array = new JSONArray(json);
                        } catch (JSONException e) {
                            AdLogger.logError("JSON parsing error", e);
                            // A parse error is logged and returns null, the same result as having
                            // no config.
                            return result;
                        }
                        Bundle extras = ConfigSignalSource.buildBundle(source.input, array);
                        // Example: a config of "[]" parses and still yields a BundleSignal with
                        // tag 2, holding whatever buildBundle makes of an empty array.
                        result = new BundleSignal(extras, 2);
                    }
                    return result;
                }
            case 10:
                {
                    NetworkSignalSource source = (NetworkSignalSource) this.payload;
                    TelephonyManager systemService = (TelephonyManager) source.context.getSystemService(Context.TELEPHONY_SERVICE);
                    String networkOperator = systemService.getNetworkOperator();
                    int networkType;
                    // From Android R onward, the networkTypeDisabled flag can force networkType to
                    // 0 instead of querying it; on earlier versions it is always queried.
                    if (PlatformVersion.isAtLeastR()) {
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
                    // Without ACCESS_NETWORK_STATE the connectivity service is not queried at all.
                    boolean hasNetworkStatePermission = AdUtils.hasPermission(source.context,
                            "android.permission.ACCESS_NETWORK_STATE");
                    int detailedState = -1;
                    int type;
                    boolean activeNetworkMetered;
                    if (hasNetworkStatePermission) {
                        ConnectivityManager connectivity = (ConnectivityManager) source.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                        // No active network gives type -1 and leaves detailedState at -1; with
                        // one, detailedState is the ordinal of its NetworkInfo.DetailedState.
                        if (activeNetworkInfo != null) {
                            type = activeNetworkInfo.getType();
                            detailedState = activeNetworkInfo.getDetailedState().ordinal();
                        } else {
                            type = -1;
                        }
                        activeNetworkMetered = connectivity.isActiveNetworkMetered();
                    } else {
                        // -2 marks the missing permission, which keeps it apart from -1 for no
                        // active network.
                        type = -2;
                        activeNetworkMetered = false;
                        detailedState = -1;
                    }
                    return new NetworkSignal(networkOperator, type, networkType, phoneType, activeNetworkMetered, detailedState);
                }
            case 11:
                // Kind 11 returns a new empty JSON object on each call.
                return new JsonSignal(new JSONObject());
            default:
                {
                    Context context = ((ContextHolder) this.payload).context;
                    // Flags 0 asks for no extra package details; if the context's own package name
                    // is not found, NameNotFoundException leaves call().
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // The version code is passed as a decimal string, so 42 becomes "42".
                    return PackageVersionInfo.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                }
        }
    }

    /**
     * Kind 12 has no case label, so call() runs the default branch for it.
     */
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
     * The marker only selects this overload and is not stored; with it, the same payload type
     * gives kind 4 instead of 3.
     */
    public SwitchCallable(SignalSourceBundle payload, SecondKindMarker tag) {
        kind = 4;
        this.payload = payload;
    }

    /**
     * Here the marker selects kind 6, the entries-list signal, for a SignalSourceBundle.
     */
    public SwitchCallable(SignalSourceBundle payload, ThirdKindMarker tag) {
        kind = 6;
        this.payload = payload;
    }

    public SwitchCallable(ConfigSignalSource payload) {
        kind = 5;
        this.payload = payload;
    }

    /**
     * With the marker the same payload type gives kind 9, the JSON-config signal, instead of kind
     * 5.
     */
    public SwitchCallable(ConfigSignalSource payload, SecondKindMarker tag) {
        kind = 9;
        this.payload = payload;
    }

    public SwitchCallable(AppInfoSignalSource payload) {
        kind = 8;
        this.payload = payload;
    }

    /**
     * The marker turns an AppInfoSignalSource into kind 11 instead of kind 8.
     */
    public SwitchCallable(AppInfoSignalSource payload, SecondKindMarker tag) {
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
