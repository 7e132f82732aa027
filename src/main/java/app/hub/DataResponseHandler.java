/*
 * Volley success listener for a JSON body with a "data" array; the constructor ignores its
 * activity argument, and malformed JSON or a missing key only prints a stack trace.
 */
package app.hub;

import android.util.Log;

import com.welsanix.myvideohd.activity.MainActivity2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Appends every string in the response's "data" array to the static videoPaths list.
 */
public class DataResponseHandler implements Response.Listener<String> {
    public DataResponseHandler(MainActivity2 activity) {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            Log.v("Responcee", response);
            JSONArray array = obj.getJSONArray("data");

            // No de-duplication or clearing happens, so a second identical response adds every
            // path again; paths added before a failing element stay in the list.
            for (int i = 0; i < array.length(); i++) {
                String path = array.getString(i);
                MainActivity2.videoPaths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
