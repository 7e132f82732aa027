/*
 * Runs once per process as the application object: it starts the ad SDKs, fetches remote ad
 * settings, keeps the most recently reported activity, and shows an app-open ad when the whole
 * process returns to the foreground. onCreate builds the settings URL, initializes Audience
 * Network and the Mobile Ads setting manager, and sends a Volley GET whose reply goes to
 * AdConfigLoader. setupAds fills the shared AdConfig id lists and preloads ads through one of two
 * helper pairs chosen by adMode. AppOpenAdManager keeps the loading and showing flags and stores
 * each loaded ad in the outer appOpenAd field, which onMoveToForeground reads.
 */
package com.welsanix.myvideohd.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;
import app.ads.AesCipher;
import app.ads.DatabaseHelper;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import app.hub.AdConfigLoader;
import app.hub.ErrorLogger;

import app.tasks.AdLogger;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.InitializationStatusTask;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SdkAdapterStatus;
import com.google.android.gms.internal.ads.SdkClient;
import com.google.android.gms.internal.ads.SdkInitializationStatus;
import com.google.android.gms.internal.ads.StartupFlag;
import com.google.android.gms.internal.ads.StartupFlags;
import com.google.android.gms.internal.ads.StartupListener;
import com.google.android.gms.internal.ads.StartupTaskRunner;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Implements both interfaces so it hears per-activity events, registered in onCreate, and
 * whole-process events through ProcessLifecycleOwner.
 */
