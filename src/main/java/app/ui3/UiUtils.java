/*
 * Static UI helpers built on the Android SDK. They create a shareable file URI for a new camera
 * image, build a shuffled promotional list from a JSON preference and pass it to a click handler,
 * and tint seek bars and image buttons from theme colours. They also convert dp values to pixels.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.StateSet;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import app.settings.AppSettings;
import app.ui2.MainClickHandler;

import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UiUtils {
    public static int statusBarHeight;
    public static int screenHeight;
    /**
     * Shared across calls: it is filled once from preferences, then reused and reshuffled on each
     * later call.
     */
    public static final ArrayList promotionalApps = new ArrayList();
    public static int screenWidth;

    public static Uri createImageUri(Context context) {
        // `FileProvider.getUriForFile` fails unless this authority matches a declared provider
        // that covers the temp directory.
        String authority = context.getPackageName() + ".velrenix.fileprovider";
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(MyApp.getInstance().getTempFilesPath());
        File imageFile;
        try {
            // The timestamp has one-second resolution, so two calls in the same second name the
            // same file; `createNewFile` then returns false and both calls get the same URI.
            imageFile = new File(file, "JPEG_" + timeStamp + "_..jpg");
            imageFile.createNewFile();
        } catch (Exception e) {
            // An I/O failure, such as a missing temp directory, becomes an unchecked exception.
            throw new RuntimeException(e);
        }
        return FileProvider.getUriForFile(context, authority, imageFile);
    }

    public static void loadPromotionalApps(Context context, MainClickHandler mainClickHandler) {
        ArrayList arrayList = promotionalApps;
        // A list that is already filled skips parsing entirely; only the order changes between
        // calls.
        if (arrayList.size() >= 1) {
            Collections.shuffle(arrayList);
            mainClickHandler.showPhotos(arrayList);
            return;
        }
        String string = ((SharedPreferences) AppSettings.getInstance().prefs).getString("promotionalapps", "");
        // Nothing is shown and the list stays empty, so the next call reads the preference again.
        if (string == null || string.isEmpty()) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.getBoolean("status")) {
                // A missing "applist" key throws `JSONException`, which is handled below. A
                // non-array value throws `ClassCastException`, which is not caught here.
                JSONArray jSONArray = (JSONArray) jSONObject.get("applist");
                if (jSONArray != null) {
                    arrayList.clear();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        if (jSONObject2 != null) {
                            // The value is discarded, but reading it still throws if "name" is
                            // absent, which aborts the whole load.
                            jSONObject2.getString("name");
                            String string2 = jSONObject2.getString("package_name");
                            String string3 = jSONObject2.getString("redirect_url");
                            String string4 = jSONObject2.getString("app_icon_url");
                            // Skips this app's own entry: three entries with one matching the
                            // package give two items, shown in random order.
                            if (!string2.equals("" + context.getPackageName())) {
                                arrayList.add(new PhotoItem(string3, string4));
                            }
                        }
                    }
                    // If every entry was skipped, no call to `showPhotos` is made.
                    if (arrayList == null || arrayList.size() <= 0) {
                        return;
                    }
                    Collections.shuffle(arrayList);
                    mainClickHandler.showPhotos(arrayList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "failed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void tintSeekBar(SeekBar seekBar) {
        Drawable thumb = seekBar.getThumb();
        if (thumb != null) {
            Context context = seekBar.getContext();
            TypedValue typedValue = new TypedValue();
            // With reference resolving on, `data` holds the final colour when the attribute points
            // to a colour resource.
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            thumb.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
            // Setting the thumb again makes the seek bar pick up the changed drawable; a bar
            // without a thumb is left untouched.
            seekBar.setThumb(thumb);
        }
    }

    public static void applyButtonTint(AppCompatImageButton imageButton, int drawableId) {
        Context context = imageButton.getContext();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        int pressedColor = typedValue.data;
        // Two separately mutated copies are needed: mutating detaches each copy's state, so
        // tinting one never tints the other or other users of the same resource.
        Drawable normalDrawable = AppCompatResources.getDrawable(imageButton.getContext(), drawableId).mutate();
        Drawable tintedDrawable = AppCompatResources.getDrawable(imageButton.getContext(), drawableId).mutate();
        tintedDrawable.setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // `StateListDrawable` uses the first matching entry, so the wildcard must come last;
        // selected or pressed buttons get the tinted copy, everything else the plain one.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, tintedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, tintedDrawable);
        stateListDrawable.addState(StateSet.WILD_CARD, normalDrawable);
        imageButton.setImageDrawable(stateListDrawable);
        imageButton.setBackgroundResource(R.drawable.btn_selector);
    }

    /**
     * Uses the application's display metrics rather than the caller's context.
     */
    public static float toPixels(float f) {
        try {
            // At density 2.0, 16 dp gives 32 px. Any failure returns the input unchanged.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, MyApp.getInstance().getResources().getDisplayMetrics());
        } catch (Exception ignored) {
            return f;
        }
    }
}
