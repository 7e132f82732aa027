package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.internal.client.AdLoadError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback for the result of a mediated ad load.
 *
 * @param <MediationAdT> the ad type.
 * @param <MediationAdCallbackT> the callback type returned for an ad.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
  /**
   * @param ad the loaded ad.
   * @return callback for the given ad.
   */
  @RecentlyNonNull
  MediationAdCallbackT onSuccess(@RecentlyNonNull MediationAdT ad);

  /**
   * @param adError details of the failed load.
   */
  void onFailure(@RecentlyNonNull AdLoadError adError);
}
