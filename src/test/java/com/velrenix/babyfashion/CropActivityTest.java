/*
 * Tests the crop screen opened from the main screen, for both gallery and camera sources. Each
 * source's intent is checked, and a result is fed back through the activity shadow. The shared
 * helper then rotates, crops and confirms that the editor receives the cropped file while
 * CropImageUtil holds the same bitmap. Cancelled results, the back button and a crop with no image
 * must close the screen or do nothing.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.openFromMain;
import static com.velrenix.babyfashion.Fixtures.png;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static com.velrenix.babyfashion.Fixtures.waitForStarted;
import static com.velrenix.babyfashion.Fixtures.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import crop.CropImageUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps its roots in a static cache, and each test has its own files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // Waits for the picture in the cropper, rotates it, crops, and checks the editor gets the file.
    private static void rotateCropAndCheckEditor(CropActivity crop) throws InterruptedException {
        // The whole-image rectangle exists only once the picture is loaded into the cropper.
        waitFor(() -> crop.binding.cropImageView.getWholeImageRect() != null);
        crop.findViewById(R.id.rotateBtn).performClick();
        // One tap turns the image by 90 degrees.
        assertEquals(90, crop.binding.cropImageView.getRotatedDegrees());
        crop.findViewById(R.id.cropBtn).performClick();
        Intent editor = waitForStarted(crop);
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives a file URI that points to the cropped PNG.
        Bitmap saved = BitmapFactory.decodeFile(editor.getData().getPath());
        // The landscape picture was turned by 90 degrees before the crop.
        assertTrue(saved.getHeight() > saved.getWidth());
        // The source is solid red, so the centre of any crop is red.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The bitmap handed over in memory has the same width as the saved file.
        assertEquals(saved.getWidth(), CropImageUtil.getInstance().bitmap.getWidth());
    }

    @Test
    public void galleryPickIsRotatedCroppedAndOpensEditor() throws Exception {
        CropActivity crop = openFromMain(R.id.galleryBtn, CropActivity.class);
        Intent pick = shadowOf(crop).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The flag is set while the picker is in front and cleared once its result arrives.
        assertTrue(((MyApp) crop.getApplication()).skipAppOpenAd);
        // The picture is 120x80, landscape, so the 90-degree turn shows as a result taller than it
        // is wide.
        File file = writePng(new File(crop.getCacheDir(), "picked.png"), solid(120, 80, Color.RED));
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertFalse(((MyApp) crop.getApplication()).skipAppOpenAd);
        rotateCropAndCheckEditor(crop);
    }

    @Test
    public void cameraPictureIntoFileProviderUriIsCroppedAndOpensEditor() throws Exception {
        CropActivity crop = openFromMain(R.id.cameraBtn, CropActivity.class);
        Intent take = shadowOf(crop).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture URI uses the app's FileProvider authority.
        assertEquals("com.velrenix.babyfashion.velrenix.fileprovider", output.getAuthority());
        // Writes through the content resolver, as a camera app would.
        try (OutputStream out = crop.getContentResolver().openOutputStream(output)) {
            out.write(png(solid(120, 80, Color.RED)));
        }
        // FormationFileProvider serves the file under files/tempororyfiles.
        File[] temporary = new File(crop.getFilesDir(), "tempororyfiles").listFiles();
        assertEquals(1, temporary.length);
        assertTrue(temporary[0].length() > 0);
        // The camera returns no data because the picture is already at the output URI.
        shadowOf(crop).receiveResult(take, Activity.RESULT_OK, null);
        rotateCropAndCheckEditor(crop);
    }

    @Test
    public void cancelledPickOrPictureAndBackCloseCropScreen() {
        CropActivity gallery = openFromMain(R.id.galleryBtn, CropActivity.class);
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(gallery.isFinishing());

        CropActivity camera = openFromMain(R.id.cameraBtn, CropActivity.class);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());

        CropActivity back = openFromMain(R.id.galleryBtn, CropActivity.class);
        back.findViewById(R.id.cropBackBtn).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void cropWithoutImageOnlySaysSo() {
        CropActivity crop = openFromMain(R.id.galleryBtn, CropActivity.class);
        // Consumes the picker intent, so the null check below sees only intents started by the
        // crop tap.
        shadowOf(crop).getNextStartedActivity();
        crop.findViewById(R.id.cropBtn).performClick();
        assertEquals(crop.getString(R.string.crop_no_image_display), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());
        // The crop flag is not set when there is nothing to crop.
        assertFalse(crop.cropRequested);
    }
}
