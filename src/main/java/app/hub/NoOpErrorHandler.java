package app.hub;

import com.welsanix.myvideohd.activity.MainActivity2;

import u1.p_2;
import u1.t_2;

/**
 * Error callback that discards the error. The activity argument is not kept.
 */
public class NoOpErrorHandler implements p_2.a_2 {
    public NoOpErrorHandler(MainActivity2 activity) {
    }

    @Override
    public void a(t_2 error) {
    }
}
