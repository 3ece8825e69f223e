package app.options;

public interface OrderedKey
extends Sortable {
    /**
     * Reports a size for the given options, alongside the ordering that Sortable provides.
     */
    public int getSize(Options options);
}
