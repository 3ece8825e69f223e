// Stand-in declaration for a firebase-encoders internal (the @Protobuf annotation builder); only the members the merged code uses.
package proto;

public final class TagBuilder {
    public int tag;

    public TagBuilder(int kind) {
    }

    public Integer build() {
        return tag;
    }
}
