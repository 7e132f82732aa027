/*
 * Volley error listener with an empty body, so request failures are ignored; the activity argument
 * is not stored.
 */
package app.hub;

import com.welsanix.myvideohd.activity.MainActivity2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NoOpErrorListener implements Response.ErrorListener {
    public NoOpErrorListener(MainActivity2 activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
