// Stand-in for the Google Mobile Ads SDK's service client (obfuscated package d4), which is not
// rebuilt here: it holds the callbacks told about its connection.
package d4;

public class ServiceClient {
    public final ConnectionCallbacks connectionCallbacks;

    public ServiceClient(ConnectionCallbacks connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }
}
