/*
 * Groups the editor screen's views into one object: back and save buttons, background, scan and
 * suit images, a canvas frame, a custom sticker view, panels for stickers, text and loading, and
 * four seek bars. Callers read the public final fields instead of repeating view lookups, and the
 * fields never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrenix.babyfashion.views.StickerView;

public final class EditorFragmentBinding {

    public final Button backButton;
    public final ImageView backgroundImage;
    public final FrameLayout canvasFrame;
    public final ImageView scanImage;
    public final LinearLayout toolbarLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout stickerPanel;
    public final SeekBar opacitySeekBar;
    public final SeekBar sizeSeekBar;
    public final SeekBar rotationSeekBar;
    public final RelativeLayout textPanel;
    public final Button saveButton;
    public final View overlayView;
    public final RelativeLayout loadingPanel;
    /**
     * StickerView is the app's own view class, so this field's type ties the binding to that
     * class; moving or renaming it means updating the import and the constructor.
     */
    public final StickerView stickerView;
    public final ImageView suitImage;
    public final RelativeLayout textLayer;
    public final SeekBar alphaSeekBar;

    /**
     * Each parameter is stored unchanged in the field of the same name. Several parameters share a
     * type, such as the SeekBars and RelativeLayouts, so swapping two at a call site still
     * compiles but binds the wrong widget.
     */
    public EditorFragmentBinding(
            ConstraintLayout rootView,
            Button backButton,
            ImageView backgroundImage,
            FrameLayout canvasFrame,
            ImageView scanImage,
            LinearLayout toolbarLayout,
            LinearLayout bottomLayout,
            RelativeLayout stickerPanel,
            SeekBar opacitySeekBar,
            SeekBar sizeSeekBar,
            SeekBar rotationSeekBar,
            RelativeLayout textPanel,
            Button saveButton,
            View overlayView,
            RelativeLayout loadingPanel,
            StickerView stickerView,
            ImageView suitImage,
            RelativeLayout textLayer,
            SeekBar alphaSeekBar
    ) {
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.canvasFrame = canvasFrame;
        this.scanImage = scanImage;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.stickerPanel = stickerPanel;
        this.opacitySeekBar = opacitySeekBar;
        this.sizeSeekBar = sizeSeekBar;
        this.rotationSeekBar = rotationSeekBar;
        this.textPanel = textPanel;
        this.saveButton = saveButton;
        this.overlayView = overlayView;
        this.loadingPanel = loadingPanel;
        this.stickerView = stickerView;
        this.suitImage = suitImage;
        this.textLayer = textLayer;
        this.alphaSeekBar = alphaSeekBar;
    }
}
