// Stand-in for a Google Mobile Ads SDK component that registers itself with the SDK's runtime
// (obfuscated package k4), which is not rebuilt here.
package k4;

public interface TrackedComponent {
}
