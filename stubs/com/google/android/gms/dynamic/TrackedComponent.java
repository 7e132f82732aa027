// Stand-in for a Google Mobile Ads SDK component that registers itself with the SDK's runtime,
// which is not rebuilt here.
package com.google.android.gms.dynamic;

public interface TrackedComponent {
}
