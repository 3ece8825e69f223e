// Stands for play-services-base's Api.Client.
package client;

public interface ApiClient {
}
