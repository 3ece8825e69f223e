/*
 * Runs the photo editing screen. It binds the inflated layout, wires the back and save buttons and
 * the seek bars, and uses Glide to load the image at imageUri as a software ARGB_8888 bitmap. With
 * sourceBitmap set, setupMaskView builds an eraser view and a tinted preview from the static mask
 * bitmap, and publishes a repeating pattern shader through a static field. It also hands the
 * eraser the segmenter made in onViewCreated and starts a scan animation; onImageLoaded later
 * shows the eraser's work bitmap. applyMode and enableZoomMode switch which panels show and which
 * mode the eraser is in, and binding is null outside the view's lifetime.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.viewutil.ViewBinder;
import app.view.ViewClickHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.RequestManager;
import com.velrenix.babyfashion.EditorActivity;
import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;
import com.velrenix.babyfashion.views.StickerView;
import com.google.mlkit.vision.segmentation.internal.SegmenterImpl;
import config.SegmenterConfig;
import crop.CropImageUtil;
import app.binding.EditorFragmentBinding;
import app.erase.EraserView;
import app.erase.PanTouchListener;
import app.util.ComponentAdapter;
import app.util.DialogDismissListener;
import app.util.ImageUtils;
import segmentation.SegmenterOptions;
import app.ui2.BitmapTarget;
import app.ui2.EditorActionHandler;
import app.ui2.EditorRunnable;
import listeners.HistoryListener;
import vision.SegmenterContext;

public class EditorFragment extends BaseFragment {
    /**
     * Drawn into both padded bitmaps by setupMaskView. It is static, so it is shared by every
     * instance and has to be assigned before setupMaskView runs.
     */
    public static Bitmap maskBitmap = null;
    /**
     * Written by setupMaskView as a REPEAT-tiled shader of the padded mask scaled to the view
     * size. Being static, each call replaces it for every instance.
     */
    public static BitmapShader patternShader = null;
    /**
     * With patternHeight, this sets the inner area of the padded bitmaps where maskBitmap is
     * drawn; each padded bitmap adds 40dp on every side.
     */
    public static int patternWidth;
    public static int patternHeight;
    /**
     * Built at the end of onCreateView only after every required child is found, and cleared in
     * onDestroyView.
     */
    public EditorFragmentBinding binding;
    /**
     * The eraser, the scan frame and CropImageUtil's shared bitmap all receive this bitmap in
     * setupMaskView. It has to be non-null by then, because its config is read there.
     */
    public Bitmap sourceBitmap = null;
    /**
     * Created once per fragment. onViewCreated hands it to the sticker view as its dismiss listener.
     */
    public final DialogDismissListener gestureHandler = new DialogDismissListener(15, this);

    /**
     * Set in onViewCreated to the screen height minus 120dp. setupMaskView uses it, with viewWidth, as the
     * target size for the scaled preview and pattern bitmaps.
     */
    public int viewHeight;
    /**
     * Glide loads this at the end of onViewCreated, so it has to be set before the view is
     * created.
     */
    public Uri imageUri;
    /**
     * Optional; when it is set, onViewCreated starts a background EditorRunnable for its activity.
     */
    public EditorActionHandler editorListener;
    /**
     * Created by setupMaskView; applyMode shows it only in "repaire" mode.
     */
    public ImageView previewView;
    public SegmenterImpl segmenter;

    /**
     * Full display width in pixels, set in onViewCreated; it is the target width for the scaled
     * preview and pattern bitmaps.
     */
    public int viewWidth;
    /**
     * Created by setupMaskView. applyMode uses it without a check, so that method must run first;
     * enableZoomMode and onImageLoaded return early while it is null.
     */
    public EraserView maskView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the root's layout_* attributes from XML are not applied
        // here.
        View view = layoutInflater.inflate(R.layout.editorfragment, null, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception names the first absent view in this fixed order.
        int missingId = R.id.backBtn;
        Button backBtn = (Button) ViewBinder.findChildView(view, R.id.backBtn);
        if (backBtn != null) {
            missingId = R.id.backgroundImageView;
            ImageView backgroundImageView = (ImageView) ViewBinder.findChildView(view, R.id.backgroundImageView);
            if (backgroundImageView != null) {
                missingId = R.id.editMainContainerRel;
                // This container, the guideline, the head image and the text labels are only
                // checked to exist; none of them is passed to the binding.
                if ((RelativeLayout) ViewBinder.findChildView(view, R.id.editMainContainerRel) != null) {
                    missingId = R.id.guidline;
                    if ((Guideline) ViewBinder.findChildView(view, R.id.guidline) != null) {
                        missingId = R.id.headImageView;
                        if ((ImageView) ViewBinder.findChildView(view, R.id.headImageView) != null) {
                            missingId = R.id.imageScanContainer;
                            FrameLayout imageScanContainer = (FrameLayout) ViewBinder.findChildView(view, R.id.imageScanContainer);
                            if (imageScanContainer != null) {
                                missingId = R.id.imageview_scan;
                                ImageView imageviewScan = (ImageView) ViewBinder.findChildView(view, R.id.imageview_scan);
                                if (imageviewScan != null) {
                                    missingId = R.id.lay_offset_seek;
                                    LinearLayout layOffsetSeek = (LinearLayout) ViewBinder.findChildView(view, R.id.lay_offset_seek);
                                    if (layOffsetSeek != null) {
                                        missingId = R.id.lay_threshold_seek;
                                        LinearLayout layThresholdSeek = (LinearLayout) ViewBinder.findChildView(view, R.id.lay_threshold_seek);
                                        if (layThresholdSeek != null) {
                                            missingId = R.id.mainedit_rel;
                                            RelativeLayout maineditRel = (RelativeLayout) ViewBinder.findChildView(view, R.id.mainedit_rel);
                                            if (maineditRel != null) {
                                                missingId = R.id.offset_ano_TV;
                                                if ((TextView) ViewBinder.findChildView(view, R.id.offset_ano_TV) != null) {
                                                    missingId = R.id.offset_seekbar;
                                                    SeekBar offsetSeekbar = (SeekBar) ViewBinder.findChildView(view, R.id.offset_seekbar);
                                                    if (offsetSeekbar != null) {
                                                        missingId = R.id.offset_seekbar_another;
                                                        SeekBar offsetSeekbarAnother = (SeekBar) ViewBinder.findChildView(view, R.id.offset_seekbar_another);
                                                        if (offsetSeekbarAnother != null) {
                                                            missingId = R.id.offsetTV;
                                                            if ((TextView) ViewBinder.findChildView(view, R.id.offsetTV) != null) {
                                                                missingId = R.id.radius_seekbar;
                                                                SeekBar radiusSeekbar = (SeekBar) ViewBinder.findChildView(view, R.id.radius_seekbar);
                                                                if (radiusSeekbar != null) {
                                                                    missingId = R.id.radiusTV;
                                                                    if ((TextView) ViewBinder.findChildView(view, R.id.radiusTV) != null) {
                                                                        missingId = R.id.rel_erase_main;
                                                                        RelativeLayout relEraseMain = (RelativeLayout) ViewBinder.findChildView(view, R.id.rel_erase_main);
                                                                        if (relEraseMain != null) {
                                                                            missingId = R.id.saveBtn;
                                                                            Button saveBtn = (Button) ViewBinder.findChildView(view, R.id.saveBtn);
                                                                            if (saveBtn != null) {
                                                                                missingId = R.id.scan_bar;
                                                                                View scanBar = ViewBinder.findChildView(view, R.id.scan_bar);
                                                                                if (scanBar != null) {
                                                                                    missingId = R.id.seek_container_reltive;
                                                                                    RelativeLayout seekContainer = (RelativeLayout) ViewBinder.findChildView(view, R.id.seek_container_reltive);
                                                                                    if (seekContainer != null) {
                                                                                        missingId = R.id.stickerView;
                                                                                        StickerView stickerView = (StickerView) ViewBinder.findChildView(view, R.id.stickerView);
                                                                                        if (stickerView != null) {
                                                                                            missingId = R.id.suitImageView;
                                                                                            ImageView suitImageView = (ImageView) ViewBinder.findChildView(view, R.id.suitImageView);
                                                                                            if (suitImageView != null) {
                                                                                                missingId = R.id.textStickerView;
                                                                                                RelativeLayout textStickerView = (RelativeLayout) ViewBinder.findChildView(view, R.id.textStickerView);
                                                                                                if (textStickerView != null) {
                                                                                                    missingId = R.id.threshold_seekbar;
                                                                                                    SeekBar thresholdSeekbar = (SeekBar) ViewBinder.findChildView(view, R.id.threshold_seekbar);
                                                                                                    if (thresholdSeekbar != null) {
                                                                                                        missingId = R.id.thresholdTV;
                                                                                                        if ((TextView) ViewBinder.findChildView(view, R.id.thresholdTV) != null) {
                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                            // is cast to ConstraintLayout, so a root of another
                                                                                                            // type would throw ClassCastException.
                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                            this.binding = new EditorFragmentBinding(constraintLayout, backBtn, backgroundImageView, imageScanContainer, imageviewScan, layOffsetSeek, layThresholdSeek, maineditRel, offsetSeekbar, offsetSeekbarAnother, radiusSeekbar, relEraseMain, saveBtn, scanBar, seekContainer, stickerView, suitImageView, textStickerView, thresholdSeekbar);
                                                                                                            return constraintLayout;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup fails; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView(). Code that can run later, such as enableZoomMode, has to check
        // binding for null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The config is filled in before SegmenterOptions wraps it.
        SegmenterConfig segmenterConfig = new SegmenterConfig();
        segmenterConfig.mode = 2;
        SegmenterOptions segmenterOptions = new SegmenterOptions(segmenterConfig);
        SegmenterContext segmenterContext = SegmenterContext.getInstance();
        // setupMaskView later passes this segmenter to the eraser, so onViewCreated has to run
        // before it.
        this.segmenter = new SegmenterImpl(segmenterContext, segmenterOptions);
        EditorActionHandler editorActionHandler = this.editorListener;
        if (editorActionHandler != null) {
            EditorActivity editorActivity = editorActionHandler.editor;
            // getClass() throws NullPointerException if the handler has no editor, so the thread
            // only starts with a non-null activity.
            editorActivity.getClass();
            new Thread(new EditorRunnable(editorActivity, 1)).start();
        }
        // Both buttons get an EditorActionCallback on this fragment; the two callbacks differ only
        // in the integer passed.
        ViewClickHelper.setClickListener(this.binding.backButton, new EditorActionCallback(this, 0));
        this.binding.stickerView.dismissListener = this.gestureHandler;
        ViewClickHelper.setClickListener(this.binding.saveButton, new EditorActionCallback(this, 1));
        // If dpToPx returns 360 for 120dp on a 1080 by 2340 screen, viewWidth is 1080 and
        // viewHeight is 1980.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.viewWidth = displayMetrics.widthPixels;
        this.viewHeight = displayMetrics.heightPixels - ImageUtils.dpToPx(getContext(), 120);
        // The panel is hidden but keeps its layout space.
        this.binding.loadingPanel.setVisibility(View.INVISIBLE);
        // One listener instance serves both the opacity and size bars, so any difference in how
        // they are handled has to come from the SeekBar it is passed. Rotation and alpha each get
        // their own instance.
        SeekBar.OnSeekBarChangeListener editorSeekBarListener = new EditorSeekBarListener(0, this);
        this.binding.opacitySeekBar.setOnSeekBarChangeListener(editorSeekBarListener);
        this.binding.sizeSeekBar.setOnSeekBarChangeListener(editorSeekBarListener);
        this.binding.rotationSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(1, this));
        this.binding.alphaSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(2, this));
        // Glide is tied to the application object, not the fragment, so this request is not
        // cancelled when the fragment's lifecycle ends.
        RequestManager requestManager = Glide.with(MyApp.getInstance());
        // PREFER_ARGB_8888 with hardware config disallowed keeps the result a software bitmap
        // whose pixels can be read and drawn with a Canvas.
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig().load(this.imageUri);
        // The decoded bitmap arrives later, asynchronously, in BitmapTarget.
        requestBuilder.into(new BitmapTarget(1, this));
    }

    /**
     * Mode names are compared case-insensitively. Any other name leaves the toolbar and bottom
     * layout unchanged but still hides the preview and rescales the eraser; a null name throws at
     * the first comparison.
     */
    public final void applyMode(String str) {
        if (str.equalsIgnoreCase("manual")) {
            this.binding.toolbarLayout.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setVisibility(View.GONE);
        } else if (str.equalsIgnoreCase("magic")) {
            // Sets the size bar to the eraser offset plus 150; with the offset of 75 from
            // setupMaskView, the bar goes to 225.
            this.binding.sizeSeekBar.setProgress(this.maskView.getOffset() + 150);
            this.binding.toolbarLayout.setVisibility(View.GONE);
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (str.equalsIgnoreCase("repaire")) {
            this.binding.toolbarLayout.setVisibility(View.GONE);
            this.binding.bottomLayout.setVisibility(View.GONE);
        } else if (str.equalsIgnoreCase("onzoom")) {
            this.binding.toolbarLayout.setVisibility(View.GONE);
            this.binding.bottomLayout.setVisibility(View.GONE);
        }
        // The preview lies under the eraser in textPanel and is visible only in "repaire" mode.
        if (str.equalsIgnoreCase("repaire")) {
            this.previewView.setVisibility(View.VISIBLE);
        } else {
            this.previewView.setVisibility(View.GONE);
        }
        // Every mode except "onzoom" passes textPanel's current horizontal scale to the eraser;
        // only scaleX is read, so a non-uniform scale passes just its X part.
        if (!str.equalsIgnoreCase("onzoom")) {
            this.maskView.applyScale(this.binding.textPanel.getScaleX());
        }
    }

    /**
     * Does nothing when called before setupMaskView or after onDestroyView.
     */
    public final void enableZoomMode() {
        EraserView eraserView = this.maskView;
        if (eraserView == null || this.binding == null) {
            return;
        }
        // The eraser stops taking touches and the panel gets a PanTouchListener, so touches go to
        // the panel's listener instead of the eraser.
        eraserView.setTouchEnabled(false);
        this.binding.textPanel.setOnTouchListener(new PanTouchListener());
        // applyMode runs before setMODE(3); with "onzoom" it hides both bars and the preview and
        // leaves the eraser's scale alone.
        applyMode("onzoom");
        this.maskView.setMODE(3);
        this.maskView.invalidate();
    }

    /**
     * Each call builds a new eraser and preview and replaces textPanel's children, dropping the
     * earlier views and their listeners. sourceBitmap, maskBitmap, patternWidth and patternHeight
     * must be set first, and onViewCreated must already have made the segmenter.
     */
    public final void setupMaskView() {
        this.maskView = new EraserView(getContext());
        this.previewView = new ImageView(getContext());
        this.maskView.setImageBitmap(this.sourceBitmap);
        ImageView imageView = this.previewView;
        Bitmap bitmap = this.sourceBitmap;
        // The tint has alpha 100 out of 255, so the image shows through it.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#87ceeb"));
        paint.setAlpha(100);
        // 40dp of padding goes on every side; if dpToPx gives 120 and patternWidth is 500, each
        // padded bitmap is 740 pixels wide.
        int padding = ImageUtils.dpToPx(getContext(), 40);
        // getConfig can return null, and then ARGB_8888 is used. Both padded bitmaps take the
        // source bitmap's config, even though maskBitmap is what gets drawn into them.
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        // padded copy of the image with a translucent tint over it, shown in "repaire" mode
        Bitmap previewBitmap = Bitmap.createBitmap(patternWidth + padding + padding, patternHeight + padding + padding, config);
        Canvas canvas = new Canvas(previewBitmap);
        // The padding stays see-through.
        canvas.drawColor(Color.TRANSPARENT);
        Bitmap tintSource = maskBitmap;
        float offset = padding;
        canvas.drawBitmap(tintSource, offset, offset, null);
        // The tint covers only the inner rectangle from padding to pattern size plus padding,
        // which is where maskBitmap was drawn when it measures patternWidth by patternHeight.
        canvas.drawRect(offset, offset, patternWidth + padding, patternHeight + padding, paint);
        // the same padded copy without the tint, kept as a repeating shader
        Bitmap patternBitmap = Bitmap.createBitmap(patternWidth + padding + padding, patternHeight + padding + padding, config);
        Canvas patternCanvas = new Canvas(patternBitmap);
        patternCanvas.drawColor(Color.TRANSPARENT);
        patternCanvas.drawBitmap(maskBitmap, offset, offset, null);
        Shader.TileMode tileMode;
        // The padded bitmap is scaled to the view size before it becomes the shader, and REPEAT on
        // both axes tiles it beyond those bounds.
        patternShader = new BitmapShader(ImageUtils.scaleBitmap(patternBitmap, this.viewWidth, this.viewHeight), tileMode = Shader.TileMode.REPEAT, tileMode);
        // The preview is scaled to the same viewWidth by viewHeight target as the pattern.
        imageView.setImageBitmap(ImageUtils.scaleBitmap(previewBitmap, this.viewWidth, this.viewHeight));
        // Touch is turned off here and is not turned back on anywhere in this method; the mode set
        // to 0 here is replaced by mode 5 further down.
        this.maskView.setTouchEnabled(false);
        this.maskView.setMODE(0);
        this.maskView.invalidate();
        // Starting slider and brush values; applyMode's "magic" branch later adds 150 to this
        // offset of 75.
        this.binding.opacitySeekBar.setProgress(225);
        this.binding.rotationSeekBar.setProgress(18);
        this.binding.alphaSeekBar.setProgress(20);
        this.maskView.setRadius(20);
        this.maskView.setOffset(75);
        this.maskView.invalidate();
        // Clears any zoom or pan left on the panel before the new children go in.
        this.binding.textPanel.setScaleX(1.0f);
        this.binding.textPanel.setScaleY(1.0f);
        this.binding.textPanel.setTranslationX(0.0f);
        this.binding.textPanel.setTranslationY(0.0f);
        this.binding.textPanel.removeAllViews();
        // Because of this adding order, the preview is drawn below the eraser.
        this.binding.textPanel.addView(this.previewView);
        this.binding.textPanel.addView(this.maskView);
        this.maskView.invalidate();
        this.previewView.setVisibility(View.GONE);
        // The shared CropImageUtil instance gets the same bitmap object as sourceBitmap; a
        // reference is assigned, not a copy.
        CropImageUtil.getInstance().bitmap = this.sourceBitmap;
        this.maskView.setUndoRedoListener(new ComponentAdapter(17, this));
        this.maskView.setActionListener(new HistoryListener(18, this));
        // maskView was just assigned, so this block runs whenever binding is still set.
        if (this.maskView != null && this.binding != null) {
            // Removes any PanTouchListener left by enableZoomMode.
            this.binding.textPanel.setOnTouchListener(null);
            EraserView eraserView = this.maskView;
            // The segmenter and an EditorActionCallback with 3 are handed to the eraser before
            // mode 5 is set.
            eraserView.segmenter = this.segmenter;
            eraserView.actionCallback = new EditorActionCallback(this, 3);
            eraserView.setMODE(5);
            this.maskView.invalidate();
        }
        // The scan frame shows the source bitmap while the overlay plays translateanim;
        // HideOnAnimationEnd receives this fragment for when the animation ends.
        Bitmap scanBitmap = this.sourceBitmap;
        this.binding.canvasFrame.setVisibility(View.VISIBLE);
        this.binding.scanImage.setImageBitmap(scanBitmap);
        this.binding.overlayView.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.translateanim);
        loadAnimation.setAnimationListener(new HideOnAnimationEnd(this));
        this.binding.overlayView.startAnimation(loadAnimation);
    }

    /**
     * Called once the segmented photo is back: the scan frame goes, the mask view takes the
     * cut-out (so strokes and fills work on it) and the seek bars' container shows.
     */
    public final void onImageLoaded() {
        // Guards against a call before setupMaskView or after onDestroyView.
        if (this.binding == null || this.maskView == null) {
            return;
        }
        this.binding.canvasFrame.setVisibility(View.GONE);
        // The eraser's own workBitmap becomes the image it displays.
        this.maskView.setImageBitmap(this.maskView.workBitmap);
        // onViewCreated left this panel INVISIBLE; it is shown from here on.
        this.binding.loadingPanel.setVisibility(View.VISIBLE);
    }
}
