// Stands for play-services-base's GmsClient (its bound service interface).
package client;

public class GmsClient implements ApiClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
