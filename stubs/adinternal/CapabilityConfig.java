// Stand-in for the Google Mobile Ads SDK's mediation capability settings (obfuscated package
// adinternal), which are not rebuilt here: e_2 takes one and keeps nothing of it.
package adinternal;

public final class CapabilityConfig {
}
