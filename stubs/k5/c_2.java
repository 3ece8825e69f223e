// Stands for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package k5;

public interface c_2 {
    void L(h5.b_2 status);
}
