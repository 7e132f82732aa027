// Stand-in for the Google Mobile Ads SDK's MediationAdConfiguration, which is not rebuilt here: the
// values a mediation adapter is given to load an ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Exposes its values as public fields with no getters, unlike the Google Mobile Ads SDK, whose
 * class offers them through accessor methods such as getContext.
 */
public class MediationAdConfiguration {
    public final Context context;
    public final String adData;
    public final Bundle mediationExtras;
    public final Bundle keywords;
    public final boolean isTesting;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int taggedForUnderAgeTreatment;
    public final String maxAdContentRating;
    public final String serviceOriginatedViaPartnerSdk;

    public MediationAdConfiguration(
            Context context,
            String adData,
            Bundle mediationExtras,
            Bundle keywords,
            boolean isTesting,
            Location location,
            int taggedForChildDirectedTreatment,
            int taggedForUnderAgeTreatment,
            String maxAdContentRating,
            String serviceOriginatedViaPartnerSdk) {
        this.context = context;
        this.adData = adData;
        this.mediationExtras = mediationExtras;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.taggedForUnderAgeTreatment = taggedForUnderAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.serviceOriginatedViaPartnerSdk = serviceOriginatedViaPartnerSdk;
    }
}
