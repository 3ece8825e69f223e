// Stands for Firebase components' Deferred.DeferredHandler (library internal).
package app.provider;

public interface ProviderCallback {
    void forward(ComponentProvider provider);
}
