/*
 * Runs one of thirty tasks on run(), chosen by the kind that each constructor overload fixes, with
 * target holding the object the task acts on. Many kinds forward to a single method of the target,
 * and several report a load failure with a fixed error code. A few take locks: a periodic worker's
 * lock guards its running flag, stored settings are read under their lock, and the overlay and the
 * show tracker are changed under their own monitors. Kind 17 keeps its target behind a weak
 * reference, so the host can be collected before the task runs.
 */
package app.tasks;

import android.os.Binder;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.AdRuntime;
import com.google.android.gms.ads.internal.overlay.AdOverlay;
import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionCallbackAdapter;
import com.google.android.gms.common.internal.ServiceClient;
import com.google.android.gms.dynamic.TrackedComponent;
import com.google.android.gms.internal.ads.AdErrors;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventListenerHost;
import com.google.android.gms.internal.ads.AdLayoutHost;
import com.google.android.gms.internal.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.AdLoaderNotifier;
import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.AdViewHost;
import com.google.android.gms.internal.ads.AdViewOverlay;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.AdapterSettingsStore;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.CallbackHost;
import com.google.android.gms.internal.ads.ContextInitializer;
import com.google.android.gms.internal.ads.DeferredRunner;
import com.google.android.gms.internal.ads.DelayedTask;
import com.google.android.gms.internal.ads.EventSink;
import com.google.android.gms.internal.ads.FlagPersistTask;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.FutureLogging;
import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.google.android.gms.internal.ads.OverlayHost;
import com.google.android.gms.internal.ads.PendingAction;
import com.google.android.gms.internal.ads.PeriodicFlush;
import com.google.android.gms.internal.ads.PeriodicWorker;
import com.google.android.gms.internal.ads.QueuedEntry;
import com.google.android.gms.internal.ads.QueuedRequest;
import com.google.android.gms.internal.ads.RemoteCallTask;
import com.google.android.gms.internal.ads.RemoteSession;
import com.google.android.gms.internal.ads.RewardedAdLoader;
import com.google.android.gms.internal.ads.ScheduledCleanup;
import com.google.android.gms.internal.ads.ShowCallTracker;
import com.google.android.gms.internal.ads.ShowError;
import com.google.android.gms.internal.ads.StatusEvent;
import com.google.android.gms.internal.ads.StoredValueCheck;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * run() casts target according to kind, so the two are set together only in the constructors and
 * never change afterwards.
 */
