// Stand-in for the Google Mobile Ads SDK's mediation adapter factory (obfuscated m4.kw), which is not rebuilt here.
package m4;

public class kw {
}
