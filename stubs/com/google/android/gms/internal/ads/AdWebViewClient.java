// Stand-in for the Google Mobile Ads SDK's ad web view client, which is not rebuilt here: runTask
// runs the work the client was given.
package com.google.android.gms.internal.ads;

public abstract class AdWebViewClient implements Runnable {
    public static void runTask(AdWebViewClient client) {
        client.run();
    }
}
