/*
 * Work posted for EditorActivity. Kind 0 sets a vertical seek bar in the binding to 100 if the
 * binding exists. Any other kind starts a background thread that loads the first asset in the
 * suits folder.
 */
package app.ui2;

import android.content.res.AssetManager;

import com.velrenix.babyfashion.EditorActivity;
import com.widget.VerticalSeekBar;

import java.io.IOException;

import app.binding.SuitFragmentBinding;

public final class EditorRunnable implements Runnable {
    public final int kind;
    public final EditorActivity editor;

    public EditorRunnable(EditorActivity editorActivity, int i) {
        this.kind = i;
        this.editor = editorActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        EditorActivity editorActivity = this.editor;
        switch (i) {
            case 0:
                SuitFragmentBinding suitFragmentBinding = editorActivity.binding;
                if (suitFragmentBinding != null) {
                    ((VerticalSeekBar) suitFragmentBinding.seventhView).setProgress(100);
                    return;
                }
                return;
            default:
                try {
                    AssetManager assets = editorActivity.getAssets();
                    // The first listed suit is the one loaded. An empty folder makes the index
                    // throw, which the general catch swallows. An IOException from list is
                    // rethrown unchecked.
                    String[] list = assets.list("suits");
                    String str = "file:///android_asset/suits/" + list[0];
                    // A one-element array lets the flag be changed through a shared reference,
                    // which a plain boolean argument could not.
                    boolean[] zArr = {true};
                    new Thread(new app.editor.PendingSuitLoader(editorActivity, zArr, str, 1)).start();
                    return;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
