/*
 * Keeps an editable copy of the loaded image in workBitmap, shows it, and changes it from touch
 * input. A single finger samples a pixel color, traces a lasso outline or draws a brush stroke,
 * and the working point is held offsetPx above the finger. A brush stroke builds up in
 * currentPath, onDraw burns it into workBitmap through drawCanvas, and the finished stroke goes
 * into four parallel history lists. Multi-finger events end any open stroke and go to
 * touchTracker, whose TransformAction pans and zooms the view and calls applyScale. setImageBitmap
 * has to run first, because it creates workBitmap and drawCanvas, which the touch and draw code
 * use.
 */
package app.erase;

import a5.p_2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.y3_2;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.mlkit.vision.segmentation.internal.SegmenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import listeners.HistoryListener;

import k5.k_2;

import l9.l_2;

import app.editor.EditorActionCallback;
import app.editor.EditorFragment;

import app.internal.b8_2;
import app.internal.e8_2;
import app.internal.g8_2;
import app.internal.l5_2;
import app.internal.p5_2;
import app.internal.q5_2;
import app.internal.v5_2;

import app.util.ImageUtils;

/**
 * Image editor that paints into workBitmap through drawCanvas. Modes: 0 picks a color and starts
 * FloodFillTask, 1 clears with the brush, 2 paints with the pattern shader, 4 draws a lasso, 5 starts
 * segmentation. Multi-finger input goes to touchTracker.
 */
public final class EraserView extends AppCompatImageView implements View.OnTouchListener {
	/**
	 * Static, so every instance shares it. On ACTION_UP in mode 0 it is set to the pixel under the
	 * cursor, and that value is passed to FloodFillTask.
	 */
	public static int lastPixelColor;
	public int imageWidth;
	/**
	 * setMODE(5) casts this to SegmenterImpl and calls it, so it has to be assigned before mode 5
	 * is selected.
	 */
	public r9.b_2 segmenter;
	public EditorActionCallback actionCallback;
	public ActionListener actionListener;
	public Canvas drawCanvas;
	public int imageHeight;
	/**
	 * A mutable copy of the first non-null bitmap given to setImageBitmap; later calls leave it
	 * unchanged.
	 */
	public Bitmap originalBitmap;
	/**
	 * Integer bitmap coordinates of the last successful color pick in mode 0.
	 */
	public Point pressPoint;
	public float lassoStartX;
	public float lassoStartY;
	public UndoRedoListener undoListener;
	public Bitmap workBitmap = null;
	/**
	 * setMODE recycles it and sets it to null whenever a mode other than 0 is chosen.
	 */
	public Bitmap savedBitmap = null;
	public final int lassoMode;
	public int mode;
	public int threshold;
	/**
	 * touchX and touchY are the cursor in view coordinates, with touchY already moved up by
	 * offsetPx. onDraw draws the finger marker back at touchY + offsetPx.
	 */
	public float touchX;
	public float touchY;
	/**
	 * radii, modeFlags, history and modeHistory are parallel and always changed at
	 * the same index. historyIndex is the last applied entry, or -1 when there is none.
	 */
	public final ArrayList<Integer> radii;
	/**
	 * Brush width in view coordinates, equal to baseRadius / scale truncated. It is the erasePaint
	 * stroke width, and onDraw draws the brush cursor with radius / 2 as its circle radius, so the
	 * circle shows the stroke footprint.
	 */
	public int radius;
	/**
	 * Brush width in screen pixels (dp already converted); radius is derived from it.
	 */
	public int baseRadius;
	public final ArrayList<Boolean> modeFlags;
	public final ArrayList<Path> history;
	public int historyIndex;
	/**
	 * In lasso mode, onDraw draws lassoPath dashed only while this is false. Touch-down sets it
	 * false and leaving the mode sets it true.
	 */
	public boolean hideLasso;
	public Paint strokePaint;
	public Paint dashPaint;
	/**
	 * Two dp in pixels. Each use divides it by scale so outline lines keep the same on-screen
	 * width.
	 */
	public final int strokeWidth;
	public boolean busy;
	/**
	 * Set once a brush stroke has had a MOVE. It decides whether a second finger saves the stroke
	 * into history or throws it away.
	 */
	public boolean hasPendingStroke;
	public final boolean touchable;
	public final boolean dynamicScale;
	public boolean touchEnabled;
	/**
	 * Set by every brush-mode touch event. onDraw clears it after drawing currentPath into
	 * workBitmap.
	 */
	public boolean drawPending;
	public final boolean scaleEnabled;
	public Path lassoPath;
	public final float maxZoom;
	public final float minZoom;
	public final ArrayList<Integer> modeHistory;
	/**
	 * The cursor's vertical distance from the finger in view coordinates: offset in dp, converted
	 * to pixels, divided by scale. Example: offset 200 at density 2 gives 400 px, and at scale 2
	 * that becomes 200.
	 */
	public int offsetPx;
	public int offset;
	public Paint markerPaint;
	public Paint erasePaint;
	public ProgressDialog progressDialog;
	/**
	 * The view's current scale. Only applyScale changes it, and the size fields are divided by it.
	 */
	public float scale;
	/**
	 * The brush stroke being drawn. It is null between strokes; ACTION_DOWN creates it, and saving
	 * or discarding the stroke sets it back to null.
	 */
	public Path currentPath;
	/**
	 * Lasso cursor size in view coordinates, baseLassoSize / scale truncated. It sets the lasso
	 * circle and the crosshair lengths.
	 */
	public int lassoSize;
	public int baseLassoSize;
	/**
	 * Set by setOffset and setRadius. While it is true, onDraw skips drawing the pending stroke
	 * into the bitmap; onDraw clears it at the end of every pass.
	 */
	public boolean needsRedraw;
	public final SegmentationSuccessListener segmentationSuccessListener;
	public final FailureLogger segmentationFailureListener;
	/**
	 * Gets multi-finger events together with the parent view. Its TransformAction in mode 0 moves
	 * and scales this view.
	 */
	public TouchTracker touchTracker;
	public Context context;

