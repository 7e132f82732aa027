/*
 * Volley string request whose POST form body is a single parameter produced at request time; the
 * activity passed to the constructor is not kept.
 */
package app.hub;

import com.welsanix.myvideohd.activity.MainActivity2;

import app.ads.AesCipher;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends StringRequest {
    public ApiRequest(MainActivity2 mainActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The name and the value both come from AesCipher.decrypt on fixed hex strings, so every
        // request sends the same one-entry map.
        String paramName = AesCipher.decrypt("21008153CE6399864D461CF5034CDDBC");

        params.put(paramName, AesCipher.decrypt("B8CD10B3157DBD6436158A6D651F6507"));
        return params;
    }
}
