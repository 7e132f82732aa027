// Stand-in for the Google Mobile Ads SDK's status event sink (obfuscated package m4), which is not
// rebuilt here: takes status events.
package m4;

public interface EventSink {
    void dispatch(StatusEvent event);
}
