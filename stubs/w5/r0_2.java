// Stands for a UMP consent SDK internal: a lazy provider.
package w5;

public interface r0_2 {
    Object a();
}
