/*
 * Gets an image into the CropImageView from one of three sources, then crops it, saves the result
 * to the cache and starts EditorActivity. Button clicks reach the activity through CropCallbacks
 * kinds 2, 3 and 4. Picker results come back through CropCallbacks 0 and ComponentAdapter 3. The
 * finished save returns through CropCallbacks 1 into onCropSaved. cropImage also stores the
 * cropped bitmap in CropImageUtil's shared instance before the file is written. cropRequested must
 * still be true when the save finishes, or no editor opens.
 */
package com.velrenix.babyfashion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.canhub.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import app.ui2.BaseActivity;
import app.ui2.CropCallbacks;
import app.ui3.UiUtils;
import app.util.ComponentAdapter;
import app.view.ViewClickHelper;
import crop.CropImageUtil;

/**
 * Crop screen. Extra inputAction "gallery" picks an image, "camera" takes a picture into a
 * FileProvider Uri under tempororyfiles, and intent data is loaded as it is. Crop saves the
 * cropped image and opens EditorActivity with it; back closes the screen.
 */
public class CropActivity extends BaseActivity {

    /** The crop screen's views that its callbacks reach. */
    public static final class CropBinding {
        public final CropImageView cropImageView;

        CropBinding(CropImageView cropImageView) {
            this.cropImageView = cropImageView;
        }
    }

    public CropBinding binding;
    public Uri imageUri;
    public Uri croppedUri;
    public boolean cropRequested;

    /**
     * Registered as field initializers during construction, since AndroidX requires registration
     * before the activity reaches STARTED.
     */
    final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CropCallbacks(this, 0));
    final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), new ComponentAdapter(3, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_activity);
        binding = new CropBinding(findViewById(R.id.cropImageView));
        ((MyApp) getApplication()).adsReadyListener = new CropCallbacks(this, 0);
        ViewClickHelper.setClickListener(findViewById(R.id.cropBackBtn), new CropCallbacks(this, 2));
        ViewClickHelper.setClickListener(findViewById(R.id.rotateBtn), new CropCallbacks(this, 3));
        ViewClickHelper.setClickListener(findViewById(R.id.cropBtn), new CropCallbacks(this, 4));
        // On recreation, returns before the intent is read, so the picker or camera is not
        // launched a second time.
        if (savedInstanceState != null) {
            return;
        }
        Uri data = getIntent().getData();
        // Intent data takes precedence over inputAction. Any inputAction other than "camera", or
        // none at all, opens the gallery picker.
        if (data != null) {
            binding.cropImageView.setImageUriAsync(data);
        } else if ("camera".equals(getIntent().getStringExtra("inputAction"))) {
            // Kept in a field because TakePicture reports only success or failure, not the Uri it
            // wrote to.
            imageUri = UiUtils.createImageUri(this);
            ((MyApp) getApplication()).skipAppOpenAd = true;
            cameraLauncher.launch(imageUri);
        } else {
            ((MyApp) getApplication()).skipAppOpenAd = true;
            galleryLauncher.launch("image/*");
        }
    }

    /** The back button: drops the image and closes the screen. */
    public static void clearImage(CropActivity activity) {
        activity.binding.cropImageView.clearImage();
        activity.finish();
    }

    /**
     * Keeps the cropped bitmap for the editor and writes it to cache/cropped<ms>.png on a worker
     * thread; CropCallbacks(1) takes the result back to the UI thread.
     */
    public void cropImage() {
        Bitmap cropped = binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        // Without a cropped bitmap, cropRequested is cleared and nothing is stored or saved.
        if (cropped == null) {
            cropRequested = false;
            Toast.makeText(this, R.string.crop_no_image_display, Toast.LENGTH_SHORT).show();
            return;
        }
        CropImageUtil cropImageUtil = CropImageUtil.getInstance();
        // Stored before saving, so the shared instance has the bitmap even when writing the file
        // fails.
        cropImageUtil.bitmap = cropped;
        cropImageUtil.bitmaps.add(cropped);
        progressDialog.setMessage(getString(R.string.crop_saving_display));
        progressDialog.show();
        // The name is timestamped in the app cache. croppedUri is set now, on the UI thread, and
        // read later by onCropSaved.
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".png");
        croppedUri = Uri.fromFile(file);
        // Created here on the UI thread and handed to the worker, which only passes it the result.
        CropCallbacks signal = new CropCallbacks(this, 1);
        new Thread(() -> {
            boolean saved;
            // try-with-resources closes the stream on every path. A failed open, a false from
            // compress or any exception all end as saved false.
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                saved = false;
            }
            signal.post(saved);
        }).start();
    }

    /** The save result on the UI thread: opens the editor with the cropped file, or says it failed. */
    public void onCropSaved(boolean saved) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A failed save shows a toast and leaves cropRequested as it was; a success with
        // cropRequested false only closes the dialog.
        if (!saved) {
            Toast.makeText(this, R.string.crop_failed_display, Toast.LENGTH_SHORT).show();
        } else if (cropRequested) {
            // Cleared before starting the editor, so a repeated result cannot open it twice.
            cropRequested = false;
            Intent intent = new Intent(this, EditorActivity.class);
            intent.setData(croppedUri);
            startActivity(intent);
        }
    }
}