public class ChatApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   /**
    * Set only by the load callback in AppOpenAdManager.loadAd, so it stays null until the first
    * successful load, and onMoveToForeground does nothing while it is null.
    */
   public AppOpenAd appOpenAd = null;
   /**
    * Assigned in onCreate and assigned again in setupAds; each new instance starts with loadTime 0
    * and both flags false.
    */
   public AppOpenAdManager adManager;
   /**
    * Every activity lifecycle callback below overwrites this, so it holds whichever activity
    * reported an event last and is null before the first one.
    */
   public Activity currentActivity;
   public DatabaseHelper sdkHelper;

   /**
    * Adds the main id and ids 1 to 4 of each ad format to six AdConfig lists, preloads native and
    * interstitial ads, then creates a new AppOpenAdManager and starts an app-open load with
    * currentActivity as the context.
    */
   public void setupAds() {
      AdConfig.googleBannerIds.add(AdConfig.admobBanner);
      AdConfig.googleBannerIds.add(AdConfig.admobBanner1);
      AdConfig.googleBannerIds.add(AdConfig.admobBanner2);
      AdConfig.googleBannerIds.add(AdConfig.admobBanner3);
      AdConfig.googleBannerIds.add(AdConfig.admobBanner4);
      AdConfig.googleInterstitialIds.add(AdConfig.admobInter);
      AdConfig.googleInterstitialIds.add(AdConfig.admobInter1);
      AdConfig.googleInterstitialIds.add(AdConfig.admobInter2);
      AdConfig.googleInterstitialIds.add(AdConfig.admobInter3);
      AdConfig.googleInterstitialIds.add(AdConfig.admobInter4);
      AdConfig.googleAdUnitIds.add(AdConfig.admobNative);
      AdConfig.googleAdUnitIds.add(AdConfig.admobNative1);
      AdConfig.googleAdUnitIds.add(AdConfig.admobNative2);
      AdConfig.googleAdUnitIds.add(AdConfig.admobNative3);
      AdConfig.googleAdUnitIds.add(AdConfig.admobNative4);
      AdConfig.facebookBannerIds.add(AdConfig.fbBanner);
      AdConfig.facebookBannerIds.add(AdConfig.fbBanner1);
      AdConfig.facebookBannerIds.add(AdConfig.fbBanner2);
      AdConfig.facebookBannerIds.add(AdConfig.fbBanner3);
      AdConfig.facebookBannerIds.add(AdConfig.fbBanner4);
      AdConfig.facebookInterstitialIds.add(AdConfig.fbInter);
      AdConfig.facebookInterstitialIds.add(AdConfig.fbInter1);
      AdConfig.facebookInterstitialIds.add(AdConfig.fbInter2);
      AdConfig.facebookInterstitialIds.add(AdConfig.fbInter3);
      AdConfig.facebookInterstitialIds.add(AdConfig.fbInter4);
      AdConfig.facebookPlacementIds.add(AdConfig.fbNative);
      AdConfig.facebookPlacementIds.add(AdConfig.fbNative1);
      AdConfig.facebookPlacementIds.add(AdConfig.fbNative2);
      AdConfig.facebookPlacementIds.add(AdConfig.fbNative3);
      AdConfig.facebookPlacementIds.add(AdConfig.fbNative4);
      // adMode "0", in any letter case, selects NativeAdHelper and InterstitialManager, and any
      // other value selects the other pair; GenderSelect uses the same test, so the pair loaded
      // here is the pair it shows.
      if (AdConfig.adMode.equalsIgnoreCase("0")) {
         NativeAdHelper.loadNativeAd(this.currentActivity);
         InterstitialManager.loadInterstitial(this.currentActivity);
      } else {
         InterstitialAdManager.loadInterstitial(this.currentActivity);
         NativeAdManager.loadNativeAd(this.currentActivity);
      }

      // The new manager replaces the one from onCreate, so any loading or showing flags held by
      // the old one are lost.
      this.adManager = new AppOpenAdManager();
      this.adManager.loadAd(this.currentActivity);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // The fetched URL is the decrypted base followed by a pkg query parameter that carries this
      // app's package name.
      AdConfig.configUrl = AesCipher.decrypt("5AAFE2598F1DBA7CFA45582F6CDDC412F07EE1720583F66B88A4AC47EDC83923851219B5FEB87F5BCF5EE483BDB3A695") + "?pkg=" + this.getPackageName();
      // Registered before any activity exists, so currentActivity is filled from the first
      // activity's first event.
      this.registerActivityLifecycleCallbacks(this);
      AudienceNetworkAds.initialize(this);
      // The listener only logs the name, description and latency of each adapter.
      OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
         @Override
         public void onInitializationComplete(InitializationStatus initStatus) {
            SdkInitializationStatus status = (SdkInitializationStatus)initStatus;
            Map statusMap;
            // For kind 6 the payload is not a map, so a one-entry map is built for the logging loop
            // below.
            switch (status.kind) {
               case 6:
                  statusMap = new HashMap<>();
                  statusMap.put("com.google.android.gms.ads.MobileAds", new SdkAdapterStatus());
                  break;
               default:
                  statusMap = (Map)status.payload;
            }

            for (String adapterName : (Set<String>) statusMap.keySet()) {
               AdapterStatus adapterStatus = (AdapterStatus)statusMap.get(adapterName);
               Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), adapterStatus.getLatency()));
            }

         }
      };
      // Mobile Ads SDK initialization
      MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
      // All checks and state changes happen under settingManager.lock: if setup is under way the
      // listener is queued, if it has finished the listener is called at once with the stored
      // status, and otherwise this call starts the setup.
      synchronized (settingManager.lock) {
         if (settingManager.initializing) {
            settingManager.listeners.add(initListener);
         } else if (settingManager.initialized) {
            initListener.onInitializationComplete(settingManager.getInitializationStatus());
         } else {
            // The flag is set before any setup work, so a caller that arrives during setup only
            // queues its listener.
            settingManager.initializing = true;
            settingManager.listeners.add(initListener);
            try {
               // A runner is created with 11 only when none exists yet, and then the shared
               // instance is started.
               if (StartupTaskRunner.instance == null) {
                  StartupTaskRunner.instance = new StartupTaskRunner(11);
               }
               StartupTaskRunner.instance.start(this, null);
               // The service must exist before the listener, the adapter factory and the
               // initialize and register calls use it.
               settingManager.ensureService(this);
               settingManager.service.setInitializationListener(new StartupListener(settingManager));
               settingManager.service.setAdapterFactory(new AdapterFactory());
               settingManager.service.initialize();
               settingManager.service.registerApp(null, ObjectWrapper.wrap(null));
               // Throws NullPointerException when requestConfiguration is null, and the
               // RemoteException handler below does not catch that.
               Objects.requireNonNull(settingManager.requestConfiguration);
               StartupFlags.load(this);
               StartupFlag<Boolean> initFlag = StartupFlags.initializationEnabled;
               // When the flag is off and the version string does not end in "0", the listener is
               // posted with a status built here instead of waiting.
               if (!SdkClient.instance.flagReader.read(initFlag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                  AdLogger.logWarning("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                  settingManager.initializationStatus = new SdkInitializationStatus(settingManager);
                  MainThread.handler.post(new InitializationStatusTask(settingManager, initListener));
               }
            } catch (RemoteException e) {
               AdLogger.logWarningWithCause("MobileAdsSettingManager initialization failed", e);
            }
         }
      }
      this.sdkHelper = new DatabaseHelper(this);
      // After this, each process ON_START reaches onMoveToForeground through
      // ChatApp_LifecycleAdapter.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // Created here so that onMoveToForeground has a manager even if setupAds has not run.
      this.adManager = new AppOpenAdManager();
      // The response arrives asynchronously: the body goes to AdConfigLoader and errors go to
      // ErrorLogger, and both get this application.
      Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, AdConfig.configUrl, new AdConfigLoader(this), new ErrorLogger(this)));
      // A VM policy built with no detections replaces whatever VM policy was in force.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
   }

   /**
    * Does nothing until one ad has loaded. After that: if an ad is showing it only logs; if the ad
    * is missing or older than four hours it starts a reload with the current activity; otherwise
    * it attaches the callback and shows the ad.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onMoveToForeground() {
      if (this.appOpenAd != null) {
         AppOpenAdManager manager = this.adManager;
         Activity activity = this.currentActivity;
         AppOpenCallbackHolder callbackHolder = new AppOpenCallbackHolder(manager);
         if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
         } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(activity);
         } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // getOuter().appOpenAd is the same field as this.appOpenAd, and availability has just
            // been checked, so it is non-null here.
            manager.getOuter().appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, callbackHolder, activity));
            // isShowing is set before show, so an ON_START that arrives while the ad is on screen
            // takes the already-showing branch and does not show the ad again.
            manager.isShowing = true;
            manager.getOuter().appOpenAd.show(activity);
         }
      }
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityPaused(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityStopped(Activity activity) {
      this.currentActivity = activity;
   }

   public class AppOpenAdManager {
      public long loadTime = 0L;
      public boolean isLoading = false;
      public boolean isShowing = false;

      // a loaded ad counts as available for four hours
      public final boolean isAdAvailable() {
         // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded at time t is available at t + 3h59m but
         // not at t + 4h, because the test is strict. A loadTime of 0 never counts, because
         // appOpenAd is still null then.
         return ChatApp.this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
      }

      public final void loadAd(Context context) {
         // Skips the request while one is pending or while a fresh ad is already held, so repeated
         // calls do not stack loads.
         if (!this.isLoading && !this.isAdAvailable()) {
            this.isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            // Built from a default builder, so the request carries no extra targeting.
            AdRequest request = new AdRequest(builder);
            AppOpenAd.load(context, AdConfig.appOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
               @Override
               public void onAdFailedToLoad(LoadAdError loadError) {
                  // A failure clears isLoading so that the next loadAd call can retry; appOpenAd
                  // and loadTime keep their old values.
                  AppOpenAdManager.this.isLoading = false;
                  Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadError.getMessage());
               }

               @Override
               public void onAdLoaded(AppOpenAd loadedAd) {
                  // Storing the ad and stamping loadTime together starts the four-hour window that
                  // isAdAvailable checks.
                  AppOpenAdManager.this.getOuter().appOpenAd = loadedAd;
                  AppOpenAdManager.this.isLoading = false;
                  AppOpenAdManager.this.loadTime = (new Date()).getTime();
                  Log.d("AppOpenAdManager", "onAdLoaded.");
               }
            });
         }
      }

      /**
       * Gives inner callbacks access to the enclosing application, whose appOpenAd field they read
       * and write.
       */
      final ChatApp getOuter() {
         return ChatApp.this;
      }
   }

   /**
    * Declares no members.
    */
   public interface AdPlaceholder {
   }
}
