/*
 * Turns a stock SeekBar upright without reimplementing it. Measurement and size changes go to the
 * superclass with width and height swapped, and drawing rotates the canvas so the horizontal bar
 * renders bottom to top. Touches are turned from vertical position into progress here. The
 * superclass therefore always works in a horizontal frame whose length is this view's height.
 */
package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar laid out and drawn upright: the bottom is 0 and the top is max. A touch sets the
 * progress from its height and notifies the listener.
 */
public class VerticalSeekBar extends SeekBar {
    /**
     * Kept because onTouchEvent replaces the superclass touch handling and must send the start and
     * stop tracking calls itself.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        this.listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Swaps the superclass result back, so the view is as tall as the horizontal bar was long.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees about the origin puts the drawing above the view. Shifting it by
        // the height along the rotated x axis brings it back, with the bar's start at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Repeats the swapped size handling at the current size, so the superclass lays the thumb
        // out again for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = Math.max(1, getHeight());
                // The distance of the touch from the bottom, clamped to 0..height; using a height
                // of 1 while unmeasured avoids dividing by zero. Example: height 200, y 120 and
                // max 100 give 80 from the bottom and progress 40.
                float fromBottom = Math.max(0, Math.min(height, height - event.getY()));
                setProgress(Math.round(getMax() * fromBottom / height));
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            // A cancel ends tracking without changing the progress.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Consumes every event while enabled, so the MOVE and UP that follow a DOWN keep arriving
        // here.
        return true;
    }
}
