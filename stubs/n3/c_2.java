// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (obfuscated n3.c_2).
package n3;

public interface c_2 {
    void a(b_2 initStatus);
}
