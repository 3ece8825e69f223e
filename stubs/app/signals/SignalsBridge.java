// Stands for the AdMob SDK's click-signal generator.
package app.signals;

public interface SignalsBridge {
    Object getClickSignals(String request);
}
