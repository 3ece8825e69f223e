/*
 * Reports every single tap-up as handled, so GestureDetector.onTouchEvent returns true on the
 * event that ends a tap.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {
    public TapListener() {
        super();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
