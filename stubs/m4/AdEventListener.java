// Stand-in for the Google Mobile Ads SDK's ad event listener (obfuscated package m4), which is not
// rebuilt here: told of an ad event.
package m4;

public interface AdEventListener {
    void onEvent();
}
