// Stand-in for the Google Mobile Ads SDK's AdSize (obfuscated i3.f_2): a banner size in dp; q is
// the plain 320x50 banner, d_4 marks an adaptive size.
package i3;

public class f_2 {
    public static final f_2 q = new f_2(320, 50);

    public final int width;
    public final int height;
    public boolean d_4;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
