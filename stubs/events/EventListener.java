// Stands for a Firebase/GMS event listener.
package events;

public interface EventListener {
    void onEvent(Event event);
}
