// Stands for Glide's ModelLoader.
package r2;

public interface t_2 {
}
