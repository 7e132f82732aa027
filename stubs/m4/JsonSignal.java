// Stand-in for the Google Mobile Ads SDK's JSON signal (obfuscated package m4), which is not
// rebuilt here: a JSON object sent with a request.
package m4;

import org.json.JSONObject;

public final class JsonSignal {
    public final JSONObject json;

    public JsonSignal(JSONObject json) {
        this.json = json;
    }
}
