// Stands for Glide's ModelLoaderFactory under an invented name.
package loader;

public interface LoaderFactory {
    ModelLoader build(MultiLoaderFactory factory);
}
