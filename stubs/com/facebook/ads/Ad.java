// Stand-in for Facebook Audience Network's Ad (com.facebook.ads), which is not rebuilt here: the ad
// that a listener callback names.
package com.facebook.ads;

public interface Ad {
}
