/*
 * A gesture listener that treats single taps as handled, so GestureDetector.onTouchEvent returns
 * true on a tap's up event while the other default callbacks stay false.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener {
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
