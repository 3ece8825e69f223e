// Stands for the AdMob SDK's AdRequest.Builder.
package adloading;

public final class LoadRequestBuilder {
}
