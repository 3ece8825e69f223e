// Stands for play-services-base's RemoteCall (TaskApiCall body).
package remote;

public interface RemoteCall {
    void accept(client.ApiClient apiClient, Object taskSource);
}
