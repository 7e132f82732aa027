// Stand-in for the Google Mobile Ads SDK's AdRequest builder (d: test device ids) (obfuscated m4.fn), which is not rebuilt here.
package m4;

import java.util.ArrayList;
import java.util.List;

public class fn {
    public final List<String> d = new ArrayList<>();
}
