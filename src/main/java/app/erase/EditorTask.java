/*
 * Runs one of several jobs chosen by an integer kind, with an untyped target and payload that
 * call() casts to the types that kind expects. Kind 0 turns a per-pixel confidence mask into an
 * alpha mask and cuts it out of an eraser view's working bitmap. Kind 1 loads an image into the
 * editor fragment, fits it to the view, keeps an unpadded mask copy, then pads the image with a
 * transparent border and fits it again. Kind 2 stores two fetch settings in shared preferences
 * under a lock. Any other kind writes a config object to a private file. A target or payload of
 * the wrong type for the kind makes the casts throw ClassCastException.
 */
package app.erase;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.emoji2.text.w_2;

import app.util.ImageUtils;

import app.dispatch.DelegateHolder;

import app.editor.EditorFragment;

import remoteconfig.RemoteConfigClient;

import configstore.ConfigData;
import configfetch.ConfigMetadata;
import configstore.StorageEntry;
import configstore.StorageTarget;

import app.crash.ErrorReporter;

import crop.CropImageUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import app.segmentation.MaskData;

public final class EditorTask implements Callable<Object> {
    /**
     * Selects the branch in call(): 0, 1 and 2 have their own jobs, and every other value falls
     * through to writeConfig().
     */
    public final int kind;

    /**
     * What the job acts on; per kind an EraserView, EditorFragment, RemoteConfigClient or
     * StorageEntry.
     */
    public final Object target;

    /**
     * Input for the job; per kind MaskData, a Uri (null allowed), the settings holder, or
     * ConfigData.
     */
    public final Object payload;

