// Stands for a Firebase/GMS event passed to a sink.
package events;

public class Event {
}
