// Stands for the AdMob SDK's client registry (the holder of the remote ad-loader factory); there is no remote side.
package adclient;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public Object clientFactory;
}
