// Stand-in for the Google Mobile Ads SDK's app info signal source, which is not rebuilt here: the
// measurement wrapper and context it reads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AppInfoSignalSource {
    public final MeasurementWrapper measurement;
    public final Context context;

    public AppInfoSignalSource(MeasurementWrapper measurement, Context context) {
        this.measurement = measurement;
        this.context = context;
    }
}
