/*
 * Volley error listener that logs the error message under the same tag the ad-config loader uses;
 * the ChatApp argument is not stored.
 */
package app.hub;

import android.util.Log;

import com.welsanix.myvideohd.activity.ChatApp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorLogger implements Response.ErrorListener {
    public ErrorLogger(ChatApp chatApp) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("QWETDRD", error.getMessage());
    }
}
