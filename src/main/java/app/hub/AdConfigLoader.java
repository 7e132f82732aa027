/*
 * Applies a remote ad configuration: a Volley string response is parsed as JSON, row 1 of
 * chatApp.sdkHelper is deleted, and then every object in the "message" array overwrites the static
 * AdConfig fields before chatApp.setupAds() is called for it. Control passes in a fixed order:
 * parse, delete, assign, log, set up. AdConfig is shared static state, so whatever the last object
 * processed wrote is what later readers of AdConfig see. A parse failure of the whole body stops
 * before the delete; a missing key later stops the loop but keeps the fields already assigned.
 */
package app.hub;

import android.util.Log;

import app.ads.AdConfig;

import com.welsanix.myvideohd.activity.ChatApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Registered as the success listener of a Volley request, so onResponse runs with the raw response
 * body and needs the ChatApp given at construction.
 */
public class AdConfigLoader implements Response.Listener<String> {
    /**
     * The target of both the row deletion and the final setupAds() call.
     */
    public final ChatApp chatApp;

    public AdConfigLoader(ChatApp chatApp) {
        this.chatApp = chatApp;
    }

    @Override
    public void onResponse(String response) {
        // Declared outside the try so the loop further down can use it; the early return on a
        // parse error means it is never null once the loop is reached.
        JSONArray array = null;
        try {
            JSONObject obj = new JSONObject(response);
            array = obj.getJSONArray("message");
        } catch (JSONException e) {
            Log.e("QWETDRD", e.getMessage());
            return;
        }

        // The delete runs before any field is assigned, and its failure is logged and swallowed,
        // so a database error does not block applying the new configuration.
        try {
            chatApp.sdkHelper.deleteRow(1);
        } catch (Exception e) {
            Log.e("QWRSRS",e.getMessage());
            e.printStackTrace();
        }
        try {
            // Each element repeats the whole assignment and setup, so with three objects
            // setupAds() runs three times and the fields end up with the third object's values. An
            // empty array assigns nothing and never calls setupAds().
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // getString throws JSONException when a key is absent, which jumps to the outer
                // catch: the rest of this object and all later objects are skipped, and setupAds()
                // is not called for the object that failed.
                AdConfig.admobBanner = object.getString("admob_banner");
                AdConfig.admobBanner1 = object.getString("admob_banner1");
                AdConfig.admobBanner2 = object.getString("admob_banner2");
                AdConfig.admobBanner3 = object.getString("admob_banner3");
                AdConfig.admobBanner4 = object.getString("admob_banner4");
                AdConfig.admobInter = object.getString("admob_inter");
                AdConfig.admobInter1 = object.getString("admob_inter1");
                AdConfig.admobInter2 = object.getString("admob_inter2");
                AdConfig.admobInter3 = object.getString("admob_inter3");
                AdConfig.admobInter4 = object.getString("admob_inter4");
                AdConfig.admobNative = object.getString("admob_native");
                AdConfig.admobNative1 = object.getString("admob_native1");
                AdConfig.admobNative2 = object.getString("admob_native2");
                AdConfig.admobNative3 = object.getString("admob_native3");
                AdConfig.admobNative4 = object.getString("admob_native4");
                AdConfig.admobReward = object.getString("admob_reward");
                AdConfig.clickUrl = object.getString("admob_intervid");
                AdConfig.appOpenAdId = object.getString("admob_open");
                AdConfig.fbBanner = object.getString("fb_banner");
                AdConfig.fbBanner1 = object.getString("fb_banner1");
                AdConfig.fbBanner2 = object.getString("fb_banner2");
                AdConfig.fbBanner3 = object.getString("fb_banner3");
                AdConfig.fbBanner4 = object.getString("fb_banner4");
                AdConfig.fbInter = object.getString("fb_inter");
                AdConfig.fbInter1 = object.getString("fb_inter1");
                AdConfig.fbInter2 = object.getString("fb_inter2");
                AdConfig.fbInter3 = object.getString("fb_inter3");
                AdConfig.fbInter4 = object.getString("fb_inter4");
                AdConfig.fbNative = object.getString("fb_native");
                AdConfig.fbNative1 = object.getString("fb_native1");
                AdConfig.fbNative2 = object.getString("fb_native2");
                AdConfig.fbNative3 = object.getString("fb_native3");
                AdConfig.fbNative4 = object.getString("fb_native4");
                AdConfig.fbReward = object.getString("fb_reward");
                AdConfig.fbInterVid = object.getString("fb_intervid");
                AdConfig.webLink = object.getString("web_link");
                AdConfig.fbNativeBanner = object.getString("fb_nativebanner");
                AdConfig.updateFlag = object.getString("isupdate");
                AdConfig.startApp = object.getString("startapp");
                AdConfig.showAds = object.getString("show_ads");

                // The three numbers share one try, so a single bad value resets all of them. For
                // example, "loadersec" = "3000" parses and is stored, then "fb_count" = "abc"
                // throws, and refreshDelayMillis is overwritten with 2000 alongside both limits
                // set to 20.
                try {
                    AdConfig.refreshDelayMillis = (Long.parseLong(object.getString("loadersec")));
                    AdConfig.defaultShowLimit = (Integer.parseInt(object.getString("fb_count")));
                    AdConfig.showLimit = (Integer.parseInt(object.getString("admob_count")));

                } catch (Exception e) {
                    AdConfig.refreshDelayMillis = 2000;
                    AdConfig.defaultShowLimit = 20;
                    AdConfig.showLimit = 20;

                }
                // Dumps the values just assigned at error level under one tag so they can be
                // filtered together in logcat.
                Log.e("IDDDDDD", "a banner1: " + AdConfig.admobBanner1);
                Log.e("IDDDDDD", "a banner2: " + AdConfig.admobBanner2);
                Log.e("IDDDDDD", "a banner3: " + AdConfig.admobBanner3);
                Log.e("IDDDDDD", "a banner4: " + AdConfig.admobBanner4);
                Log.e("IDDDDDD", "a inter: " + AdConfig.admobInter);
                Log.e("IDDDDDD", "a inter1: " + AdConfig.admobInter1);
                Log.e("IDDDDDD", "a inter2: " + AdConfig.admobInter2);
                Log.e("IDDDDDD", "a inter3: " + AdConfig.admobInter3);
                Log.e("IDDDDDD", "a inter4: " + AdConfig.admobInter4);
                Log.e("IDDDDDD", "a native: " + AdConfig.admobNative);
                Log.e("IDDDDDD", "a native1: " + AdConfig.admobNative1);
                Log.e("IDDDDDD", "a native2: " + AdConfig.admobNative2);
                Log.e("IDDDDDD", "a native3: " + AdConfig.admobNative3);
                Log.e("IDDDDDD", "a native4: " + AdConfig.admobNative4);
                Log.e("IDDDDDD", "a reward: " + AdConfig.showAds);
                Log.e("IDDDDDD", "f banner: " + AdConfig.fbBanner);
                Log.e("IDDDDDD", "f banner1: " + AdConfig.fbBanner1);
                Log.e("IDDDDDD", "f banner2: " + AdConfig.fbBanner2);
                Log.e("IDDDDDD", "f banner3: " + AdConfig.fbBanner3);
                Log.e("IDDDDDD", "f banner4: " + AdConfig.fbBanner4);
                Log.e("IDDDDDD", "f inter: " + AdConfig.fbInter);
                Log.e("IDDDDDD", "f inter1: " + AdConfig.fbInter1);
                Log.e("IDDDDDD", "f inter2: " + AdConfig.fbInter2);
                Log.e("IDDDDDD", "f inter3: " + AdConfig.fbInter3);
                Log.e("IDDDDDD", "f inter4: " + AdConfig.fbInter4);
                Log.e("IDDDDDD", "f native: " + AdConfig.fbNative);
                Log.e("IDDDDDD", "f native1: " + AdConfig.fbNative1);
                Log.e("IDDDDDD", "f native2: " + AdConfig.fbNative2);
                Log.e("IDDDDDD", "f native3: " + AdConfig.fbNative3);
                Log.e("IDDDDDD", "f native4: " + AdConfig.fbNative4);
                Log.e("IDDDDDD", "f n banner: " + AdConfig.fbNativeBanner);
                Log.e("IDDDDDD", "f intervid: " + AdConfig.fbInterVid);
                Log.e("IDDDDDD", "is update: " + AdConfig.updateFlag);
                Log.e("IDDDDDD", "startup: " + AdConfig.startApp);
                Log.e("IDDDDDD", "loader: " + AdConfig.refreshDelayMillis);
                Log.e("IDDDDDD", "fb: " + AdConfig.defaultShowLimit + " admob: " + AdConfig.showLimit);

                // Runs only after every field for this object has been assigned, so setup reads a
                // complete set from a single object rather than a mix.
                chatApp.setupAds();
            }
        } catch (JSONException e) {
            // Reached on a missing key or a non-object array element; the fields already written
            // stay in AdConfig as they are.
            Log.e("QWETDRD", e.getMessage());
        }
    }

}
