// Stands for Glide's UriLoader under an invented name.
package loader;

public class UriLoader implements ModelLoader {
    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }
}
