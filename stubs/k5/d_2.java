// Stands for Play services' BaseGmsClient.ConnectionProgressReportCallbacks.
package k5;

public interface d_2 {
    void f(h5.b_2 status);
}
