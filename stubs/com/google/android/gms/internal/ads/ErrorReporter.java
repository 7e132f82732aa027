// Stand-in for the Google Mobile Ads SDK's error reporter, which is not rebuilt here: takes an
// error with its code and value.
package com.google.android.gms.internal.ads;

public interface ErrorReporter {
    void report(int code, long value, Exception error);
}
