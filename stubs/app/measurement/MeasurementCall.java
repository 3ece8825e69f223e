// Stands for a Firebase Analytics measurement service call.
package app.measurement;

public class MeasurementCall {
    public MeasurementEngine engine;
}
