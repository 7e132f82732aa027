// Stand-in for the Google Mobile Ads SDK's load failure listener (obfuscated), which is not rebuilt
// here: told of a load error.
package adsdk;

public interface AdLoadFailureListener {
    void J(AdLoadError error);
}
