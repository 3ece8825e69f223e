/*
 * Runs a tolerance-based scanline flood fill on an EraserView off the main thread, setting
 * matching pixels to transparent and recording each in filledPoints. onPreExecute shows a
 * non-cancelable wait dialog, doInBackground runs floodFill, and onPostExecute dismisses the
 * dialog, invalidates the view and clears its busy flag. Mode 0 reads pixels from the view's saved
 * bitmap and writes them into its working bitmap; any other mode first copies the working bitmap
 * into the saved bitmap and then fills the working bitmap in place. Both modes then record a
 * history entry in the view's four parallel lists and drop redo entries past the new index.
 */
package app.erase;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;

import com.velrenix.babyfashion.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

public final class FloodFillTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Picks the branch in every method: 0, or any other value for the variant that snapshots first
     * and always adds history.
     */
    public final int mode;
    public final EraserView view;

    /**
     * Points cleared by the latest fill; a new Vector replaces it on each run with a non-zero
     * fillColor, and it stays null until then.
     */
    public Vector filledPoints;
    /**
     * Color the fill matches against; 0 makes floodFill do nothing at all, history included.
     */
    public final int fillColor;

    public final void trimHistory() { // Erases any actions that are undone
        switch (mode) {
            case 0: {
                // history, radii, modeHistory and modeFlags are parallel lists kept in step;
                // removing at historyIndex+1 shifts later entries down, so the loop repeats until
                // history holds historyIndex+1 entries. With size 5 and index 2, two entries are
                // removed from each list.
                while (view.history.size() > view.historyIndex + 1) {
                    view.history.remove(view.historyIndex + 1);
                    view.radii.remove(view.historyIndex + 1);
                    view.modeHistory.remove(view.historyIndex + 1);
                    view.modeFlags.remove(view.historyIndex + 1);
                }
                if (view.undoListener != null) {
                    view.modeHistory.size();
                }
                break;
            }
            default: {
                while (view.history.size() > view.historyIndex + 1) {
                    view.history.remove(view.historyIndex + 1);
                    view.radii.remove(view.historyIndex + 1);
                    view.modeHistory.remove(view.historyIndex + 1);
                    view.modeFlags.remove(view.historyIndex + 1);
                }
                if (view.undoListener != null) {
                    view.modeHistory.size();
                }
                // The non-zero mode also tells the action listener the history changed, passing
                // the view's current mode.
                if (view.actionListener != null) {
                    view.actionListener.onHistoryChanged(view.mode);
                }
                break;
            }
        }
    }

    public FloodFillTask(EraserView view, int fillColor, int mode) {
        this.mode = mode;
        this.view = view;
        this.fillColor = fillColor;
    }


    /**
     * Two colors match when both are non-zero and are equal or within view.threshold on each of
     * red, green and blue; alpha only matters through the zero test. With threshold 10, 0xFF804020
     * and 0xFF884A28 differ by 8, 10 and 8 and match. A cleared pixel is 0 and never matches,
     * which keeps the fill from revisiting it.
     */
    public final boolean isSimilarColor(int colorToFill, int targetColor) {
        switch (mode) {
            case 0: {
                return (colorToFill != 0 && targetColor != 0) &&
                        (colorToFill == targetColor ||
                                (Math.abs(Color.red(colorToFill) - Color.red(targetColor)) <= view.threshold &&
                                        Math.abs(Color.green(colorToFill) - Color.green(targetColor)) <= view.threshold &&
                                        Math.abs(Color.blue(colorToFill) - Color.blue(targetColor)) <= view.threshold));
            }
            default: {
                return (colorToFill != 0 && targetColor != 0) &&
                        (colorToFill == targetColor ||
                                (Math.abs(Color.red(colorToFill) - Color.red(targetColor)) <= view.threshold &&
                                        Math.abs(Color.green(colorToFill) - Color.green(targetColor)) <= view.threshold &&
                                        Math.abs(Color.blue(colorToFill) - Color.blue(targetColor)) <= view.threshold));
            }
        }
    }

    // Scanline flood fill from the pressed point; matching pixels are cleared and recorded.
    public final void floodFill() {
        switch (mode) {
            case 0: {
                Point right;
                Point leftFilled;
                Point rightFilled;
                EraserView eraserView = view;
                // fillColor is checked again below, so that inner test never fails once this one
                // has passed.
                if (fillColor != 0) {
                    filledPoints = new Vector();
                    Point startPoint = new Point(eraserView.pressPoint.x, eraserView.pressPoint.y);
                    int targetColor = fillColor;
                    if (targetColor != 0) {
                        // The whole image is copied into one int array, indexed through
                        // EraserView.stepOffset with the image width, so the fill works on plain
                        // ints instead of calling getPixel per pixel.
                        int[] pixels = new int[eraserView.imageWidth * eraserView.imageHeight];
                        eraserView.savedBitmap.getPixels(pixels, 0, eraserView.imageWidth, 0, 0, eraserView.imageWidth, eraserView.imageHeight);
                        // FIFO queue of seed points; a seed whose pixel was already cleared by an
                        // earlier span fails the match test and is skipped, so duplicate seeds
                        // cost only one check.
                        Queue<Point> queue = new LinkedList();
                        queue.add(startPoint);
                        while (queue.size() > 0) {
                            Point left = queue.poll();
                            if (isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)], targetColor)) {
                                // The right walk starts one column past the seed because the left
                                // walk clears the seed itself.
                                right = new Point(left.x + 1, left.y);
                                while (true) {
                                    int leftX = left.x;
                                    // Walks left, clearing pixels until column 0 or a non-matching
                                    // pixel.
                                    if (leftX <= 0 || !isSimilarColor(pixels[EraserView.stepOffset(leftX, left.y, eraserView.imageWidth)], targetColor)) {
                                        break;
                                    }
                                    pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)] = 0;
                                    leftFilled = new Point(left.x, left.y);
                                    filledPoints.add(leftFilled);
                                    int aboveY = left.y;
                                    // Each cleared pixel queues a matching neighbour above and
                                    // below, so the fill spreads row by row from this span.
                                    if (aboveY > 0 && isSimilarColor(pixels[EraserView.stepOffset(left.x, aboveY - 1, eraserView.imageWidth)], targetColor)) {
                                        queue.add(new Point(left.x, left.y - 1));
                                    }
                                    int belowY = left.y;
                                    if (belowY < eraserView.imageHeight && isSimilarColor(pixels[EraserView.stepOffset(left.x, belowY + 1, eraserView.imageWidth)], targetColor)) {
                                        queue.add(new Point(left.x, left.y + 1));
                                    }
                                    left.x--;
                                }
                                int leftY = left.y;
                                // The left walk stops at column 0 before clearing it, so that pixel
                                // is cleared here when it matches.
                                if (isSimilarColor(pixels[EraserView.stepOffset(left.x, leftY, eraserView.imageWidth)], targetColor)) {
                                    pixels[EraserView.stepOffset(left.x, leftY, eraserView.imageWidth)] = 0;
                                    leftFilled = new Point(left.x, left.y);
                                    filledPoints.add(leftFilled);
                                }
                                while (true) {
                                    int rightX = right.x;
                                    // Walks right from the seed until the image edge or a
                                    // non-matching pixel, queuing matching neighbours above and
                                    // below as on the left.
                                    if (rightX >= eraserView.imageWidth || !isSimilarColor(pixels[EraserView.stepOffset(rightX, right.y, eraserView.imageWidth)], targetColor)) {
                                        break;
                                    }
                                    pixels[EraserView.stepOffset(right.x, right.y, eraserView.imageWidth)] = 0;
                                    rightFilled = new Point(right.x, right.y);
                                    filledPoints.add(rightFilled);
                                    int aboveY = right.y;
                                    if (aboveY > 0 && isSimilarColor(pixels[EraserView.stepOffset(right.x, aboveY - 1, eraserView.imageWidth)], targetColor)) {
                                        queue.add(new Point(right.x, right.y - 1));
                                    }
                                    int belowY = right.y;
                                    if (belowY < eraserView.imageHeight && isSimilarColor(pixels[EraserView.stepOffset(right.x, belowY + 1, eraserView.imageWidth)], targetColor)) {
                                        queue.add(new Point(right.x, right.y + 1));
                                    }
                                    right.x++;
                                }
                                int rightY = right.y;
                                if (right.x < eraserView.imageWidth && isSimilarColor(pixels[EraserView.stepOffset(right.x, rightY, eraserView.imageWidth)], targetColor)) {
                                    pixels[EraserView.stepOffset(right.x, rightY, eraserView.imageWidth)] = 0;
                                    rightFilled = new Point(right.x, right.y);
                                    filledPoints.add(rightFilled);
                                }
                            }
                        }
                        // Mode 0 reads from savedBitmap but writes into workBitmap, so the working
                        // image becomes the saved image minus the filled region.
                        eraserView.workBitmap.setPixels(pixels, 0, eraserView.imageWidth, 0, 0, eraserView.imageWidth, eraserView.imageHeight);
                    }
                    // A history entry with an empty Path, the current radius, mode 0 and flag
                    // FALSE is added when historyIndex is below 0, or when the current entry is
                    // not mode 0 or is not the last one; repeated fills at the tail thus share one
                    // entry.
                    if (eraserView.historyIndex < 0) {
                        eraserView.history.add(eraserView.historyIndex + 1, new Path());
                        eraserView.radii.add(eraserView.historyIndex + 1, Integer.valueOf(eraserView.radius));
                        eraserView.modeHistory.add(eraserView.historyIndex + 1, 0);
                        eraserView.modeFlags.add(eraserView.historyIndex + 1, Boolean.FALSE);
                        eraserView.historyIndex = eraserView.historyIndex + 1;
                        // Runs after the index moves forward, so only entries past the new one are
                        // dropped.
                        trimHistory();
                    } else if (eraserView.modeHistory.get(eraserView.historyIndex) != 0 || eraserView.historyIndex != eraserView.modeHistory.size() - 1) {
                        eraserView.history.add(eraserView.historyIndex + 1, new Path());
                        eraserView.radii.add(eraserView.historyIndex + 1, Integer.valueOf(eraserView.radius));
                        eraserView.modeHistory.add(eraserView.historyIndex + 1, 0);
                        eraserView.modeFlags.add(eraserView.historyIndex + 1, Boolean.FALSE);
                        eraserView.historyIndex = eraserView.historyIndex + 1;
                        trimHistory();
                    }
                }
                break;
            }
            default: {
                Point right;
                Point leftFilled;
                Point rightFilled;
                EraserView eraserView = view;
                if (fillColor != 0) {
                    filledPoints = new Vector();
                    // Snapshot taken before any pixel changes, so savedBitmap keeps the image as
                    // it was before this fill.
                    eraserView.savedBitmap = eraserView.workBitmap.copy(eraserView.workBitmap.getConfig(), true);
                    Bitmap bitmap = eraserView.workBitmap;
                    Point startPoint = new Point(eraserView.pressPoint.x, eraserView.pressPoint.y);
                    if (fillColor != 0) {
                        int[] pixels = new int[eraserView.imageWidth * eraserView.imageHeight];
                        bitmap.getPixels(pixels, 0, eraserView.imageWidth, 0, 0, eraserView.imageWidth, eraserView.imageHeight);
                        Queue<Point> queue = new LinkedList();
                        queue.add(startPoint);
                        while (queue.size() > 0) {
                            Point left = queue.poll();
                            if (isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)], fillColor)) {
                                right = new Point(left.x + 1, left.y);
                                while (true) {
                                    if (left.x <= 0 || !isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)], fillColor)) {
                                        break;
                                    }
                                    pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)] = 0;
                                    leftFilled = new Point(left.x, left.y);
                                    filledPoints.add(leftFilled);
                                    if (left.y > 0 && isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y - 1, eraserView.imageWidth)], fillColor)) {
                                        queue.add(new Point(left.x, left.y - 1));
                                    }
                                    if (left.y < eraserView.imageHeight && isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y + 1, eraserView.imageWidth)], fillColor)) {
                                        queue.add(new Point(left.x, left.y + 1));
                                    }
                                    left.x--;
                                }
                                if (isSimilarColor(pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)], fillColor)) {
                                    pixels[EraserView.stepOffset(left.x, left.y, eraserView.imageWidth)] = 0;
                                    leftFilled = new Point(left.x, left.y);
                                    filledPoints.add(leftFilled);
                                }
                                while (true) {
                                    if (right.x >= eraserView.imageWidth || !isSimilarColor(pixels[EraserView.stepOffset(right.x, right.y, eraserView.imageWidth)], fillColor)) {
                                        break;
                                    }
                                    pixels[EraserView.stepOffset(right.x, right.y, eraserView.imageWidth)] = 0;
                                    rightFilled = new Point(right.x, right.y);
                                    filledPoints.add(rightFilled);
                                    if (right.y > 0 && isSimilarColor(pixels[EraserView.stepOffset(right.x, right.y - 1, eraserView.imageWidth)], fillColor)) {
                                        queue.add(new Point(right.x, right.y - 1));
                                    }
                                    if (right.y < eraserView.imageHeight && isSimilarColor(pixels[EraserView.stepOffset(right.x, right.y + 1, eraserView.imageWidth)], fillColor)) {
                                        queue.add(new Point(right.x, right.y + 1));
                                    }
                                    right.x++;
                                }
                                if (right.x < eraserView.imageWidth && isSimilarColor(pixels[EraserView.stepOffset(right.x, right.y, eraserView.imageWidth)], fillColor)) {
                                    pixels[EraserView.stepOffset(right.x, right.y, eraserView.imageWidth)] = 0;
                                    rightFilled = new Point(right.x, right.y);
                                    filledPoints.add(rightFilled);
                                }
                            }
                        }
                        // This mode writes back into the same working bitmap it read from.
                        bitmap.setPixels(pixels, 0, eraserView.imageWidth, 0, 0, eraserView.imageWidth, eraserView.imageHeight);
                    }
                    // Unlike mode 0, a history entry is always added here, one per fill.
                    eraserView.history.add(eraserView.historyIndex + 1, new Path());
                    eraserView.radii.add(eraserView.historyIndex + 1, Integer.valueOf(eraserView.radius));
                    eraserView.modeHistory.add(eraserView.historyIndex + 1, 0);
                    eraserView.modeFlags.add(eraserView.historyIndex + 1, Boolean.FALSE);
                    eraserView.historyIndex = eraserView.historyIndex + 1;
                    trimHistory();
                    // Tells the view its working bitmap changed and must be drawn again.
                    eraserView.needsRedraw = true;
                }
                break;
            }
        }
    }

    /**
     * Both modes dismiss the dialog and release the view's busy flag; only the non-zero mode also
     * drops the dialog reference.
     */
    public final void dismissProgress() {
        switch (mode) {
            case 0: {
                view.progressDialog.dismiss();
                view.invalidate();
                view.busy = false;
                break;
            }
            default: {
                view.progressDialog.dismiss();
                view.progressDialog = null;
                view.invalidate();
                view.busy = false;
                break;
            }
        }
    }

    @Override
    public final Bitmap doInBackground(Void[] params) {
        switch (mode) {
            case 0: {
                floodFill();
                return null;
            }
            default: {
                floodFill();
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(android.graphics.Bitmap result) {
        switch (mode) {
            case 0: {
                dismissProgress();
                return;
            }
            default: {
                dismissProgress();
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                EraserView view = this.view;
                super.onPreExecute();
                view.progressDialog = new ProgressDialog(view.getContext());
                view.progressDialog.setMessage(view.context.getResources().getString(R.string.wait));
                // Not cancelable, so the user cannot close the dialog while the fill is still
                // changing the bitmaps.
                view.progressDialog.setCancelable(false);
                view.progressDialog.show();
                break;
            }
            default: {
                EraserView view = this.view;
                super.onPreExecute();
                view.progressDialog = new ProgressDialog(view.getContext());
                view.progressDialog.setMessage(view.context.getResources().getString(R.string.wait));
                view.progressDialog.setCancelable(false);
                view.progressDialog.show();
            }
        }
    }
}
