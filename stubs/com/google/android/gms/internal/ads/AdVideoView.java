// Stand-in for the Google Mobile Ads SDK's ad video view, which is not rebuilt here: dispatchEvent
// sends a named event with its parameters.
package com.google.android.gms.internal.ads;

public abstract class AdVideoView {
    public abstract void dispatchEvent(String event, String... params);
}
