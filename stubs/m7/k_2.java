// Stands for Tink's KeyParser registration.
package m7;

public final class k_2 {
    public k_2(String typeUrl) {
    }
}
