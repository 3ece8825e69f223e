/*
 * The contract for a two-finger gesture consumer. TouchTracker calls begin once with its starting
 * measurements, then apply on every later move along with the view to transform.
 */
package app.erase;

import android.view.View;

import app.erase.TouchTracker;

/**
 * What a TouchTracker drives: begin when a two-finger gesture starts, apply on each move.
 */
public abstract class GestureAction {
    public abstract void apply(View view, TouchTracker touchTracker);

    public abstract void begin(TouchTracker touchTracker);
}
