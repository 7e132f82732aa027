/*
 * Fills one native-ad slot made of three sibling views: a Facebook ad layout, a Google ad wrapper,
 * and a house fallback banner. Exactly one of them is made visible per call. showNativeAd prefers
 * a loaded Facebook ad, then the Google ad held in NativeAdManager.googleNativeAd, then the
 * fallback. The two show methods count shows against AdConfig.showLimit and switch to the fallback
 * once a network's count passes it. Every showNativeAd call schedules loadNativeAd, which builds a
 * new Facebook ad from the next placement id; if that ad fails, it requests a Google ad from the
 * next unit id instead. The indices, counts and current Facebook ad are static, so every slot in
 * the app shares them.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCall;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.ClientBroker;
import com.google.android.gms.internal.ads.ClientHolder;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdListeners;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdLoader;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.RequestParams;
import com.google.android.gms.internal.ads.RequestParamsBuilder;
import com.google.android.gms.internal.ads.RequestParcelFactory;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.welsanix.myvideohd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.tasks.AdLogger;

public class NativeAdHelper {
    // Ad IDs and Indexes
    public static String adUnitId = "0";
    public static String placementId = "0";
    /**
     * Both indices start at -1, so the first load advances them to 0 and uses the first id in the
     * list.
     */
    public static int facebookIndex = -1;
    public static int adMobIndex = -1;

    // Ad State
    public static int  googleShowCount = 1;
    public static int facebookShowCount = 1;
    /**
     * Replaced by every loadNativeAd call while the request is still pending, which is why
     * showNativeAd checks isAdLoaded and not just null.
     */
    public static NativeAd facebookNativeAd;

    // Show a native ad: Facebook first, then Google, else the fallback banner
    @SuppressLint("WrongConstant")
    public static void showNativeAd(final Context context, FrameLayout googleAdContainer, RelativeLayout googleAdWrapper, NativeAdLayout facebookContainer, RelativeLayout fallbackBanner) {
        if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
            showFacebookNativeAd(context, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        }else if (NativeAdManager.googleNativeAd != null) {
            showGoogleNativeAd(context, googleAdContainer, googleAdWrapper, facebookContainer, fallbackBanner);
        } else {
            fallbackBanner.setVisibility(View.VISIBLE);
            facebookContainer.setVisibility(View.GONE);
            googleAdWrapper.setVisibility(View.GONE);
            showFallbackBanner(context, fallbackBanner);

        }
        // A reload is scheduled whichever branch ran. The no-argument Handler binds to the calling
        // thread's Looper, so this must run on a thread that has one, such as the main thread.
        new android.os.Handler().postDelayed(() -> loadNativeAd(context), AdConfig.refreshDelayMillis);
    }

    // A loaded Facebook ad while under the limit, else the fallback banner (NativeAdManager too)
    public static void showFacebookNativeAd(final Context context, FrameLayout googleAdContainer, RelativeLayout googleAdWrapper, NativeAdLayout facebookContainer, RelativeLayout fallbackBanner) {
            // Example: with showLimit 20, count 20 still shows (20 >= 20) and the count becomes
            // 21. The next call then takes the fallback branch.
            if (AdConfig.showLimit >= facebookShowCount)  {
                    fallbackBanner.setVisibility(View.GONE);
                    facebookContainer.setVisibility(View.VISIBLE);
                    googleAdWrapper.setVisibility(View.GONE);

                    final NativeAd nativeAd = facebookNativeAd;

                    // Unregister last ad
                    facebookContainer.removeAllViews();
                    // The same ad object can be shown again before the delayed reload replaces it.
                    // The old views are therefore removed and unregistered before the ad is
                    // registered against the new inflated layout.
                    nativeAd.unregisterView();

                    // Inflate the Ad view.
                    LinearLayout adchoiceContainerLayout = (LinearLayout) LayoutInflater.from(facebookContainer.getContext()).inflate(R.layout.native_ad_container, facebookContainer, false);
                    facebookContainer.addView(adchoiceContainerLayout);

                    // Add the Ad Choices icon
                    LinearLayout adChoicesContainer = adchoiceContainerLayout.findViewById(R.id.ad_choices_container);
                    // The options view is given the ad and the outer layout, then placed first in
                    // the ad-choices container after that container is emptied.
                    AdOptionsView adOptionsView = new AdOptionsView(facebookContainer.getContext(), nativeAd, facebookContainer);
                    adOptionsView.setIconColor(Color.BLACK);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = adchoiceContainerLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adchoiceContainerLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adchoiceContainerLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adchoiceContainerLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adchoiceContainerLayout.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adchoiceContainerLayout.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adchoiceContainerLayout.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    // A missing call to action only hides the button, which keeps its space; its
                    // text is still set.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Only the title and the call-to-action button are registered as click
                    // targets. The icon and media are passed separately to
                    // registerViewForInteraction.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeAd.registerViewForInteraction(adchoiceContainerLayout, nativeAdMedia, nativeAdIcon, clickableViews);

                // The count rises only after the ad has been rendered, so fallback shows never use
                // up the limit.
                facebookShowCount++;
                Log.e("qwe", "+ "+facebookShowCount);
                Log.e("show_fb", "if");
            }else{
                // Once the limit is passed, the loaded Facebook ad stays in the field unused and
                // the fallback banner takes the slot.
                fallbackBanner.setVisibility(View.VISIBLE);
                facebookContainer.setVisibility(View.GONE);
                googleAdWrapper.setVisibility(View.GONE);
                showFallbackBanner(context, fallbackBanner);
            }
    }

    // The Google ad while under the limit, else the fallback banner (NativeAdManager too)
    public static void showGoogleNativeAd(final Context context, FrameLayout googleAdContainer, RelativeLayout googleAdWrapper, NativeAdLayout facebookContainer, RelativeLayout fallbackBanner) {
            // Same rule as the Facebook path, but with its own counter, so each network gets up to
            // showLimit shows on its own.
            if (AdConfig.showLimit >= googleShowCount)  {
                fallbackBanner.setVisibility(View.GONE);
                facebookContainer.setVisibility(View.GONE);
                googleAdWrapper.setVisibility(View.VISIBLE);
                googleAdContainer.removeAllViews();
                com.google.android.gms.ads.nativead.NativeAd nativeAd = NativeAdManager.googleNativeAd;

                // The context is cast to Activity to get its inflater, so a non-Activity context
                // throws ClassCastException here. Inflating with a null parent drops the root's
                // XML layout params, and addView later supplies defaults.
                NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.ad_unified, null);

                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                // The cast reads the headline and icon from the LoadedNativeAd's own fields
                // instead of the public getters. It throws if the ad is another implementation.
                LoadedNativeAd googleAd = (LoadedNativeAd) nativeAd;
                String headline = null;
                // If the asset call throws RemoteException, the headline stays null and the
                // headline view shows empty text.
                try {
                    headline = googleAd.assets.getHeadline();
                } catch (RemoteException e) {
                    AdLogger.logErrorWithCause("", e);
                }
                ((TextView) adView.getHeadlineView()).setText(headline);
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // Optional assets follow one rule: a null value hides the view with INVISIBLE so
                // the layout keeps its shape. Only the icon uses GONE and gives up its space.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (googleAd.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            googleAd.icon.drawable);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }

                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // setNativeAd comes after every asset view has been assigned and filled, so the ad
                // binds to the finished view.
                adView.setNativeAd(nativeAd);

                googleAdContainer.removeAllViews();
                googleAdContainer.addView(adView);
                // Counted only after the ad view has been added to the container.
                googleShowCount++;
                Log.e("qwe", "+ "+googleShowCount);
                Log.e("show_fb", "else if");
            }else{
                fallbackBanner.setVisibility(View.VISIBLE);
                facebookContainer.setVisibility(View.GONE);
                googleAdWrapper.setVisibility(View.GONE);
                showFallbackBanner(context, fallbackBanner);
            }
    }

    // Load Native Ad
    public static void loadNativeAd(final Context context) {
        // Round-robin over facebookPlacementIds: with 3 ids the index goes -1→0→1→2→0. With an
        // empty list, size()-1 is -1, so the index becomes 0, get(0) throws, and the id falls
        // back to "0".
        if(facebookIndex >= AdConfig.facebookPlacementIds.size()-1){
            facebookIndex = 0;
        }else{
            facebookIndex = facebookIndex +1;
        }
        try {
            // With an empty list, get(0) throws and the catch sets "0", so a NativeAd is still
            // built and requested with that id.
            placementId = AdConfig.facebookPlacementIds.get(facebookIndex);
        } catch (Exception e) {
            placementId = "0";
        }
        // Each call replaces the static field with a new ad. showNativeAd only uses it after
        // onAdLoaded would report it loaded.
        facebookNativeAd = new NativeAd(context, placementId);
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Facebook failed: load a Google native ad instead
                                if(facebookNativeAd != null){
                                    // The failed ad is destroyed but stays in the field, so
                                    // showNativeAd's isAdLoaded check skips it.
                                    facebookNativeAd.destroy();
                                }
                                // The Google request uses its own index, so each Facebook failure
                                // also advances the Google unit id.
                                loadGoogleNativeAd(context);
                                Log.e("FBNATIVE", "FBNATIVE: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Loading only logs. The ad appears on the next showNativeAd call,
                                // which finds isAdLoaded true.
                                Log.e("FBNATIVE", "FBNATIVE " + "Native Loaded ");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }

                        }).build());
    }

    // Load a Google native ad: NativeAdHelper after a Facebook failure, NativeAdManager first
    public static void loadGoogleNativeAd(final Context context) {
        // Same wrap-around as the Facebook index.
        if(adMobIndex >= AdConfig.googleAdUnitIds.size()-1){
            adMobIndex = 0;
        }else{
            adMobIndex = adMobIndex +1;
        }
        try {
            adUnitId = AdConfig.googleAdUnitIds.get(adMobIndex);
        } catch (Exception e) {
            adUnitId = "0";
        }
        // A null context throws NullPointerException here, after adMobIndex and adUnitId have
        // already advanced.
        Preconditions.checkNotNull(context, "context cannot be null");
        ClientBroker clientBroker = ClientHolder.instance.broker;
        AdapterFactory adapterFactory = new AdapterFactory();
        // The builder is created for the unit id chosen above, using the shared broker from
        // ClientHolder.instance and a fresh adapter factory.
        NativeAdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCall(clientBroker, context, adUnitId, adapterFactory).create(context, false);
        NativeAdListener2 loadedCallback = new NativeAdListener2();
        try {
            // If attaching the loaded listener throws, only a warning is logged and the request
            // still goes out without that listener.
            adLoaderBuilder.setLoadedListener(new NativeAdLoadedListenerWrapper(loadedCallback));
        } catch (RemoteException e) {
            AdLogger.logWarningWithCause("Failed to add google native ad listener", e);
        }
        NativeAdCallback adEventListener = new NativeAdCallback();
        try {
            // The event listener is attached the same way; its failure is also only logged.
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adEventListener));
        } catch (RemoteException e) {
            AdLogger.logWarningWithCause("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, a loader around empty listeners is used instead,
            // so adLoader is always assigned before the load call below.
            adLoader = new AdLoader(context, adLoaderBuilder.build(), RequestParcelFactory.instance);
        } catch (RemoteException e) {
            AdLogger.logErrorWithCause("Failed to build AdLoader.", e);
            NativeAdListeners emptyLoader = new NativeAdListeners();
            adLoader = new AdLoader(context, new NativeAdLoader(emptyLoader), RequestParcelFactory.instance);
        }
        RequestParamsBuilder requestBuilder = new RequestParamsBuilder();
        // The string is added as a test device id on every request this method builds.
        requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        RequestParams adRequest = new RequestParams(requestBuilder);
        try {
            // The request is sent through the loader's own request factory and context. The
            // outcome arrives through the listeners attached above, and a RemoteException is only
            // logged.
            adLoader.loader.loadAd(adLoader.requestFactory.create(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdLogger.logErrorWithCause("Failed to load ad.", e);
        }
    }

    // Show Fallback Banner
    public static void showFallbackBanner(Context context, RelativeLayout fallbackBanner) {
        // Called on every fallback show, so earlier content is cleared before a new copy is
        // inflated.
        fallbackBanner.removeAllViews(); // Clear previous content
        RelativeLayout fallbackLayout = (RelativeLayout) LayoutInflater.from(fallbackBanner.getContext()).inflate(R.layout.qurekanative, fallbackBanner, false);

        // Convert dp to pixels
        int dp = 275;
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.0 gives 550.5 →
        // 550, and density 2.625 gives 722.375 → 722.
        int pixels = (int) (dp * density + 0.5f);

        // Set layout params
        fallbackBanner.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, pixels));

        fallbackBanner.addView(fallbackLayout);

        // Load random fallback image
        ImageView imageView = fallbackLayout.findViewById(R.id.qmedia);
        // nextInt(3) returns 0, 1 or 2, matching the three drawables below. Adding an image means
        // changing this bound as well.
        int index = new Random().nextInt(3);
        int[] drawableIds = {
                R.drawable.bigbanner,
                R.drawable.bigbanner1,
                R.drawable.bigbanner2
        };
        imageView.setImageResource(drawableIds[index]);

        // Click listener for the banner opens the clickUrl
        fallbackLayout.findViewById(R.id.main_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Attempt to open with Chrome first
                    String url = AesCipher.decrypt(AdConfig.clickUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.android.chrome");
                    // The captured context may not be an Activity, which is why the intent carries
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(i);
                } catch (Exception e) {
                    try {
                        // Fallback to opening with any browser
                        String url = AesCipher.decrypt(AdConfig.clickUrl);
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Click listener for the button also opens the clickUrl
        fallbackLayout.findViewById(R.id.qbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Attempt to open with Chrome first
                    String url = AesCipher.decrypt(AdConfig.clickUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.android.chrome");
                    context.startActivity(i);
                } catch (Exception e) {
                    try {
                        // Fallback to opening with any browser
                        String url = AesCipher.decrypt(AdConfig.clickUrl);
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}
