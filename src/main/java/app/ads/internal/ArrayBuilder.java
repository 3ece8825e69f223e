/*
 * Fixes the GrowableArrayBuilder constructor argument at 1, so callers need not pass it.
 */
package app.ads.internal;

import app.internal.GrowableArrayBuilder;

/**
 * GrowableArrayBuilder built with the argument 1. It adds no behavior of its own.
 */
public final class ArrayBuilder extends GrowableArrayBuilder {
    public ArrayBuilder() {
        super(1);
    }
}
