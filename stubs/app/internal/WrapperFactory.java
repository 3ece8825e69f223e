// Stand-in declaration for a Tink internal shaded into the AdMob SDK (a primitive factory whose int picks its role); only the members the merged code uses.
package app.internal;

public final class WrapperFactory {
    public WrapperFactory(int kind) {
    }
}
