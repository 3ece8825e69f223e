/*
 * Lets one finger drag a view and passes every event to a TouchTracker, whose TransformAction in
 * mode 1 scales, rotates and moves the view during multi-finger gestures. It follows one active
 * pointer id and the position where it went down. When that pointer lifts while another stays
 * down, tracking moves to the other pointer. Dragging pauses while the tracker reports a gesture
 * in progress.
 */
package app.erase;

import android.view.MotionEvent;
import android.view.View;

public final class PanTouchListener implements View.OnTouchListener {
	public final TouchTracker gestureTracker;
	public final float maxScale;
	public final float minScale;
	public float lastX;
	public int activePointerId;
	public float lastY;

	public PanTouchListener() {
		this.activePointerId = -1;
		this.gestureTracker = new TouchTracker(new TransformAction(this, 0));
		this.maxScale = 8.0f;
		this.minScale = 0.5f;
	}

	/**
	 * The delta is in the view's own scaled and rotated coordinates. mapVectors turns it into
	 * parent space before it is added to the translation.
	 */
	public static void adjustTranslation(final View view, final float deltaX, final float deltaY) {
		final float[] delta = { deltaX, deltaY };
		view.getMatrix().mapVectors(delta);
		view.setTranslationX(view.getTranslationX() + delta[0]);
		view.setTranslationY(view.getTranslationY() + delta[1]);
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		final TouchTracker gestureTracker = this.gestureTracker;
		gestureTracker.onTouchEvent(view, motionEvent);
		switch (motionEvent.getAction() & 0xFF) {
			case 0: {
				this.lastX = motionEvent.getX();
				this.lastY = motionEvent.getY();
				this.activePointerId = motionEvent.getPointerId(0);
				return true;
			}
			case 1:
			case 3: {
				this.activePointerId = -1;
				return true;
			}
			// lastX and lastY stay at the press point, because getX is measured in the view's own
			// coordinates, which move along with the translation.
			case 2: {
				final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
				if (pointerIndex == -1) {
					return true;
				}
				final float x = motionEvent.getX(pointerIndex);
				final float y = motionEvent.getY(pointerIndex);
				if (gestureTracker.inProgress) {
					return true;
				}
				adjustTranslation(view, x - this.lastX, y - this.lastY);
				break;
			}
			case 6: {
				// Bits 8 to 15 of the action hold the index of the pointer that lifted.
				final int pointerIndex2 = ((motionEvent.getAction() & 0xFF00) >> 8);
				if (motionEvent.getPointerId(pointerIndex2) != this.activePointerId) {
					return true;
				}
				// The active pointer went up; continue with the other one.
				final int otherIndex = (pointerIndex2 == 0 ? 1 : 0);
				this.lastX = motionEvent.getX(otherIndex);
				this.lastY = motionEvent.getY(otherIndex);
				this.activePointerId = motionEvent.getPointerId(otherIndex);
				return true;
			}
		}
		return true;
	}
}
