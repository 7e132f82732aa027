// Stand-in for the Google Mobile Ads SDK's app open ad loader, which is not rebuilt here: its
// request holds the receiver of load events.
package com.google.android.gms.internal.ads;

public final class AppOpenAdLoader {
    public final Request request;

    public AppOpenAdLoader(Request request) {
        this.request = request;
    }

    public static final class Request {
        public final AdEventReceiver receiver;

        public Request(AdEventReceiver receiver) {
            this.receiver = receiver;
        }
    }
}
