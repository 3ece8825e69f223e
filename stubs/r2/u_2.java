// Stands for Glide's ModelLoaderFactory.
package r2;

public interface u_2 {
    t_2 h(z_2 multiFactory);
}
