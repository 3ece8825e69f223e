/*
 * Builds whichever activity the package's launch intent names, not a fixed class, so the manifest
 * decides what starts. It then lets background threads and the main looper run for a while, draws
 * the decor view into a bitmap and writes it as a PNG. Native graphics mode makes the drawing
 * real, and the qualifiers fix the screen at 360 by 640 dp at two pixels per dp.
 */
package com.velrenix.babyfashion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user does: the manifest's launcher activity, with MyApp as the application,
 * and writes a PNG of the screen to target/screens/main.png. Not part of the test run (its name
 * matches no test pattern); run it with: mvn test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Resolved from the manifest's launcher entry; if there is none, intent is null and the
        // next line throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible with this
        // launch intent.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Let the start-up work (remote config, clean-up, ads stand-ins) finish and the screen settle.
        for (int i = 0; i < 20; i++) {
            // Each pass gives real threads 50 ms, then moves the looper 100 ms: twenty passes make
            // 1 s of real sleep and 2 s of looper time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }

        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size, which for these qualifiers should be the full
        // 720 by 1280 px screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screens/main.png");
        // Passes if the folder exists or can be made; the path is relative to the working
        // directory.
        assertTrue(out.getParentFile().isDirectory() || out.getParentFile().mkdirs());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }
}
