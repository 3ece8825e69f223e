/*
 * One seek-bar listener class in which mode picks what the progress controls and what target is.
 * Modes 0 to 2 treat target as an EditorFragment and adjust its EraserView: the offset, the brush
 * radius, or a colour threshold that restarts a flood fill. Any other mode treats target as an
 * EditorActivity and turns the vertical bar's position into a top margin for the suit image.
 */
package app.editor;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.binding.EditorFragmentBinding;
import app.erase.EraserView;
import app.erase.FloodFillTask;

import com.velrenix.babyfashion.EditorActivity;
import com.widget.VerticalSeekBar;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public EditorSeekBarListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0: {
                EditorFragment editorFragment = (EditorFragment) obj;
                EraserView eraserView = editorFragment.maskView;
                if (eraserView != null) {
                    // Offset is centred on progress 150: progress 150 gives 0, 100 gives -50 and
                    // 200 gives 50.
                    eraserView.setOffset(i - 150);
                    editorFragment.maskView.invalidate();
                }
                return;
            }
            case 1: {
                EditorFragment editorFragment = (EditorFragment) obj;
                EraserView eraserView = editorFragment.maskView;
                if (eraserView != null) {
                    // Radius is progress plus 2, so progress 0 still gives a radius of 2.
                    eraserView.setRadius(i + 2);
                    editorFragment.maskView.invalidate();
                }
                return;
            }
            case 2: {
                EditorFragment editorFragment = (EditorFragment) obj;
                EraserView eraserView = editorFragment.maskView;
                if (eraserView != null) {
                    // Threshold is progress plus 10, so the lowest threshold is 10.
                    eraserView.setThreshold(seekBar.getProgress() + 10);
                    EraserView maskView = editorFragment.maskView;
                    // start a new flood fill only when none is running
                    if (maskView.savedBitmap != null && !maskView.busy) {
                        // busy is set before the task starts, so progress events that arrive while
                        // a fill is pending do not launch another. The fill uses
                        // EraserView.lastPixelColor as its colour.
                        maskView.busy = true;
                        new FloodFillTask(maskView, EraserView.lastPixelColor, 0).execute(new Void[0]);
                    }
                }
                return;
            }
            default: {
                EditorActivity activity = (EditorActivity) obj;
                // The bar reads inverted: margin is max minus progress. With max 100 and progress
                // 30, the margin is 70.
                int margin = ((VerticalSeekBar) activity.binding.seventhView).getMax() - i;
                // Margins of 0 or 1 are ignored, so near the top end of the bar the suit image
                // keeps its last margin.
                if (margin > 1) {
                    EditorFragment editorFragment = activity.editorFragment;
                    if (editorFragment != null) {
                        int half = margin / 2;
                        EditorFragmentBinding binding = editorFragment.binding;
                        if (binding != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.suitImage.getLayoutParams();
                            // Multiplying by density turns the margin into pixels; 70 at density
                            // 2.0 gives 140 px.
                            layoutParams.topMargin = (int) (margin * editorFragment.getResources().getDisplayMetrics().density);
                            editorFragment.binding.suitImage.setLayoutParams(layoutParams);
                            editorFragment.binding.stickerPanel.invalidate();
                        }
                    }
                }
                return;
            }
        }
    }
}
