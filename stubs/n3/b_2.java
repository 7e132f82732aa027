// Stand-in for the Google Mobile Ads SDK's InitializationStatus (obfuscated n3.b_2).
package n3;

public interface b_2 {
}
