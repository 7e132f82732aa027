// Stand-in for the Google Mobile Ads SDK's AdapterStatus (obfuscated n3.a_2): a() the description,
// b() the latency.
package n3;

public interface a_2 {
    String a();

    int b();
}
