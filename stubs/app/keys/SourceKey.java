// Stand-in declaration for a Glide class under an invented name (signature.ObjectKey); only the members the merged code uses.
package app.keys;

public final class SourceKey {
    public final Object object;

    public SourceKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SourceKey && object.equals(((SourceKey) obj).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
