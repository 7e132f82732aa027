/*
 * Volley success listener for a JSON body whose "message" array holds objects with a "name" field;
 * the constructor discards its activity argument, and parse failures only print a stack trace.
 */
package app.hub;

import android.util.Log;

import com.welsanix.myvideohd.activity.MainActivity2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class NameResponseHandler implements Response.Listener<String> {
    public NameResponseHandler(MainActivity2 activity) {
    }

    /**
     * Adds the "name" of each object in the "message" array to the static videoNames list. Each
     * response appends again.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray array = obj.getJSONArray("message");
            // A missing "name" in any object ends the loop at that point, so the names read before
            // it stay added while the rest are dropped.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.getString("name");
                MainActivity2.videoNames.add(name);
                Log.e("DHDHDDHH", name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
