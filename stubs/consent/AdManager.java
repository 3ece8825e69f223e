// Stand-in for the User Messaging Platform's ConsentInformation: a consent update always finds that no form is required.
package consent;

public final class AdManager {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final AdExecutor adExecutor = new AdExecutor();

    // canRequestAds: true once a consent update was requested (no consent form is required here).
    public boolean isLoaded() {
        synchronized (lock) {
            return updateRequested;
        }
    }
}
