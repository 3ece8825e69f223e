// Stands for the AdMob SDK's placeholder loader builder used when the real one cannot be built.
package adclient;

public final class FallbackAdLoaderStub {
}
