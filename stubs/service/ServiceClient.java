// Stands for a play-services client whose service is a binder proxy.
package service;

public class ServiceClient extends client.GmsClient {
}
