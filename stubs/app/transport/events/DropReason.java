// Stands for the data-transport runtime's LogEventDropped.Reason (library internal).
package app.transport.events;

public enum DropReason {
    INVALID_PAYLOD
}
