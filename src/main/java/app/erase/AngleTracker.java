/*
 * Holds a two-finger vector and measures the rotation from one such vector to another.
 */
package app.erase;

import android.graphics.PointF;

/**
 * The vector between two fingers; angleBetween gives the turn from one such vector to another.
 */
public final class AngleTracker extends PointF {
    /**
     * Degrees from a to b (each is normalised in place), counter-clockwise positive in screen
     * coordinates as atan2 gives them.
     */
    public static float angleBetween(AngleTracker a, AngleTracker b) {
        // Both vectors are made unit length first; a zero vector is left unchanged and atan2 gives
        // 0 for it. The difference is not wrapped, so it lies between -360 and 360: going from
        // 170° to -170° gives -340.
        a.normalise();
        b.normalise();
        return (float) Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }

    private void normalise() {
        float length = length();
        if (length > 0.0f) {
            x /= length;
            y /= length;
        }
    }
}
