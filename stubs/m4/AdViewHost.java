// Stand-in for the Google Mobile Ads SDK's ad view host (obfuscated package m4), which is not
// rebuilt here: holds the wrapper of the ad view it shows.
package m4;

public final class AdViewHost {
    public final Object wrapper;

    public AdViewHost(AdViewWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
