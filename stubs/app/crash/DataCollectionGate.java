// Stands for Firebase Crashlytics' DataCollectionArbiter.
package app.crash;

public class DataCollectionGate {
    public CrashController.Signal enabledSignal = new CrashController.Signal();
}
