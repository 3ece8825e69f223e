/*
 * Applies multi-finger gestures measured by a TouchTracker to a view. begin stores the gesture's
 * focus point and span vector, and apply uses them as the pivot and the origin of the pan. Mode 0
 * serves EraserView: it moves and scales the view within the view's zoom limits and reports the
 * new scale through applyScale. Mode 1 serves PanTouchListener and also rotates the view, keeping
 * the angle between -180 and 180. The int argument of the two-argument constructors is not used.
 */
package app.erase;

import android.view.View;

public final class TransformAction extends GestureAction {
    public final View.OnTouchListener owner;

    public final AngleTracker previousVector = new AngleTracker();
    /**
     * fillMask and fillCenter hold the focus point's x and y from begin. apply uses them as the
     * new pivot and measures the pan from them.
     */
    public float fillCenter;
    public float fillMask;
    /**
     * Set by the constructor: 0 when the owner is an EraserView, 1 when it is a PanTouchListener.
     */
    public int mode;

    public TransformAction(final EraserView view, final int variant) {
        this(view);
    }

    public TransformAction(final EraserView view) {
        this.mode = 0;
        this.owner = view;
    }

    public TransformAction(final PanTouchListener listener, final int variant) {
        this(listener);
    }

    public TransformAction(final PanTouchListener listener) {
        this.mode = 1;
        this.owner = listener;
    }

    @Override // app.erase.GestureAction
    public final void apply(final View view, final TouchTracker touchTracker) {
        final int mode = this.mode;
        final AngleTracker previousVector = this.previousVector;
        final View.OnTouchListener owner = this.owner;
        switch (mode) {
            case 0: {
                final EraserView eraserView = (EraserView) owner;
                float scaleFactor = 1.0f;
                if (eraserView.dynamicScale) {
                    scaleFactor = touchTracker.getScaleFactor();
                }
                if (eraserView.touchable) {
                    AngleTracker.angleBetween(previousVector, touchTracker.currentSpanVector);
                }
                float deltaY = 0.0f;
                float deltaX;
                // With scaleEnabled false, the pan is zero and only the scale changes.
                if (eraserView.scaleEnabled) {
                    deltaX = touchTracker.focusX - this.fillMask;
                }
                else {
                    deltaX = 0.0f;
                }
                if (eraserView.scaleEnabled) {
                    deltaY = touchTracker.focusY - this.fillCenter;
                }
                final float fillMask = this.fillMask;
                final float fillCenter = this.fillCenter;
                // Move the pivot without letting the view visually jump.
                if (view.getPivotX() != fillMask || view.getPivotY() != fillCenter) {
                    final float[] before = { 0.0f, 0.0f };
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(fillMask);
                    view.setPivotY(fillCenter);
                    final float[] after = { 0.0f, 0.0f };
                    view.getMatrix().mapPoints(after);
                    // Changing the pivot moves where the view's origin lands. Subtracting that
                    // shift keeps the image still; for example, an origin that moves 10 px right
                    // lowers translationX by 10.
                    final float shiftY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
                    view.setTranslationY(view.getTranslationY() - shiftY);
                }
                final float[] delta = { deltaX, deltaY };
                // The focus movement is in the view's own coordinates, so it is mapped through the
                // matrix before it is added as translation.
                view.getMatrix().mapVectors(delta);
                view.setTranslationX(view.getTranslationX() + delta[0]);
                view.setTranslationY(view.getTranslationY() + delta[1]);
                // The new scale is held between minZoom and maxZoom. Example: 6 × 1.5 = 9 becomes
                // 8, and 0.4 becomes 0.5.
                final float clamped = Math.min(eraserView.maxZoom, view.getScaleX() * scaleFactor);
                final float newScale = Math.max(eraserView.minZoom, clamped);
                view.setScaleX(newScale);
                view.setScaleY(newScale);
                // Passing the new scale on lets EraserView shrink brush, lasso and offset sizes to
                // match.
                eraserView.applyScale(newScale);
                eraserView.invalidate();
                break;
            }
            default: {
                final PanTouchListener panTouchListener = (PanTouchListener) owner;
                final float scaleFactor = touchTracker.getScaleFactor();
                final float angle = AngleTracker.angleBetween(previousVector, touchTracker.currentSpanVector);
                final float focusX = touchTracker.focusX;
                final float fillMask2 = this.fillMask;
                final float deltaX = focusX - fillMask2;
                final float focusY = touchTracker.focusY;
                final float fillCenter2 = this.fillCenter;
                final float deltaY = focusY - fillCenter2;
                // Move the pivot without letting the view visually jump.
                if (view.getPivotX() != fillMask2 || view.getPivotY() != fillCenter2) {
                    final float[] before = { 0.0f, 0.0f };
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(fillMask2);
                    view.setPivotY(fillCenter2);
                    final float[] after = { 0.0f, 0.0f };
                    view.getMatrix().mapPoints(after);
                    final float shiftY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
                    view.setTranslationY(view.getTranslationY() - shiftY);
                }
                PanTouchListener.adjustTranslation(view, deltaX, deltaY);
                final float clamped = Math.min(panTouchListener.maxScale, view.getScaleX() * scaleFactor);
                final float newScale = Math.max(panTouchListener.minScale, clamped);
                view.setScaleX(newScale);
                view.setScaleY(newScale);
                // Keeps rotation between -180 and 180. Example: 170 + 20 = 190 becomes -170.
                float rotation = view.getRotation() + angle;
                if (rotation > 180.0f) {
                    rotation -= 360.0f;
                }
                else if (rotation < -180.0f) {
                    rotation += 360.0f;
                }
                view.setRotation(rotation);
                break;
            }
        }
    }

    @Override // app.erase.GestureAction
    public final void begin(final TouchTracker touchTracker) {
        switch (this.mode) {
            default: {
                this.fillMask = touchTracker.focusX;
                this.fillCenter = touchTracker.focusY;
                this.previousVector.set(touchTracker.currentSpanVector);
            }
            case 0: {
                this.fillMask = touchTracker.focusX;
                this.fillCenter = touchTracker.focusY;
                this.previousVector.set(touchTracker.currentSpanVector);
            }
        }
    }
}
