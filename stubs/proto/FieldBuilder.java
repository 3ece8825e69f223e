// Stand-in declaration for a firebase-encoders internal (the @Protobuf annotation builder); only the members the merged code uses.
package proto;

public final class FieldBuilder {
    public int tag;

    public FieldBuilder(int kind) {
    }

    public Integer build() {
        return tag;
    }
}
