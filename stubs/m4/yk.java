// Stand-in for the Google Mobile Ads SDK's client singleton (d); its flag reader c gives each flag's default (obfuscated m4.yk), which is not rebuilt here.
package m4;

public class yk {
    public static final yk d = new yk();
    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public <T> T a(jo<T> flag) {
            return flag.a;
        }
    }
}
