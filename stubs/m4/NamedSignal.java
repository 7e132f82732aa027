// Stand-in for the Google Mobile Ads SDK's named signal (obfuscated package m4), which is not
// rebuilt here: the entries a request names, with their source.
package m4;

import java.util.ArrayList;

public final class NamedSignal {
    public final SignalSourceBundle source;
    public final ArrayList<String> entries;

    public NamedSignal(SignalSourceBundle source, ArrayList<String> entries) {
        this.source = source;
        this.entries = entries;
    }
}
