// Stands for the data-transport runtime's dropped-event record (library internal).
package app.transport;

import app.transport.events.DropReason;

public final class DroppedEvent {
    public DroppedEvent(long count, String logSource, DropReason reason) {
    }
}
