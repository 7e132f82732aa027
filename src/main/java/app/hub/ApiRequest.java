package app.hub;

import com.welsanix.myvideohd.activity.MainActivity2;

import app.ads.AesCipher;

import u1.p_2;
import v1.i_2;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends i_2 {
    /**
     * The mainActivity argument is neither passed on nor stored.
     */
    public ApiRequest(MainActivity2 mainActivity, int method, String message, p_2.b_2 nameResponseHandler, p_2.a_2 noOpErrorHandler) {
        super(method, message, nameResponseHandler, noOpErrorHandler);
    }

    @Override
    public Map<String, String> i() {
        HashMap<String, String> hashMap = new HashMap();
        String key = "21008153CE6399864D461CF5034CDDBC";
        String op = AesCipher.decrypt(key);

        hashMap.put(op, AesCipher.decrypt("B8CD10B3157DBD6436158A6D651F6507"));
        return hashMap;
    }
}
