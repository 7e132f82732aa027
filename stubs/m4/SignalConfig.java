// Stand-in for the Google Mobile Ads SDK's signal config (obfuscated package m4), which is not
// rebuilt here: the component an adapter signal is built for.
package m4;

public final class SignalConfig {
}
