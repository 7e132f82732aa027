// Stand-in for the Google Mobile Ads SDK's ad video view, which is not rebuilt here: dispatchEvent
// sends a named event with its parameters; instanceCount counts the views made.
package com.google.android.gms.internal.ads;

public abstract class AdVideoView {
    public static int instanceCount;

    public AdVideoView() {
        instanceCount++;
    }

    public abstract void dispatchEvent(String event, String... params);
}
