// Stands for the data-transport runtime's Uploader (library internal): its event and client-health stores.
package app.transport;

public final class EventUploader {
    public Object eventStore;
    public Object healthStore;
}
