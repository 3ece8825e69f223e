// Stands for Tink's OutputPrefixType.
package r7;

public enum t1_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int b() {
        return ordinal();
    }
}
