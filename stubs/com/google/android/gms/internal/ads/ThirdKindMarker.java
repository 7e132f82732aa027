// Stand-in for a Google Mobile Ads SDK marker type, which is not rebuilt here: a constructor
// argument of this type only selects the third of SwitchCallable's kinds for a payload type.
package com.google.android.gms.internal.ads;

public final class ThirdKindMarker {
}
