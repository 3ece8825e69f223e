// Stands for Tink's Key.
package app.internal;

public class v7_2 {
    public v7_2(Object parameters, Object keyBytes, Integer idRequirement) {
    }
}
