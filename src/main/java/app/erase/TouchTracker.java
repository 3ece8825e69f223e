/*
 * Turns raw touch events into a two-finger gesture by tracking pointer ids rather than indices,
 * because indices shift as fingers come and go. Each successful measure refreshes the focus, the
 * span vector and the span, which the action reads through the public fields and getScaleFactor.
 * onTouchEvent always returns true so the view keeps receiving the whole event stream.
 */
package app.erase;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows two fingers and hands the gesture to its action: begin when the second finger goes
 * down, apply on each move. Span, focus and vector are in the coordinates of the touched view, and
 * the scale factor is measured from the span at begin (the action transforms the view, which
 * brings the view-local span back towards it). A missing ACTION_DOWN is tolerated.
 */
public final class TouchTracker {
    public final GestureAction action;
    public final AngleTracker currentSpanVector = new AngleTracker();
    public float focusX;
    public float focusY;
    /**
     * True only between a successful begin and the next lift of either tracked finger; moves
     * outside that window are ignored.
     */
    public boolean inProgress;
    /**
     * The span at the last begin; it stays zero until the first begin.
     */
    private float startSpan;
    private float currentSpan;
    /**
     * Pointer ids, or -1 when unassigned.
     */
    private int firstId = -1;
    private int secondId = -1;

    public TouchTracker(GestureAction action) {
        this.action = action;
    }

    public float getScaleFactor() {
        // Before any begin the factor is 1, so nothing scales. For example, a start span of 200 px
        // and a current span of 300 px gives 1.5.
        return startSpan > 0.0f ? currentSpan / startSpan : 1.0f;
    }

    public boolean onTouchEvent(View view, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                inProgress = false;
                firstId = ev.getPointerId(0);
                secondId = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // If the down was missed or the first id has left the event, the pointer at index
                // 0 becomes the first finger.
                if (firstId == -1 || ev.findPointerIndex(firstId) == -1) {
                    firstId = ev.getPointerId(0);
                }
                if (secondId == -1 || ev.findPointerIndex(secondId) == -1) {
                    int index = ev.getActionIndex();
                    // The new finger becomes the second unless it is the first finger itself; then
                    // the other of indices 0 and 1 is used. With the first finger at index 0 and
                    // action index 0, index 1 is taken.
                    secondId = ev.getPointerId(index == ev.findPointerIndex(firstId) ? (index == 0 ? 1 : 0) : index);
                }
                if (measure(ev)) {
                    // The start span is reset for each new pair, so the scale starts at 1 and
                    // begin sees a fresh focus and vector.
                    startSpan = currentSpan;
                    action.begin(this);
                    inProgress = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && measure(ev)) {
                    action.apply(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int liftedId = ev.getPointerId(ev.getActionIndex());
                if (liftedId == firstId || liftedId == secondId) {
                    inProgress = false;
                    // When one tracked finger lifts, the other becomes the first and the gesture
                    // pauses until another finger goes down and triggers a new begin. Lifting an
                    // untracked finger changes nothing.
                    firstId = liftedId == firstId ? secondId : firstId;
                    secondId = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                firstId = -1;
                secondId = -1;
                break;
        }
        return true;
    }

    private boolean measure(MotionEvent ev) {
        int first = ev.findPointerIndex(firstId);
        int second = ev.findPointerIndex(secondId);
        // Fails when either id is absent from this event or both map to the same index, so the
        // action never gets a zero-distance pair made from one pointer.
        if (first == -1 || second == -1 || first == second) {
            return false;
        }
        float x0 = ev.getX(first);
        float y0 = ev.getY(first);
        float x1 = ev.getX(second);
        float y1 = ev.getY(second);
        focusX = (x0 + x1) / 2.0f;
        focusY = (y0 + y1) / 2.0f;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
        return true;
    }
}
