// Stand-in for the Google Mobile Ads SDK's NativeAd (obfuscated v3.b_2): a() advertiser, b() body,
// c() call to action, d() media content, e() price, f() star rating, g() store; c_2 is its
// OnNativeAdLoadedListener.
package v3;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Object d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
