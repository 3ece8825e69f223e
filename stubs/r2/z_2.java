// Stands for Glide's MultiModelLoaderFactory.
package r2;

public class z_2 {
}
