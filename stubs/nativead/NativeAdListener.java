// Stands for the Google mediation MediationNativeListener.
package nativead;

public interface NativeAdListener {
}
