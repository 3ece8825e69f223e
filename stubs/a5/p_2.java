// Stands for Tink's AesEax/AesGcm/AesGcmSiv Key.Builder, and ML Kit's log-event builder merged with it.
package a5;

import app.internal.v7_2;

public final class p_2 {
    public Object y;
    public com.google.crypto.tink.shaded.protobuf.o_2 A;
    public Object B;

    public p_2() {
    }

    public p_2(Object unused) {
    }

    // ML Kit's log-event builder shape (merged into this class): B holds the event's details.
    public p_2(int kind, int flags) {
    }

    public v7_2 e() {
        return new v7_2(y, A, (Integer) B);
    }

    public v7_2 f() {
        return new v7_2(y, A, (Integer) B);
    }

    public v7_2 h() {
        return new v7_2(y, A, (Integer) B);
    }
}
