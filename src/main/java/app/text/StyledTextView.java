/*
 * Keeps each style setting in its own field and rebuilds the real TextView paint from those
 * fields, so alpha and colour can change independently. Text colour and alpha combine in
 * applyTextColor; shadow colour, alpha and size combine in applyShadow. Placed text moves by
 * adding raw finger deltas to its translation, and onDraw adds a dashed frame while the text is
 * active. Touch handling first feeds the gesture detector, whose double tap sets
 * FontCatalog.currentText, then checks that field to hand the text back to the tool.
 */
package app.text;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

import app.ui2.GestureListener;
import app.ui3.FontCatalog;
import app.ui3.TypefaceCache;
import listeners.EditorListener;

/**
 * A text overlay with its style: font (index into FontCatalog.fontFiles), text colour and alpha,
 * shadow colour, alpha and size (-1..1, the sign picks the side), and a background image (index
 * into the assets/imagess/ground listing). While it previews in the text tool it ignores touches;
 * placed on the photo (setIsResponse(true)) it is dragged, shows a frame while active, and a
 * double tap (GestureListener 2 records it in FontCatalog.currentText) takes it off the photo and
 * opens the text tool on it again.
 */
public class StyledTextView extends TextView {
    private static final String BACKGROUND_DIR = "imagess/ground";

    /**
     * An index into FontCatalog.fontFiles; 0 means the default typeface.
     */
    private int fontNum;
    /**
     * A 0..1 multiplier on textColor's own alpha; the stored colour itself is never changed by it.
     */
    private float textAlpha = 1f;
    private int textColor = FontCatalog.colors[0];
    private float shadowAlpha = 1f;
    private float shadowSize;
    private int shadowColor = FontCatalog.colors[0];
    /**
     * Null means no background image.
     */
    private Integer textBackground;
    /**
     * False while previewing, so touches pass through; true once the text is placed on the photo.
     */
    private boolean isResponse;
    private boolean active;
    /**
     * Raw screen coordinates of the previous event, so a move adds only the distance since then.
     */
    private float lastX;
    private float lastY;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public StyledTextView(Context context) {
        super(context);
        // A new text starts at 32 sp, centred, and in a wrap-content layout centred in a
        // RelativeLayout parent.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        setGravity(Gravity.CENTER);
        // The horizontal padding is twice the vertical, 12 dp by 6 dp.
        int padding = dp(12);
        setPadding(padding, padding / 2, padding, padding / 2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(2));
        framePaint.setColor(Color.WHITE);
        // Dashes of 6 dp with 4 dp gaps.
        framePaint.setPathEffect(new DashPathEffect(new float[]{dp(6), dp(4)}, 0));
        gestureDetector = new GestureDetector(context, new GestureListener(2, this));
        // Called once here so that the initial colour and alpha are combined into the TextView's
        // colour before any setter runs.
        applyTextColor();
    }

    private int dp(float value) {
        // The result is truncated to whole pixels: 4 dp at density 2.625 is 10.5, which gives 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIsResponse(boolean isResponse) {
        this.isResponse = isResponse;
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    public void setFont(int fontNum) {
        this.fontNum = fontNum;
        // Fonts other than 0 are loaded from the assets fonts folder through TypefaceCache; the
        // index must lie inside fontFiles.
        setTypeface(fontNum == 0 ? Typeface.DEFAULT
                : TypefaceCache.getTypeface(getContext(), "fonts/" + FontCatalog.fontFiles[fontNum]));
    }

    public int getFontNum() {
        return fontNum;
    }

    public void setTextAlpha(float textAlpha) {
        this.textAlpha = textAlpha;
        applyTextColor();
    }

    public float getTextAlpha() {
        return textAlpha;
    }

    public float getMyAlpha() {
        // Returns the view's own alpha, not the text alpha.
        return getAlpha();
    }

    @Override
    public void setTextColor(int color) {
        this.textColor = color;
        applyTextColor();
    }

    public int getTextColor() {
        return textColor;
    }

    private void applyTextColor() {
        // A colour alpha of 255 with textAlpha 0.5 gives 127.5, which rounds to 128; the RGB
        // channels pass through unchanged.
        super.setTextColor(Color.argb(Math.round(Color.alpha(textColor) * textAlpha),
                Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }

    public void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        applyShadow();
    }

    public float getShadowAlpha() {
        return shadowAlpha;
    }

    public void setShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
        applyShadow();
    }

    public float getShadowSize() {
        return shadowSize;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        applyShadow();
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    /** Size 0 draws no shadow; the blur and the offset grow with |size|, the offset's side with its sign. */
    private void applyShadow() {
        int color = Color.argb(Math.round(Color.alpha(shadowColor) * shadowAlpha),
                Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
        // At density 3 with size -0.5, the blur is 0.5×24 = 12 px and both offsets are -0.5×12 =
        // -6 px, so the shadow sits up and to the left; +0.5 puts it down and to the right.
        setShadowLayer(Math.abs(shadowSize) * dp(8), shadowSize * dp(4), shadowSize * dp(4), color);
    }

    /** index into the assets/imagess/ground listing, or null for no background. */
    public void setTextBackground(Integer index) {
        this.textBackground = index;
        if (index == null) {
            setBackground(null);
            return;
        }
        try {
            // The index picks from the folder listing in the order AssetManager returns it. An
            // out-of-range index throws and is only logged, which leaves the previous image shown
            // while the new index stays stored.
            String name = getContext().getAssets().list(BACKGROUND_DIR)[index];
            InputStream in = getContext().getAssets().open(BACKGROUND_DIR + "/" + name);
            try {
                setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
            } finally {
                // The stream is closed even when decoding fails.
                in.close();
            }
        } catch (Exception e) {
            Log.d("StyledTextView", "setTextBackground: " + e.getMessage());
        }
    }

    public Integer getTextBackground() {
        return textBackground;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (active) {
            // Insetting by half the stroke keeps the whole dashed line inside the view instead of
            // half of it being clipped.
            float inset = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isResponse) {
            // Returning false lets the touch reach the views underneath the preview.
            return false;
        }
        // The detector runs first, so a double tap can set currentText before the check below.
        gestureDetector.onTouchEvent(event);
        if (FontCatalog.currentText == this && getParent() != null) {
            // Double tap: the text leaves the photo and the text tool restores it for editing. The rest of the
            // gesture still reaches this detached view, and falls through below.
            ((ViewGroup) getParent()).removeView(this);
            ((EditorListener) getContext()).openToolFragment("text");
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch down turns the frame on; nothing in this class turns it off.
                setActive(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving changes only the translation, so the layout params stay centred.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                break;
        }
        // Updated on every event, including down, so the first move starts from the touch point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A preview leaving the text tool (applied or discarded) ends the editing of currentText.
        if (!isResponse && FontCatalog.currentText != this) {
            FontCatalog.currentText = null;
        }
    }
}
