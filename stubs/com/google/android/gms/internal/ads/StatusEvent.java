// Stand-in for the Google Mobile Ads SDK's status event, which is not rebuilt here: a status code.
package com.google.android.gms.internal.ads;

public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
