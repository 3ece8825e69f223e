// Stands for a UMP consent SDK internal: the application provider.
package w5;

public class t0_2 {
    public Object application;

    public Object a() {
        return application;
    }
}
