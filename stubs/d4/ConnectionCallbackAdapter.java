// Stand-in for the Google Mobile Ads SDK's connection callback adapter (obfuscated package d4),
// which is not rebuilt here: the callbacks that take a connection result.
package d4;

import b4.ConnectionStatus;

public interface ConnectionCallbackAdapter extends ConnectionCallbacks {
    void onResult(ConnectionStatus status);
}
