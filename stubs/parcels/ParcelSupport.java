// Stands for play-services' SafeParcel helper class init.
package parcels;

public final class ParcelSupport {
    public static int marker;
}
