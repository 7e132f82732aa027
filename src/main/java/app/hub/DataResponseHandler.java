package app.hub;

import android.util.Log;

import com.welsanix.myvideohd.activity.MainActivity2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u1.p_2;

/**
 * Appends every string in the response's "data" array to the static names list.
 */
public class DataResponseHandler implements p_2.b_2 {
    public DataResponseHandler(MainActivity2 activity) {
    }

    @Override
    public void a(Object response) {
        String body = (String) response;
        try {
            JSONObject obj = new JSONObject(body);
            Log.v("Responcee", body);
            JSONArray array = obj.getJSONArray("data");

            // Each response appends again, duplicates included. A parse error partway through
            // keeps the entries already added.
            for (int i = 0; i < array.length(); i++) {
                String name = array.getString(i);
                MainActivity2.names.add(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
