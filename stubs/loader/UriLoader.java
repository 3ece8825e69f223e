// Stands for Glide's UriLoader under an invented name.
package loader;

public class UriLoader implements ModelLoader {
    public UriLoader(FetcherFactory factory) {
    }
}
