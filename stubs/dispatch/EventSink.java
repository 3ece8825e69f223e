// Stands for a Firebase/GMS event sink.
package dispatch;

public interface EventSink {
    void accept(events.Event event);
}
