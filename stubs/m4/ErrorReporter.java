// Stand-in for the Google Mobile Ads SDK's error reporter (obfuscated package m4), which is not
// rebuilt here: takes an error with its code and value.
package m4;

public interface ErrorReporter {
    void report(int code, long value, Exception error);
}
