// Stand-in for the Google Mobile Ads SDK's loader target: the listeners a native load reports to (none when built empty) (obfuscated m4.pn), which is not rebuilt here.
package m4;

public class pn {
    vy loaded;
    zj events;
}
