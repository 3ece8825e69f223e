// Stands for Tink's Key.
package app.internal;

public class v7_2 {
    public final Object parameters;
    public final Object keyBytes;
    public final Integer idRequirement;

    public v7_2(Object parameters, Object keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
