package app.tasks;

import android.os.Binder;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.z1_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import m4.AdEventListener;
import m4.AdEventReceiver;
import m4.AdLoadCallback;
import m4.AdLoaderNotifier;
import m4.AdViewHost;
import m4.AdViewWrapper;
import m4.AdapterSettingsStore;
import m4.ContextInitializer;
import m4.DelayedTask;
import m4.EventSink;
import m4.Flags;
import m4.ListenerAction;
import m4.PendingAction;
import m4.PeriodicFlush;
import m4.PeriodicWorker;
import m4.QueuedRequest;
import m4.RemoteCallTask;
import m4.RemoteSession;
import m4.ScheduledCleanup;
import m4.ShowCallTracker;
import m4.ShowError;
import m4.StatusEvent;

/**
 * Runs one of thirty tasks chosen by kind, which only the constructor overload sets. run() casts
 * target to the type that overload took.
 */
public final class SwitchRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    public final Object target;

    /**
     * d() and setting l happen under the overlay's monitor, so code locking it sees both changes
     * or neither.
     */
    private final void markFinished() {
        g2_2 overlay = ((AdViewWrapper) ((AdViewHost) this.target).wrapper).overlay;
        synchronized (overlay) {
            overlay.d();
            overlay.l = true;
        }
    }

    /**
     * Reporting the error and setting timedOut share the tracker's lock, so code synchronized on
     * it sees them together.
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
                Thread.currentThread();
                // A null job fails here with NullPointerException before execute is reached.
                Objects.requireNonNull(job);
                ((BackgroundJob) this.target).execute();
                return;
            case 1:
                d4.ConnectionCallbacks callbacks = ((d4.ServiceClient) this.target).connectionCallbacks;
                b4.ConnectionStatus status = new b4.ConnectionStatus(4);
                ((d4.ConnectionCallbackAdapter) callbacks).onResult(status);
                return;
            case 2:
                // The running flag, guarded by lock, keeps a second pass from overlapping one in
                // progress; the overlapping call returns at once.
                synchronized (((PeriodicWorker) this.target).lock) {
                    if (((PeriodicWorker) this.target).running) {
                        return;
                    }
                    ((PeriodicWorker) this.target).running = true;
                }
                // Exceptions from a pass are reported with code 2023 and -1 instead of escaping,
                // so running is reset afterwards.
                try {
                    PeriodicWorker.runOnce((PeriodicWorker) this.target);
                } catch (Exception e) {
                    ((PeriodicWorker) this.target).errorReporter.report(2023, -1L, e);
                }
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
                Object listener = this.target;
                // Failure code 1 is reported only when a listener is attached; a remote failure is
                // logged, not rethrown.
                if (((AdLoaderNotifier) listener).loader.listener != null) {
                    try {
                        // the remote call may fail with an undeclared RemoteException
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((AdLoaderNotifier) listener).loader.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e2) {
                        AdLogger.logWarningWithCause("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                return;
            case 6:
                Object listener2 = this.target;
                // Failure code 1 is reported only when a listener is attached; a remote failure is
                // logged, not rethrown.
                if (((AdLoadCallback) listener2).listener != null) {
                    try {
                        // the remote call may fail with an undeclared RemoteException
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((AdLoadCallback) listener2).listener.onAdFailedToLoad(1);
                    } catch (RemoteException e3) {
                        AdLogger.logWarningWithCause("Could not notify onAdFailedToLoad event.", e3);
                    }
                }
                return;
            case 7:
                RemoteSession session = (RemoteSession) this.target;
                // Pending binder commands are flushed only after releasing a binder that exists.
                if (session.binder != null) {
                    session.binder.release();
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 8:
                ((PendingAction) this.target).perform();
                return;
            case 9:
                t1_2 videoView = (t1_2) this.target;
                int i = t1_2.v;
                videoView.c("surfaceDestroyed", new String[0]);
                return;
            case 10:
                z1_2 overlayHost = (z1_2) this.target;
                // X() always runs; the overlay view is removed and closed only when G() returns
                // one.
                overlayHost.d.X();
                p3.AdOverlay overlay = overlayHost.d.G();
                if (overlay != null) {
                    overlay.container.removeView(overlay.contentView);
                    overlay.close(true);
                    return;
                }
                return;
            case 11:
                k4.TrackedComponent component = (k4.TrackedComponent) this.target;
                o3.AdRuntime.instance.componentRegistry.register(component);
                return;
            case 12:
                b2_2.h0((b2_2) this.target);
                return;
            case 13:
                e2_2 checkHost = (e2_2) this.target;
                Objects.requireNonNull(checkHost);
                o3.AdRuntime runtime = o3.AdRuntime.instance;
                f_2 settings = (f_2) runtime.settingsProvider.get();
                // k() is called before each read of the settings under lock a.
                settings.k();
                boolean enabled;
                synchronized (settings.a) {
                    enabled = settings.w;
                }
                if (enabled) {
                    f_2 currentSettings = (f_2) runtime.settingsProvider.get();
                    currentSettings.k();
                    String storedValue;
                    synchronized (currentSettings.a) {
                        storedValue = currentSettings.x;
                    }
                    // An invalid stored value clears the check state: i(false) and j("").
                    if (!runtime.validator.isValid(checkHost.d, storedValue, checkHost.e.d)) {
                        ((f_2) runtime.settingsProvider.get()).i(false);
                        ((f_2) runtime.settingsProvider.get()).j("");
                        return;
                    }
                    return;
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
                // The host is held by a WeakReference, so a queued runnable does not keep it
                // alive; once it is collected, nothing is dispatched.
                n2_2 listenerHost = (l2_2) ((WeakReference) this.target).get();
                if (listenerHost != null) {
                    listenerHost.T((ListenerAction<AdEventListener>) AdEventListener::onEvent);
                    return;
                }
                return;
            case 18:
                ((DelayedTask) this.target).fire();
                return;
            case 19:
                w2_2 layoutHost = (w2_2) this.target;
                // The spacer view is created once, full width (-1) and zero height, and reused on
                // later runs.
                if (layoutHost.i == null) {
                    layoutHost.i = new View(layoutHost.f.getContext());
                    layoutHost.i.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // It is added only when f is not already its parent, so repeated runs do not add
                // it twice.
                if (layoutHost.f != layoutHost.i.getParent()) {
                    layoutHost.f.addView(layoutHost.i);
                    return;
                }
                return;
            case 20:
                RemoteCallTask remoteCall = (RemoteCallTask) this.target;
                try {
                    // the remote call may fail with an undeclared RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    remoteCall.invoke();
                } catch (RemoteException e4) {
                    AdLogger.logErrorWithCause("#007 Could not call remote method.", e4);
                }
                return;
            case 21:
                ((AdapterSettingsStore) this.target).load();
                return;
            case 22:
                ((ScheduledCleanup) this.target).execute();
                return;
            case 23:
                futures.FutureLogging.logFailure(((k3_2) this.target).f.a(), "persistFlags");
                return;
            case 24:
                ((QueuedRequest) this.target).process();
                return;
            case 25:
                ((AdEventReceiver) ((y3_2) this.target).d.g).onAdLoadFailed(p1_2.f(4, null, null));
                return;
            case 26:
                ((c4_2) this.target).d.J(p1_2.f(6, null, null));
                return;
            case 27:
                d4_2 callbackHost = (d4_2) this.target;
                // The deferred runner goes to the executor from d.f() rather than running on this
                // thread.
                callbackHost.d.f().execute(new d4.DeferredRunner(callbackHost));
                return;
            case 28:
                ((PeriodicFlush) this.target).flush();
                return;
            // Reached only by kind 29, from the n4_2 constructor.
            default:
                ((n4_2) this.target).d.J(p1_2.f(6, null, null));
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

    public SwitchRunnable(w0.QueuedEntry entry) {
        kind = 4;
        this.target = entry;
    }

    public SwitchRunnable(c4_2 c4) {
        kind = 26;
        this.target = c4;
    }

    public SwitchRunnable(d4_2 callbackHost) {
        kind = 27;
        this.target = callbackHost;
    }

    public SwitchRunnable(d4.ServiceClient client) {
        kind = 1;
        this.target = client;
    }

    public SwitchRunnable(e2_2 checkHost) {
        kind = 13;
        this.target = checkHost;
    }

    public SwitchRunnable(k3_2 k3) {
        kind = 23;
        this.target = k3;
    }

    public SwitchRunnable(k4.TrackedComponent component) {
        kind = 11;
        this.target = component;
    }

    public SwitchRunnable(PendingAction action) {
        kind = 8;
        this.target = action;
    }

    /**
     * Only a weak reference to the host is kept; kind 17 skips dispatch once it is gone.
     */
    public SwitchRunnable(l2_2 listenerHost) {
        kind = 17;
        this.target = new WeakReference<>(listenerHost);
    }

    public SwitchRunnable(ContextInitializer initializer) {
        kind = 3;
        this.target = initializer;
    }

    public SwitchRunnable(b2_2 b2) {
        kind = 12;
        this.target = b2;
    }

    public SwitchRunnable(PeriodicWorker worker) {
        kind = 2;
        this.target = worker;
    }

    public SwitchRunnable(QueuedRequest request) {
        kind = 24;
        this.target = request;
    }

    public SwitchRunnable(n4_2 n4) {
        kind = 29;
        this.target = n4;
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

    public SwitchRunnable(t1_2 videoView) {
        kind = 9;
        this.target = videoView;
    }

    public SwitchRunnable(ScheduledCleanup cleanup) {
        kind = 22;
        this.target = cleanup;
    }

    public SwitchRunnable(w2_2 layoutHost) {
        kind = 19;
        this.target = layoutHost;
    }

    public SwitchRunnable(y3_2 y3) {
        kind = 25;
        this.target = y3;
    }

    public SwitchRunnable(z1_2 overlayHost) {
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
