// Stands for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder (firebase-config, not
// served; one class stands for both): a = fetch timeout, b = minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class w_2 {
    public long a = 60L;
    public long b = 43200L;

    public w_2(int kind) {
    }

    public w_2(w_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