	/**
	 * The context must be an Activity, because the cast below throws ClassCastException otherwise.
	 * The constructor sets defaults and then converts the dp sizes to pixels.
	 */
	public EraserView(Context context) {
		super(context);
		this.lassoMode = 4;
		this.mode = 1;
		this.threshold = 30;
		this.touchX = 200.0f;
		this.touchY = 350.0f;
		this.radii = new ArrayList<>();
		this.radius = 18;
		this.baseRadius = 18;
		this.modeFlags = new ArrayList<>();
		this.history = new ArrayList<>();
		this.historyIndex = -1;
		this.hideLasso = true;
		this.strokePaint = new Paint();
		this.dashPaint = new Paint();
		this.strokeWidth = ImageUtils.dpToPx(getContext(), 2);
		this.busy = false;
		this.hasPendingStroke = false;
		this.touchable = true;
		this.dynamicScale = true;
		this.touchEnabled = true;
		this.drawPending = false;
		this.scaleEnabled = true;
		this.lassoPath = new Path();
		this.maxZoom = 8.0f;
		this.minZoom = 0.5f;
		this.modeHistory = new ArrayList<>();
		this.offsetPx = 200;
		this.offset = 200;
		this.markerPaint = new Paint();
		this.erasePaint = new Paint();
		this.progressDialog = null;
		this.scale = 1.0f;
		this.currentPath = new Path();
		this.lassoSize = 18;
		this.baseLassoSize = 18;
		this.needsRedraw = false;
		this.segmentationSuccessListener = new SegmentationSuccessListener(this);
		this.segmentationFailureListener = new FailureLogger(0);
		this.touchTracker = new TouchTracker(new TransformAction(this, 0));
		this.context = context;
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// radius and baseRadius start as 18 dp in pixels. Both lasso sizes use 50 dp instead of
		// the 18 assigned above.
		this.radius = ImageUtils.dpToPx(this.getContext(), this.radius);
		this.baseRadius = ImageUtils.dpToPx(this.getContext(), this.baseRadius);
		this.lassoSize = ImageUtils.dpToPx(this.getContext(), 50);
		this.baseLassoSize = ImageUtils.dpToPx(this.getContext(), 50);
		this.erasePaint.setAlpha(0);
		this.erasePaint.setColor(0);
		this.erasePaint.setStyle(Paint.Style.STROKE);
		this.erasePaint.setStrokeJoin(Paint.Join.ROUND);
		this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
		// With CLEAR, every pixel the stroke covers in workBitmap becomes fully transparent,
		// whatever the paint color.
		this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		this.erasePaint.setAntiAlias(true);
		this.erasePaint.setStrokeWidth(this.baseRadius / this.scale);
		(this.strokePaint = new Paint()).setAntiAlias(true);
		this.strokePaint.setColor(Color.GREEN);
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setStyle(Paint.Style.STROKE);
		this.strokePaint.setStrokeJoin(Paint.Join.MITER);
		this.strokePaint.setStrokeWidth(this.strokeWidth / this.scale);
		(this.dashPaint = new Paint()).setAntiAlias(true);
		this.dashPaint.setColor(Color.GREEN);
		this.dashPaint.setAntiAlias(true);
		this.dashPaint.setStyle(Paint.Style.STROKE);
		this.dashPaint.setStrokeJoin(Paint.Join.MITER);
		this.dashPaint.setStrokeWidth(this.strokeWidth / this.scale);
		// Dashes of 10 px drawn and 20 px skipped, used for the open lasso outline.
		this.dashPaint.setPathEffect(new DashPathEffect(new float[] { 10.0f, 20.0f }, 0.0f));
	}