    /**
     * Replaces the file's whole content with the payload's toString() in UTF-8; mode 0 passed to
     * openFileOutput is MODE_PRIVATE, which truncates instead of appending.
     */
    private final void writeConfig() throws IOException {
        StorageEntry storageEntry = (StorageEntry) target;
        ConfigData newConfigs = (ConfigData) payload;
        StorageTarget storageTarget = storageEntry.target;
        // Locks on the shared storage target so two tasks writing the same file cannot interleave
        // their bytes.
        synchronized (storageTarget) {
            FileOutputStream fos = storageTarget.context.openFileOutput(storageTarget.fileName, 0);
            try {
                fos.write(newConfigs.toString().getBytes("UTF-8"));
            } finally {
                // Closed in finally so the stream is released even when write throws; the
                // IOException still reaches the caller of call().
                fos.close();
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                EraserView eraserView = (EraserView) target;
                MaskData mask = (MaskData) payload;
                eraserView.getClass();
                Log.d("BGEraseNView", "onSuccess: excution started");
                // The loop runs over the mask's size while the alpha bitmap takes the working
                // bitmap's size, so the mask must be no larger than that bitmap or setPixel
                // throws.
                int width = mask.width;
                int height = mask.height;
                Bitmap source = eraserView.workBitmap;
                Bitmap alphaMask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), eraserView.workBitmap.getConfig());
                int row = 0;
                while(row < height) {
                    int column = 0;
                    while(column < width) {
                        // Floats are read one after another in row-major order, so the buffer must
                        // start at its first value and hold width*height floats.
                        double confidence = (double) mask.buffer.getFloat();
                        Double.isNaN(confidence);
                        // Confidence is inverted into alpha: 1.0 gives alpha 0, 0.0 gives 255, and
                        // 0.25 gives (int)(0.75*255) = 191; the opaque parts of this mask are the
                        // parts erased below.
                        alphaMask.setPixel(column, row, Color.argb((int) ((1.0 - confidence) * 255.0), 0, 0, 0));
                        column++;
                    }
                    row++;
                }
                Bitmap bitmap = eraserView.workBitmap;
                Bitmap localBitmap = null;
                try {
                    localBitmap = Bitmap.createBitmap(alphaMask.getWidth(), alphaMask.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(localBitmap);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // With DST_OUT, drawing the mask removes destination pixels in proportion to
                    // the mask's alpha, so low-confidence pixels become transparent and
                    // high-confidence pixels stay.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    // The base image is drawn first with no paint so there is something for the
                    // mask to cut into.
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    canvas.drawBitmap(alphaMask, 0.0f, 0.0f, paint);
                    paint.setXfermode(null);
                } catch (Exception drawError) {
                    ErrorReporter.getInstance().report(drawError);
                }
                // Assigned even after a caught drawing error; in that case it is null when
                // allocation failed, or a partly drawn bitmap otherwise.
                eraserView.workBitmap = localBitmap;
                Log.d("BGEraseNView", "onSuccess: excution ended");
                return eraserView.workBitmap;
            }
            case 1: {
                EditorFragment editorFragment = (EditorFragment) target;
                Uri importUri = (Uri) payload;
                try {
                    // A non-null payload is only tested: the image is read from the fragment's own
                    // imageUri. A null payload takes the bitmap held by the crop utility instead.
                    if (importUri != null) {
                        String imagePath;
                        Uri uri = editorFragment.imageUri;
                        Context ctx = editorFragment.getContext();
                        // Decode limit is the longer view side; a 1080x1920 view decodes at up to
                        // 1920.
                        int limit = editorFragment.viewWidth > editorFragment.viewHeight ? editorFragment.viewWidth : editorFragment.viewHeight;
                        Cursor cursor = null;
                        try {
                            // Resolves the URI to a file path through the _data column; with no
                            // cursor the URI's path is used, and on any query error the full URI
                            // string is used.
                            cursor = ctx.getContentResolver().query(uri, null, null, null, null);
                            if (cursor == null) {
                                imagePath = uri.getPath();
                            } else {
                                cursor.moveToFirst();
                                imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                                cursor.close();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (cursor != null) {
                                cursor.close();
                            }
                            imagePath = uri.toString();
                        }
                        try {
                            // A decode failure is caught here and leaves sourceBitmap null.
                            editorFragment.sourceBitmap = ImageUtils.decodeBitmap(limit, imagePath);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            editorFragment.sourceBitmap = null;
                        }
                        if (editorFragment.sourceBitmap.getWidth() <= editorFragment.viewWidth) {
                            editorFragment.sourceBitmap.getHeight();
                        }
                        // Scales down when either side exceeds the view and up only when both
                        // sides are smaller; an image that fits and matches one view side exactly
                        // is left as it is.
                        if (editorFragment.sourceBitmap.getWidth() <= editorFragment.viewWidth && editorFragment.sourceBitmap.getHeight() <= editorFragment.viewHeight) {
                            if (editorFragment.sourceBitmap.getWidth() < editorFragment.viewWidth && editorFragment.sourceBitmap.getHeight() < editorFragment.viewHeight) {
                                editorFragment.sourceBitmap = ImageUtils.scaleBitmap(editorFragment.sourceBitmap, editorFragment.viewWidth, editorFragment.viewHeight);
                            }
                        } else {
                            editorFragment.sourceBitmap = ImageUtils.scaleBitmap(editorFragment.sourceBitmap, editorFragment.viewWidth, editorFragment.viewHeight);
                        }
                    } else {
                        editorFragment.sourceBitmap = (Bitmap) CropImageUtil.getInstance().bitmap;
                    }
                    // The crop-utility path can also yield null, and this check covers both
                    // sources before the bitmap is copied.
                    if (editorFragment.sourceBitmap == null) {
                        Log.d("EditorFragment", "importImageFromUri: bitmap null");
                        ErrorReporter.getInstance().report(new Exception("importImageFromUri: bitmap null"));
                        return Boolean.FALSE;
                    }
                    // The mask copy and pattern size are taken before padding, so they describe
                    // the unpadded image.
                    EditorFragment.maskBitmap = editorFragment.sourceBitmap.copy(editorFragment.sourceBitmap.getConfig(), true);
                    // 40dp converted to pixels for the current screen density.
                    int padding = ImageUtils.dpToPx(editorFragment.getContext(), 40);
                    EditorFragment.patternWidth = editorFragment.sourceBitmap.getWidth();
                    EditorFragment.patternHeight = editorFragment.sourceBitmap.getHeight();
                    // Surround the image with a transparent border of the padding on every side.
                    Bitmap paddedBitmap = Bitmap.createBitmap(editorFragment.sourceBitmap.getWidth() + (padding * 2), editorFragment.sourceBitmap.getHeight() + (padding * 2), editorFragment.sourceBitmap.getConfig());
                    Canvas canvas = new Canvas(paddedBitmap);
                    // Color 0 is fully transparent, so the border added around the image stays
                    // clear.
                    canvas.drawColor(0);
                    canvas.drawBitmap(editorFragment.sourceBitmap, padding, padding, null);
                    editorFragment.sourceBitmap = paddedBitmap;
                    // Padding can push the image past the view again, so the same fit rules run a
                    // second time; a 1000x1500 image on a 1000x1600 view with 100px padding
                    // becomes 1200x1700 and is scaled down.
                    if (editorFragment.sourceBitmap.getWidth() > editorFragment.viewWidth || editorFragment.sourceBitmap.getHeight() > editorFragment.viewHeight) {
                        editorFragment.sourceBitmap = ImageUtils.scaleBitmap(editorFragment.sourceBitmap, editorFragment.viewWidth, editorFragment.viewHeight);
                    } else if (editorFragment.sourceBitmap.getWidth() < editorFragment.viewWidth && editorFragment.sourceBitmap.getHeight() < editorFragment.viewHeight) {
                        editorFragment.sourceBitmap = ImageUtils.scaleBitmap(editorFragment.sourceBitmap, editorFragment.viewWidth, editorFragment.viewHeight);
                    }
                } catch (Exception ex) {
                    // Any failure in the import is logged, reported, and sent as an analytics
                    // event carrying the exception message, and the task returns FALSE.
                    Log.d("EditorFragment", "importImageFromUri: Exception:" + ex.getMessage());
                    ErrorReporter.getInstance().report(ex);
                    Bundle bundle = new Bundle();
                    bundle.putString("importerror", ex.getMessage());
                    DelegateHolder.getInstance().logEvent("EditorFrament_ImportError", bundle);
                    return Boolean.FALSE;
                }
                // TRUE means sourceBitmap, maskBitmap and the pattern size are all set.
                return Boolean.TRUE;
            }
            case 2: {
                RemoteConfigClient remoteConfigClient = (RemoteConfigClient) target;
                w_2 mConfigs = (w_2) payload;
                ConfigMetadata settings = remoteConfigClient.settings;
                // Both values are written and committed synchronously under the settings lock, so
                // readers holding that lock see both or neither.
                synchronized (settings.lock) {
                    // Field a is stored as the fetch timeout and field b as the minimum fetch
                    // interval, both in seconds.
                    settings.preferences.edit().putLong("fetch_timeout_in_seconds", mConfigs.a).putLong("minimum_fetch_interval_in_seconds", mConfigs.b).commit();
                }
                return null;
            }
            default:
                writeConfig();
                return null;
        }
    }

    /**
     * Arguments come in the order target, kind, payload, unlike the field order.
     */
    public EditorTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
