// Stands for the data-transport runtime's dropped-event record (library internal).
package app.transport;

import app.transport.events.DropReason;

public final class DroppedEvent {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEvent(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
