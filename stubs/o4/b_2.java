// Stands for a library callback interface merged into the holder; no member of it is used.
package o4;

public interface b_2 {
}
