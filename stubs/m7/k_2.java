// Stands for Tink's KeyParser registration.
package m7;

public final class k_2 {
    public final String typeUrl;

    public k_2(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
