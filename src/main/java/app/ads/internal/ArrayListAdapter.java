package app.ads.internal;

import app.internal.BufferedArrayBuilder;

/**
 * BufferedArrayBuilder built with the argument 1. It adds no behavior of its own.
 */
public final class ArrayListAdapter extends BufferedArrayBuilder {
    public ArrayListAdapter() {
        super(1);
    }
}
