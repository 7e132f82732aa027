// Stand-in for the Google Mobile Ads SDK's client broker (obfuscated m4.vk), which is not rebuilt here.
package m4;

public class vk {
}