	/**
	 * Returns the mode stored with the history entry at historyIndex. When historyIndex is -1 it
	 * returns 3 instead.
	 */
	public int getLastChangeMode() 
	{ 
		if (this.historyIndex < 0) 
			return 3; 
		return this.modeHistory.get(this.historyIndex); 
	}

	/**
	 * Turning touch on makes this view its own touch listener; turning it off removes the listener
	 * so no touch events reach onTouch.
	 */
	public final void setTouchEnabled(boolean enabled) 
	{ 
		this.touchEnabled = enabled;
		if (enabled) 
			this.setOnTouchListener( this);  
		else  
			this.setOnTouchListener( null); 
	}

	// Drops every history entry after the current position.
	public final void trimHistory() 
	{ 
		// Removes at the same index from all four lists so they stay parallel. Example: with five
		// entries and historyIndex 2, index 3 is removed twice, leaving three entries.
		int nextIndex = this.historyIndex + 1;
		while (this.history.size() > nextIndex) {
			this.history.remove(nextIndex);
			this.radii.remove(nextIndex);
			this.modeHistory.remove(nextIndex);
			this.modeFlags.remove(nextIndex); 
		}
		if (this.undoListener != null) {
			this.modeHistory.size();
		}
		// Called after every saved brush stroke, so the listener hears the current mode each time
		// history changes.
		if (this.actionListener != null)
			this.actionListener.onHistoryChanged(this.mode);
	}

	/**
	 * Divides the screen-pixel sizes by the new view scale so they look the same size on screen
	 * after zooming. Example: baseRadius 54 at scale 4 gives radius 13, because 13.5 is truncated.
	 * erasePaint picks up the new width at the next touch-down or draw.
	 */
	public final void applyScale(float scale) {
		this.scale = scale;
		this.radius = (int) (this.baseRadius / scale);
		this.lassoSize = (int) (this.baseLassoSize / scale);
		this.offsetPx = (int) (ImageUtils.dpToPx(this.context, this.offset) / scale);
	}

    public void setUndoRedoListener(UndoRedoListener listener)
	{ this.undoListener = listener; }

    public void setActionListener(ActionListener actionListener)
	{ this.actionListener = actionListener; }

