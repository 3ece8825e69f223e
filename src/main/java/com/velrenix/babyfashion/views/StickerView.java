/*
 * Keeps stickers in a list whose order is the drawing order, last on top, and tracks one current
 * sticker that gets the border and delete icon. Touch handling is a small state machine in mode.
 * DOWN picks the topmost hit sticker and starts DRAG, and a second finger switches to ZOOM. DELETE
 * is armed when DOWN lands on the icon and fires only if UP lands there too. Every move rebuilds
 * the sticker's matrix from the copy taken when the gesture started, so changes do not pile up.
 * The flag set by setShowIcons also decides whether the icon can be hit.
 */
package com.velrenix.babyfashion.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.sticker.DrawableSticker;

/**
 * Stickers over the photo. A sticker is moved by dragging it and scaled with two fingers; the
 * touched sticker comes to the front and shows a border and a delete icon at its top-left corner,
 * and a tap on that icon removes it. Save hides the icons and the border.
 */
public class StickerView extends FrameLayout {
    public static final int CENTER = 1;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int DELETE = 3;

    public final List<DrawableSticker> stickers = new ArrayList<>();
    /** Run when a sticker is touched. */
    public Runnable dismissListener;
    private DrawableSticker current;
    private boolean showIcons = true;
    private boolean showBorder = true;
    /**
     * Set to 12 dp, so at density 2 the icon circle has a 24 px radius and a 36 px hit radius.
     */
    private final float iconRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current sticker's matrix as it was when the drag or zoom began; each move applies its
     * change to this copy.
     */
    private final Matrix downMatrix = new Matrix();
    private int mode = NONE;
    private float downX;
    private float downY;
    private float downDistance;
    private float midX;
    private float midY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(Color.rgb(211, 47, 47));
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(2 * density);
    }

    /**
     * Adds the sticker on top; CENTER puts it in the middle, scaled to at most half the view.
     */
    public void addSticker(DrawableSticker sticker, int position) {
        if ((position & CENTER) != 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            // Example: an 800x400 sticker in a 1000x1000 view gives min(500/800, 500/400) = 0.625,
            // capped at 1. That makes it 500x250, translated by (250, 375) to the centre.
            float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
            // setScale replaces the whole matrix, so any earlier transform of the sticker is
            // discarded.
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        // The new sticker becomes current, so it shows the border and icon.
        current = sticker;
        invalidate();
    }

    public void setShowIcons(boolean show) {
        showIcons = show;
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers and their extras always sit above them.
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null) {
            return;
        }
        // Eight floats, as four x,y corner pairs; the delete icon sits on the first pair.
        float[] c = current.getMappedCorners();
        if (showBorder) {
            for (int i = 0; i < 8; i += 2) {
                // The modulo wraps the last edge back to the start: i=6 draws from (c[6], c[7]) to
                // (c[0], c[1]).
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
        }
        if (showIcons) {
            // At half the radius, the cross arms reach 6 dp from the centre of the 12 dp circle.
            float d = iconRadius / 2;
            canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, crossPaint);
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, crossPaint);
        }
    }

    private boolean onDeleteIcon(float x, float y) {
        if (current == null || !showIcons) {
            return false;
        }
        float[] c = current.getMappedCorners();
        // The hit area is 1.5 times the drawn radius, larger than the visible circle.
        return Math.hypot(x - c[0], y - c[1]) <= iconRadius * 1.5f;
    }

    private DrawableSticker findSticker(float x, float y) {
        // Searched from the end, so the topmost sticker wins where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Checked before hit-testing, so the icon takes priority over any sticker under it
                // and works even outside every sticker. dismissListener does not run for it.
                if (onDeleteIcon(x, y)) {
                    mode = DELETE;
                    return true;
                }
                current = findSticker(x, y);
                // A touch on empty space clears the selection. Returning false from DOWN means the
                // view gets no more events of this gesture.
                if (current == null) {
                    mode = NONE;
                    invalidate();
                    return false;
                }
                // Removing and re-adding moves it to the end, which is the top of the drawing
                // order and the first hit next time.
                stickers.remove(current);
                stickers.add(current);
                if (dismissListener != null) {
                    dismissListener.run();
                }
                // The snapshot and start point that every later move of this drag is measured
                // from.
                downMatrix.set(current.matrix);
                downX = x;
                downY = y;
                mode = DRAG;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom needs a selected sticker. The distance and midpoint of the first two
                // pointers are fixed now as the baseline and pivot.
                if (current != null && event.getPointerCount() >= 2) {
                    downDistance = distance(event);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downMatrix.set(current.matrix);
                    mode = ZOOM;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG && current != null) {
                    // Reset to the snapshot, then translate by the total offset from DOWN.
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    invalidate();
                } else if (mode == ZOOM && current != null && event.getPointerCount() >= 2 && downDistance > 0) {
                    // Example: fingers 100 px apart at POINTER_DOWN and 150 px apart now give
                    // scale 1.5 about the starting midpoint. The downDistance check avoids
                    // dividing by zero.
                    float scale = distance(event) / downDistance;
                    current.matrix.set(downMatrix);
                    current.matrix.postScale(scale, scale, midX, midY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, and the remaining finger does not drag
                // until a new DOWN.
                mode = NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // Deletes only if UP is still on the icon, so sliding off the icon cancels the
                // delete.
                if (mode == DELETE && onDeleteIcon(x, y)) {
                    stickers.remove(current);
                    current = null;
                    invalidate();
                }
                mode = NONE;
                return true;
            default:
                // Other actions, such as cancel, reset the mode without changing any sticker.
                mode = NONE;
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        // Uses only pointers 0 and 1; any further fingers are ignored.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
