// Stands for the data-transport runtime's SynchronizationGuard.CriticalSection (library internal).
package app.transport.sync;

public interface SyncSection {
    Object run();
}
