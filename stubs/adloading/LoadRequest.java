// Stands for the AdMob SDK's AdRequest.
package adloading;

public final class LoadRequest {
    public LoadRequest(LoadRequestBuilder builder) {
    }
}
