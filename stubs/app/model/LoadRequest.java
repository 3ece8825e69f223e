// Stand-in declaration for a Glide class under an invented name (ModelLoader.LoadData); only the members the merged code uses.
package app.model;

public final class LoadRequest {
    public LoadRequest(Object sourceKey, Object fetcher) {
    }
}