public final class SwitchRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * Holds the constructor argument, except for kind 17, where it holds a WeakReference to it.
     */
    public final Object target;

    /**
     * finish() and setting finished happen under the overlay's monitor, so code locking it sees
     * both changes or neither.
     */
    private final void markFinished() {
        AdViewOverlay overlay = ((AdViewHost) this.target).wrapper.overlay;
        synchronized (overlay) {
            overlay.finish();
            overlay.finished = true;
        }
    }

    /**
     * Under the tracker's monitor the warning, the error report and timedOut = true happen as one
     * step, with onError running before timedOut is set.
     */
    private final void onShowTimeout() {
        ShowCallTracker ad = (ShowCallTracker) target;
        synchronized (ad) {
            AdLogger.logWarning("Timeout waiting for show call succeed to be called.");
            ad.onError(new ShowError("Timeout for show call succeed."));
            ad.timedOut = true;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BackgroundJob job = (BackgroundJob) this.target;
                Objects.requireNonNull(job);
                // The job runs on whatever thread runs this runnable.
                job.execute();
                return;
            case 1:
                BaseGmsClient.ConnectionProgressReportCallbacks callbacks = ((ServiceClient) this.target).connectionCallbacks;
                // Kind 1 always reports SIGN_IN_REQUIRED to the client's callbacks, which must be
                // a ConnectionCallbackAdapter.
                ConnectionResult status = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
                ((ConnectionCallbackAdapter) callbacks).onReportServiceBinding(status);
                return;
            case 2:
                // running is checked and set under the lock, so an overlapping run returns at once
                // instead of running the worker twice.
                synchronized (((PeriodicWorker) this.target).lock) {
                    if (((PeriodicWorker) this.target).running) {
                        return;
                    }
                    ((PeriodicWorker) this.target).running = true;
                }
                try {
                    // runOnce runs outside the lock, so other threads can take it meanwhile and
                    // will see running true.
                    PeriodicWorker.runOnce((PeriodicWorker) this.target);
                } catch (Exception e) {
                    ((PeriodicWorker) this.target).errorReporter.report(2023, -1L, e);
                }
                // An Exception from runOnce has been reported with code 2023 and -1L by now;
                // running is then cleared so the next run can proceed.
                synchronized (((PeriodicWorker) this.target).lock) {
                    ((PeriodicWorker) this.target).running = false;
                }
                return;
            case 3:
                Flags.initialize(((ContextInitializer) this.target).context);
                return;
            case 4:
                // nothing to do for this kind
                break;
            case 5:
                AdLoaderNotifier notifier = (AdLoaderNotifier) this.target;
                // With no listener there is nothing to notify; a RemoteException from the listener
                // is logged and swallowed, so run() still returns normally.
                if (notifier.loader.listener != null) {
                    try {
                        notifier.loader.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.logWarningWithCause("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 6:
                AdLoadCallback callback = (AdLoadCallback) this.target;
                // The same failure report with code 1 as kind 5, but to the load callback's own
                // listener.
                if (callback.listener != null) {
                    try {
                        callback.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.logWarningWithCause("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 7:
                RemoteSession session = (RemoteSession) this.target;
                // Release and flush run only when a binder is held; Binder.flushPendingCommands
                // sends any binder commands this thread has queued to the kernel right away.
                if (session.binder != null) {
                    session.binder.release();
                    Binder.flushPendingCommands();
                }
                return;
            case 8:
                ((PendingAction) this.target).perform();
                return;
            case 9:
                AdVideoView videoView = (AdVideoView) this.target;
                // The video view gets the "surfaceDestroyed" event by name.
                videoView.dispatchEvent("surfaceDestroyed");
                return;
            case 10:
                OverlayHost overlayHost = (OverlayHost) this.target;
                // onOverlayClosing() always runs; the overlay view is removed and closed only when
                // getOverlay() returns one.
                overlayHost.owner.onOverlayClosing();
                // getOverlay() is asked after onOverlayClosing(), so it sees whatever that call
                // left behind.
                AdOverlay overlay = overlayHost.owner.getOverlay();
                if (overlay != null) {
                    // The content view is detached from its container before close(true) runs.
                    overlay.container.removeView(overlay.contentView);
                    overlay.close(true);
                }
                return;
            case 11:
                TrackedComponent component = (TrackedComponent) this.target;
                // The component is registered with the shared runtime's registry.
                AdRuntime.instance.componentRegistry.register(component);
                return;
            case 12:
                AdWebViewClient.runTask((AdWebViewClient) this.target);
                return;
            case 13:
                StoredValueCheck checkHost = (StoredValueCheck) this.target;
                Objects.requireNonNull(checkHost);
                AdRuntime runtime = AdRuntime.instance;
                StoredSettings settings = runtime.settingsProvider.get();
                // awaitLoaded() is called before each read of the settings under their lock.
                settings.awaitLoaded();
                boolean enabled;
                synchronized (settings.lock) {
                    // enabled is copied out under the lock and used after the lock is released.
                    enabled = settings.checkEnabled;
                }
                // When the check is disabled, the stored value is neither read nor validated.
                if (enabled) {
                    StoredSettings currentSettings = runtime.settingsProvider.get();
                    currentSettings.awaitLoaded();
                    String storedValue;
                    synchronized (currentSettings.lock) {
                        storedValue = currentSettings.checkValue;
                    }
                    // An invalid stored value clears the check state: setCheckEnabled(false) and
                    // setCheckValue("").
                    if (!runtime.validator.isValid(checkHost.context, storedValue, checkHost.request.key)) {
                        runtime.settingsProvider.get().setCheckEnabled(false);
                        runtime.settingsProvider.get().setCheckValue("");
                    }
                }
                return;
            case 14:
                markFinished();
                return;
            case 15:
                ((EventSink) this.target).dispatch(new StatusEvent(3));
                return;
            case 16:
                onShowTimeout();
                return;
            case 17:
                // get() returns null once the host has been collected, and the run then does
                // nothing.
                AdEventListenerHost listenerHost = (AdEventListenerHost) ((WeakReference<?>) this.target).get();
                if (listenerHost != null) {
                    // Each listener receives onEvent through the method reference.
                    listenerHost.notifyListeners(AdEventListener::onEvent);
                }
                return;
            case 18:
                ((DelayedTask) this.target).fire();
                return;
            case 19:
                AdLayoutHost layoutHost = (AdLayoutHost) this.target;
                // The spacer view is created once, full width and zero height, and reused on later
                // runs.
                if (layoutHost.spacer == null) {
                    layoutHost.spacer = new View(layoutHost.frame.getContext());
                    layoutHost.spacer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // It is added only when the frame is not already its parent, so repeated runs do
                // not add it twice.
                if (layoutHost.frame != layoutHost.spacer.getParent()) {
                    layoutHost.frame.addView(layoutHost.spacer);
                }
                return;
            case 20:
                RemoteCallTask remoteCall = (RemoteCallTask) this.target;
                try {
                    // Only RemoteException is caught and logged with "#007"; any other exception
                    // leaves run().
                    remoteCall.invoke();
                } catch (RemoteException e) {
                    AdLogger.logErrorWithCause("#007 Could not call remote method.", e);
                }
                return;
            case 21:
                ((AdapterSettingsStore) this.target).load();
                return;
            case 22:
                ((ScheduledCleanup) this.target).execute();
                return;
            case 23:
                // The result of persist() goes to FutureLogging.logFailure under the label
                // "persistFlags".
                FutureLogging.logFailure(((FlagPersistTask) this.target).persister.persist(), "persistFlags");
                return;
            case 24:
                ((QueuedRequest) this.target).process();
                return;
            case 25:
                ((AppOpenAdLoader) this.target).request.receiver.onAdLoadFailed(AdErrors.create(4, null, null));
                return;
            case 26:
                ((RewardedAdLoader) this.target).listener.onAdFailedToLoad(AdErrors.create(6, null, null));
                return;
            case 27:
                CallbackHost callbackHost = (CallbackHost) this.target;
                // The deferred runner goes to the owner's executor rather than running on this
                // thread.
                callbackHost.owner.executor().execute(new DeferredRunner(callbackHost));
                return;
            case 28:
                ((PeriodicFlush) this.target).flush();
                return;
            // Reached only by kind 29, from the InterstitialAdLoader constructor.
            default:
                ((InterstitialAdLoader) this.target).listener.onAdFailedToLoad(AdErrors.create(6, null, null));
                return;
        }
    }

    public SwitchRunnable(BackgroundJob job) {
        kind = 0;
        this.target = job;
    }

    public SwitchRunnable(AdViewHost host) {
        kind = 14;
        this.target = host;
    }

    public SwitchRunnable(ShowCallTracker tracker) {
        kind = 16;
        this.target = tracker;
    }

    public SwitchRunnable(QueuedEntry entry) {
        kind = 4;
        this.target = entry;
    }

    public SwitchRunnable(RewardedAdLoader loader) {
        kind = 26;
        this.target = loader;
    }

    public SwitchRunnable(CallbackHost callbackHost) {
        kind = 27;
        this.target = callbackHost;
    }

    public SwitchRunnable(ServiceClient client) {
        kind = 1;
        this.target = client;
    }

    public SwitchRunnable(StoredValueCheck checkHost) {
        kind = 13;
        this.target = checkHost;
    }

    public SwitchRunnable(FlagPersistTask task) {
        kind = 23;
        this.target = task;
    }

    public SwitchRunnable(TrackedComponent component) {
        kind = 11;
        this.target = component;
    }

    public SwitchRunnable(PendingAction action) {
        kind = 8;
        this.target = action;
    }

    /**
     * With the WeakReference, this runnable does not keep the host reachable while it waits to
     * run.
     */
    public SwitchRunnable(AdEventListenerHost listenerHost) {
        kind = 17;
        this.target = new WeakReference<>(listenerHost);
    }

    public SwitchRunnable(ContextInitializer initializer) {
        kind = 3;
        this.target = initializer;
    }

    public SwitchRunnable(AdWebViewClient client) {
        kind = 12;
        this.target = client;
    }

    public SwitchRunnable(PeriodicWorker worker) {
        kind = 2;
        this.target = worker;
    }

    public SwitchRunnable(QueuedRequest request) {
        kind = 24;
        this.target = request;
    }

    public SwitchRunnable(InterstitialAdLoader loader) {
        kind = 29;
        this.target = loader;
    }

    public SwitchRunnable(RemoteCallTask remoteCall) {
        kind = 20;
        this.target = remoteCall;
    }

    public SwitchRunnable(DelayedTask task) {
        kind = 18;
        this.target = task;
    }

    public SwitchRunnable(AdLoaderNotifier notifier) {
        kind = 5;
        this.target = notifier;
    }

    public SwitchRunnable(EventSink sink) {
        kind = 15;
        this.target = sink;
    }

    public SwitchRunnable(RemoteSession session) {
        kind = 7;
        this.target = session;
    }

    public SwitchRunnable(AdLoadCallback callback) {
        kind = 6;
        this.target = callback;
    }

    public SwitchRunnable(AdVideoView videoView) {
        kind = 9;
        this.target = videoView;
    }

    public SwitchRunnable(ScheduledCleanup cleanup) {
        kind = 22;
        this.target = cleanup;
    }

    public SwitchRunnable(AdLayoutHost layoutHost) {
        kind = 19;
        this.target = layoutHost;
    }

    public SwitchRunnable(AppOpenAdLoader loader) {
        kind = 25;
        this.target = loader;
    }

    public SwitchRunnable(OverlayHost overlayHost) {
        kind = 10;
        this.target = overlayHost;
    }

    public SwitchRunnable(AdapterSettingsStore store) {
        kind = 21;
        this.target = store;
    }

    public SwitchRunnable(PeriodicFlush flush) {
        kind = 28;
        this.target = flush;
    }
}