	/**
	 * Any mode other than 0 recycles savedBitmap.
	 */
	public void setMODE(int mode) {
		// The mode changes first, so onDraw and onTouch use it right away. The steps below only
		// clean up or start work for the new mode.
		this.mode = mode;
		if (mode != 0) {
			Bitmap bitmap = this.savedBitmap;
			if (bitmap != null) {
				bitmap.recycle();
				this.savedBitmap = null;
			}
		}
		// Leaving lasso mode hides any lasso outline that is still drawn.
		if (mode != this.lassoMode) {
			this.hideLasso = true;
		}
		// Mode 5 wraps workBitmap as an input image, records its size and the setup time for
		// logging, and then starts segmentation on it.
		if (mode == 5) {
			Bitmap workBitmap = this.workBitmap;
			long startTime = SystemClock.elapsedRealtime();
			n9.a_2 inputImage = new n9.a_2(workBitmap);
			int height = workBitmap.getHeight();
			int width = workBitmap.getWidth();
			int allocationByteCount = workBitmap.getAllocationByteCount();
			e8_2 log;
			synchronized (g8_2.class) {
				byte flags = (byte) ((byte) 1 | 2);
				if (flags != 3) {
					StringBuilder missing = new StringBuilder();
					if ((flags & 1) == 0) {
						missing.append(" enableFirelog");
					}
					if ((flags & 2) == 0) {
						missing.append(" firelogEventType");
					}
					throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
				}
				// The logger is taken while holding the g8_2 class lock, so concurrent calls share
				// one lookup.
				log = g8_2.u(new b8_2("vision-common", true, 1));
			}
			long elapsed = SystemClock.elapsedRealtime() - startTime;

			v5_2 monitor = v5_2.INPUT_IMAGE_CONSTRUCTION;
			long now = SystemClock.elapsedRealtime();
			HashMap map = log.i;
			// Input image construction is logged at most once every 30 seconds.
			if (map.get(monitor) == null || now - (Long)map.get(monitor) > TimeUnit.SECONDS.toMillis(30L)) {
				map.put(monitor, now);
				final y3_2 builder = new y3_2(9);
				builder.c = l5_2.BITMAP;
				builder.b = p5_2.BITMAP;
				// Masking with Integer.MAX_VALUE clears the sign bit, so each logged size field
				// stays non-negative.
				builder.d = Integer.valueOf(allocationByteCount).intValue() & 2147483647;
				builder.f = Integer.valueOf(height).intValue() & 2147483647;
				builder.e = Integer.valueOf(width).intValue() & 2147483647;
				builder.a = Long.valueOf(elapsed) & Long.MAX_VALUE;
				builder.g = 2147483647 & Integer.valueOf(0).intValue();
				q5_2 quality = new q5_2(builder);
				p_2 eventBuilder = new p_2(6, 0);
				eventBuilder.B = quality;
				j9.a_2 logEvent = new j9.a_2(eventBuilder);
				com.google.android.gms.tasks.Task nameTask = log.e;
				// Uses the task's result when it has already succeeded; otherwise it falls back to
				// k_2.c.a(log.g) without waiting.
				String str = nameTask.isSuccessful() ? (String)nameTask.getResult() : k_2.c.a(log.g);
				Object versionLock = l9.f_2.b;
				// The log event runs on the l_2.INSTANCE executor instead of the calling thread.
				l_2.INSTANCE.execute(new i.g_2(
					log, 
					logEvent, 
					monitor, 
					str, 
					9));
			}
			// Segmentation runs asynchronously and this method returns at once. Success is
			// reported on the main thread through segmentationSuccessListener, and failure goes to
			// segmentationFailureListener.
			com.google.android.gms.tasks.Task segTask = ((SegmenterImpl) this.segmenter).d(inputImage);
			segTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, this.segmentationSuccessListener);
			segTask.addOnFailureListener(this.segmentationFailureListener);
		}
	}

	@Override        
	public final void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		// drawCanvas exists only after setImageBitmap. Until then, only the base image draw above
		// happens.
		if (this.drawCanvas == null) return;

		// Burn the pending stroke into the working bitmap.
		if (!this.needsRedraw && this.drawPending) {
			int mode = this.mode;
			int radius = this.radius;
			// A new Paint on each burn keeps mode 1's CLEAR xfermode out of mode 2 and mode 2's
			// shader out of mode 1.
			this.erasePaint = new Paint();
			this.erasePaint.setAlpha(0);
			this.erasePaint.setStyle(Paint.Style.STROKE);
			this.erasePaint.setStrokeJoin(Paint.Join.ROUND);
			this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
			this.erasePaint.setStrokeWidth(radius);
			this.erasePaint.setAntiAlias(true);
			
			if (mode == 1) {
				this.erasePaint.setColor(0);
				this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			}
			if (mode == 2) {
				this.erasePaint.setColor(Color.WHITE);

				BitmapShader localShader = EditorFragment.patternShader;
				this.erasePaint.setShader(localShader);
			}
			
			// The whole path is drawn again from its start on each pass. After a stroke is saved,
			// currentPath is null and nothing is drawn here.
			Path path = this.currentPath;
			if (path != null) {
				this.drawCanvas.drawPath(path, this.erasePaint);
			}
			this.drawPending = false;
		}

		int strokeWidth = this.strokeWidth;

		// Color-pick cursor: a 12 dp dot at the finger and a crosshair at the sampled point.
		// halfLen is lassoSize / 3 in integer math; for example, 150 gives 50, so each line is 100
		// px long.
		if (this.mode == 0) {
			(this.markerPaint = new Paint()).setColor(Color.GREEN);
			this.strokePaint.setStrokeWidth(strokeWidth / this.scale);
			canvas.drawCircle(this.touchX, this.touchY + this.offsetPx, ImageUtils.dpToPx(this.getContext(), 12) / this.scale, this.markerPaint);
			this.markerPaint.setStrokeWidth(ImageUtils.dpToPx(this.getContext(), 1) / this.scale);
			float halfLen = this.lassoSize / 3;
			canvas.drawLine(this.touchX - halfLen, this.touchY, halfLen + this.touchX, this.touchY, this.markerPaint);
			canvas.drawLine(this.touchX, this.touchY - halfLen, this.touchX, halfLen + this.touchY, this.markerPaint);
			this.hideLasso = true;
		}

		// Lasso cursor: a circle lassoSize across, a 7 dp dot at the finger, and a crosshair
		// spanning the circle's full diameter.
		if (this.mode == this.lassoMode) {
			(this.markerPaint = new Paint()).setColor(Color.GREEN);
			float width = strokeWidth;
			this.strokePaint.setStrokeWidth(width / this.scale);
			canvas.drawCircle(this.touchX, this.touchY, this.lassoSize / 2, this.strokePaint);
			canvas.drawCircle(this.touchX, this.touchY + this.offsetPx, ImageUtils.dpToPx(this.getContext(), 7) / this.scale, this.markerPaint);
			this.markerPaint.setStrokeWidth(ImageUtils.dpToPx(this.getContext(), 1) / this.scale);
			float halfLen = this.lassoSize / 2;
			canvas.drawLine(this.touchX - halfLen, this.touchY, halfLen + this.touchX, this.touchY, this.markerPaint);
			canvas.drawLine(this.touchX, this.touchY - halfLen, this.touchX, halfLen + this.touchY, this.markerPaint);
			if (!this.hideLasso) {
				this.dashPaint.setStrokeWidth(width / this.scale);
				canvas.drawPath(this.lassoPath, this.dashPaint);
			}
		}

		int currentMode = this.mode;
		// Brush cursor: its circle radius is half the stroke width, so it matches the area the
		// stroke will cover, plus a 12 dp dot at the finger.
		if (currentMode == 1 || currentMode == 2) {
			(this.markerPaint = new Paint()).setColor(Color.GREEN);
			this.strokePaint.setStrokeWidth(strokeWidth / this.scale);
			canvas.drawCircle(this.touchX, this.touchY, this.radius / 2, this.strokePaint);
			canvas.drawCircle(this.touchX, this.touchY + this.offsetPx, ImageUtils.dpToPx(this.getContext(), 12) / this.scale, this.markerPaint);
		}

		this.needsRedraw = false;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// With one pointer, getAction holds no pointer-index bits, so comparing it with the plain
		// action constants is enough here.
		int action = motionEvent.getAction();
		int pointerCount = motionEvent.getPointerCount();

		if (pointerCount == 1) {
			// Every single-finger event is forwarded to the UI thread. The cast means any
			// ActionListener that is not a HistoryListener throws ClassCastException here.
			ActionListener listener = this.actionListener;
			if (listener != null) {
				int currentAction = motionEvent.getAction();
				HistoryListener callback = (HistoryListener) listener;
				((EditorFragment) callback.target).getActivity().runOnUiThread(new SeekBarVisibilityTask(callback, currentAction));
			}

			// Color pick mode: erase by the color under the finger.
			if (this.mode == 0) {
				this.hideLasso = false;
				this.touchX = motionEvent.getX();
				// The sample point is moved up by offsetPx so the color comes from under the
				// cursor, not from under the finger.
				float y = this.touchY = motionEvent.getY() - this.offsetPx;
				if (action == MotionEvent.ACTION_DOWN) {
					invalidate();
				} else if (action == MotionEvent.ACTION_UP) {
					float x = this.touchX;
					// Points outside workBitmap are ignored. Example: on a 1000×800 bitmap, a
					// release at y 850 starts no fill.
					if (x >= 0.0f && y >= 0.0f && x < this.workBitmap.getWidth() && this.touchY < this.workBitmap.getHeight()) {
						this.pressPoint = new Point((int) this.touchX, (int) this.touchY);
						lastPixelColor = this.workBitmap.getPixel((int) this.touchX, (int) this.touchY);
						// Only one FloodFillTask is started while busy is true.
						if (!this.busy) {
							this.busy = true;
							new FloodFillTask(this, lastPixelColor, 1).execute(new Void[0]);
						}
					}
					invalidate();
				} else if (action == MotionEvent.ACTION_MOVE) {
					invalidate();
				}
			}

			// Modes 0 and 4 do not return from their branches, so their single-finger events also
			// go on to touchTracker below.
			if (this.mode == this.lassoMode) {
				this.touchX = motionEvent.getX();
				float y = motionEvent.getY() - this.offsetPx;
				this.touchY = y;
				if (action == MotionEvent.ACTION_DOWN) {
					this.hideLasso = false;
					this.lassoStartX = this.touchX;
					this.lassoStartY = y;
					(this.lassoPath = new Path()).moveTo(this.touchX, this.touchY);
					invalidate();
				} else if (action == MotionEvent.ACTION_UP) {
					// On release, the lasso is closed with a straight line back to the press point
					// stored on ACTION_DOWN.
					this.lassoPath.lineTo(this.touchX, y);
					this.lassoPath.lineTo(this.lassoStartX, this.lassoStartY);
					invalidate();
					if (this.actionListener != null) {
						// Reports 5 to the listener each time a lasso is closed.
						this.actionListener.onHistoryChanged(5);
					}
				} else if (action == MotionEvent.ACTION_MOVE) {
					this.lassoPath.lineTo(this.touchX, y);
					invalidate();
				} else {
					return false;
				}
			}

			int brushMode = this.mode;
			if (brushMode == 1 || brushMode == 2) {
				this.touchX = motionEvent.getX();
				this.touchY = motionEvent.getY() - this.offsetPx;
				// Set on every brush event so the next onDraw draws currentPath into workBitmap.
				this.drawPending = true;
				this.strokePaint.setStrokeWidth(this.strokeWidth / this.scale);
				if (action == MotionEvent.ACTION_DOWN) {
					this.erasePaint.setStrokeWidth(this.radius);
					(this.currentPath = new Path()).moveTo(this.touchX, this.touchY);
					invalidate();
				} else if (action == MotionEvent.ACTION_UP) {
					Path path = this.currentPath;
					if (path != null) {
						path.lineTo(this.touchX, this.touchY);
						invalidate();
						// A copy of the stroke, its width, mode and a FALSE flag go in right after
						// historyIndex; then the index moves forward and trimHistory drops
						// everything after it. Example: four entries and historyIndex 1 become
						// five entries with index 2, and trimming leaves three.
						this.history.add(this.historyIndex + 1, new Path(this.currentPath));
						this.radii.add(this.historyIndex + 1, Integer.valueOf(this.radius));
						this.modeHistory.add(this.historyIndex + 1, Integer.valueOf(this.mode));
						this.modeFlags.add(this.historyIndex + 1, Boolean.FALSE);
						this.currentPath.reset();
						this.historyIndex++;
						trimHistory();
						this.currentPath = null;
					}
				} else if (action == MotionEvent.ACTION_MOVE) {
					Path path = this.currentPath;
					if (path != null) {
						path.lineTo(this.touchX, this.touchY);
						invalidate();
						this.hasPendingStroke = true;
					}
				} else {
					// Other actions, such as cancel, return false and leave the stroke open.
					return false;
				}
				return true;
			}
		}

		// A second finger (or a non-brush mode) ends the stroke in progress.
		Path path = this.currentPath;
		// A stroke that has moved is saved just as on ACTION_UP. A stroke that has not moved, or
		// one outside the brush modes, is dropped.
		if (path != null) {
			if (this.hasPendingStroke) {
				int brushMode = this.mode;
				if (brushMode == 1 || brushMode == 2) {
					path.lineTo(this.touchX, this.touchY);
					invalidate();
					this.history.add(this.historyIndex + 1, new Path(this.currentPath));
					this.radii.add(this.historyIndex + 1, Integer.valueOf(this.radius));
					this.modeHistory.add(this.historyIndex + 1, Integer.valueOf(this.mode));
					this.modeFlags.add(this.historyIndex + 1, Boolean.FALSE);
					this.currentPath.reset();
					this.historyIndex++;
					trimHistory();
					this.currentPath = null;
					this.hasPendingStroke = false;
				} else {
					path.reset();
					invalidate();
					this.currentPath = null;
				}
			} else {
				path.reset();
				invalidate();
				this.currentPath = null;
			}
		}
		// Reached by every multi-finger event and by the single-finger events that did not return
		// above. The tracker works with the parent view.
		this.touchTracker.onTouchEvent((View) view.getParent(), motionEvent);
		invalidate();
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// A null bitmap is ignored and leaves all existing state as it was.
		if (bitmap == null) {
			return;
		}
		if (this.originalBitmap == null) {
			this.originalBitmap = bitmap.copy(bitmap.getConfig(), true);
		}
		this.imageWidth = bitmap.getWidth();
		this.imageHeight = bitmap.getHeight();
		// A new bitmap of the same size and config, filled by drawing the source onto it. Later
		// edits change this bitmap, not the one passed in.
		this.workBitmap = Bitmap.createBitmap(this.imageWidth, this.imageHeight, bitmap.getConfig());
		Canvas canvas = new Canvas();
		this.drawCanvas = canvas;
		canvas.setBitmap(this.workBitmap);
		this.drawCanvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
		// Puts the view back as its own touch listener when touch is enabled.
		if (this.touchEnabled) {
			setTouchEnabled(this.touchEnabled);
		}
		// The view shows workBitmap itself, so an invalidate is enough to show edits made through
		// drawCanvas.
		super.setImageBitmap(this.workBitmap);
	}

	public Bitmap getFinalBitmap() {
		// Returns a mutable copy, so later edits in the view do not change what the caller holds.
		return this.workBitmap.copy(this.workBitmap.getConfig(), true);
	}

	public int getOffset() {
		return this.offset;
	}

	public void setOffset(int offset) {
		// offset is in dp. The pixel value is divided by scale so the on-screen distance stays
		// fixed while zoomed.
		this.offset = offset;
		this.offsetPx = (int) (ImageUtils.dpToPx(this.context, offset) / this.scale);
		this.needsRedraw = true;
	}

	public void setRadius(int radius) {
		// The value is in dp. Example: 20 dp at density 3 is 60 px, and at scale 2 radius becomes
		// 30.
		int radiusPx = ImageUtils.dpToPx(getContext(), radius);
		this.baseRadius = radiusPx;
		this.radius = (int) (radiusPx / this.scale);
		this.needsRedraw = true;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	/**
	 * Returns base when count is 0 or 1, and otherwise adds step once for each count above 1.
	 * Example: base 10, count 3, step 5 gives 20.
	 */
	public static int stepOffset(int base, int count, int step) {
		if (count == 0) {
			return base;
		}
		return (count - 1) * step + base;
	}
}
