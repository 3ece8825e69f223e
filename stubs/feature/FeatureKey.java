// Stand-in declaration for a Play services class under an invented name (com.google.android.gms.common.Feature); only the members the merged code uses.
package feature;

public final class FeatureKey {
    public FeatureKey(String name) {
    }
}
