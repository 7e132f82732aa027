// Stand-in for the Google Mobile Ads SDK's connection callbacks (obfuscated package d4), which are
// not rebuilt here: the type a ServiceClient holds its callbacks under.
package d4;

public interface ConnectionCallbacks {
}
