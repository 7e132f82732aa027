package app.hub;

import android.util.Log;

import com.welsanix.myvideohd.activity.ChatApp;

import u1.p_2;
import u1.t_2;

/**
 * Error callback that only logs the message. The ChatApp argument is not kept.
 */
public class ErrorLogger implements p_2.a_2 {
    public ErrorLogger(ChatApp chatApp) {
    }

    @Override
    public void a(t_2 error) {
        Log.e("QWETDRD", error.getMessage());
    }
}
