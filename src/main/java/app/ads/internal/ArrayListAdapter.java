package app.ads.internal;

import app.internal.GrowableArrayBuilder;

/**
 * BufferedArrayBuilder built with the argument 1. It adds no behavior of its own.
 */
public final class ArrayListAdapter extends GrowableArrayBuilder {
    public ArrayListAdapter() {
        super(1);
    }
}
