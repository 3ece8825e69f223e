/*
 * A single-method sink for a boxed Boolean, so null can be posted as well as true or false.
 */
package app.state;

/**
 * Receives one Boolean, e.g. "the ads SDK is initialised".
 */
public interface BooleanSignal {
    void post(Boolean value);
}
