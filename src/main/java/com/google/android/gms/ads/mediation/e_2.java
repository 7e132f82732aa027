package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.internal.CapabilityConfig;

/**
 * Subclass of MediationAdConfiguration whose constructor takes one extra CapabilityConfig
 * argument; no field in this class keeps it.
 */
@ParametersAreNonnullByDefault
public class e_2 extends MediationAdConfiguration {

    // The last argument is not passed on to the superclass.
    public e_2(
            Context context,
            String adData,
            Bundle mediationExtras,
            Bundle keywords,
            boolean isTesting,
            Location location,
            int taggedForChildDirectedTreatment,
            int taggedForUnderAgeTreatment,
            String maxAdContentRating,
            String serviceOriginatedViaPartnerSdk,
            CapabilityConfig capabilityConfig) {
        // Arguments go on in declared order. Several are same-typed Strings and ints, so a swap
        // would still compile but pass values into the wrong slots.
        super(
                context,
                adData,
                mediationExtras,
                keywords,
                isTesting,
                location,
                taggedForChildDirectedTreatment,
                taggedForUnderAgeTreatment,
                maxAdContentRating,
                serviceOriginatedViaPartnerSdk);
    }
}
