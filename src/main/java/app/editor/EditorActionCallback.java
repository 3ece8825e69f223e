/*
 * Serves an EditorFragment as both a click listener and a task Callback, with mode choosing the
 * behaviour. As a click, mode 0 forwards to the activity's back handling, and any other mode
 * starts a save. The save hides sticker icons and borders, deactivates text views, shows the
 * progress dialog and captures stickerPanel on a BackgroundRunner. As a callback, mode 2 takes a
 * saved file path, closes the dialog and opens ImageDisplayActivity with it. Any other mode takes
 * a loaded Bitmap and shows it in scanImage.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.binding.EditorFragmentBinding;
import app.capture.ViewCaptureTask;
import app.dispatch.DelegateHolder;
import app.task.Callback;
import app.text.StyledTextView;
import app.ui.DispatchTask;
import app.ui3.ViewClickListener;
import app.util.ActivityUtils;

import com.velrenix.babyfashion.EditorActivity;
import com.velrenix.babyfashion.ImageDisplayActivity;
import app.task.BackgroundRunner;

public final class EditorActionCallback implements ViewClickListener, Callback {
    public final int mode;
    public final EditorFragment owner;

    public EditorActionCallback(EditorFragment editorFragment, int i) {
        this.mode = i;
        this.owner = editorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EditorFragment editorFragment = this.owner;
        switch (i) {
            case 0:
                // When getActivity() is null, the click does nothing.
                if (editorFragment.getActivity() != null) {
                    ((EditorActivity) editorFragment.getActivity()).onBackPressed();
                    return;
                }
                return;
            default:
                // The save_editor analytics event, with savebtn set to saveBtnAtEditor, is logged
                // before any work starts.
                Bundle bundle = new Bundle();
                bundle.putString("savebtn", "saveBtnAtEditor");
                DelegateHolder.getInstance().logEvent("save_editor", bundle);
                // binding is read here before the null check that follows, so a save click
                // requires the fragment's view to exist.
                editorFragment.binding.stickerPanel.invalidate();
                EditorFragmentBinding editorFragmentBinding = editorFragment.binding;
                if (editorFragmentBinding != null) {
                    // Icons, borders and text selection are all cleared before stickerPanel is
                    // handed to ViewCaptureTask, so the capture sees the panel without them.
                    editorFragmentBinding.stickerView.setShowIcons(false);
                    editorFragment.binding.stickerView.setShowBorder(false);
                }
                EditorFragmentBinding editorFragmentBinding2 = editorFragment.binding;
                if (editorFragmentBinding2 != null && editorFragmentBinding2.textLayer.getChildCount() != 0) {
                    // Only StyledTextView children are deactivated; other children of textLayer
                    // are left as they are.
                    for (int i10 = 0; i10 < editorFragment.binding.textLayer.getChildCount(); i10++) {
                        View childAt = editorFragment.binding.textLayer.getChildAt(i10);
                        if (childAt instanceof StyledTextView) {
                            ((StyledTextView) childAt).setActive(false);
                        }
                    }
                }
                editorFragment.progressDialog.setMessage("Please wait...");
                editorFragment.progressDialog.show();
                BackgroundRunner task = new BackgroundRunner(14);
                task.run(new ViewCaptureTask(2, editorFragment.binding.stickerPanel), new DispatchTask(editorFragment, 8, task));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        EditorFragment editorFragment = this.owner;
        switch (i) {
            case 2:
                // In mode 2, obj must be a String path; any other type throws ClassCastException.
                String path = (String) obj;
                Log.d("EditorFragment", "saving image to internal onCompleted: " + path);
                if (editorFragment.progressDialog.isShowing()) {
                    editorFragment.progressDialog.dismiss();
                }
                Intent intent = new Intent(editorFragment.getActivity(), ImageDisplayActivity.class);
                intent.putExtra("filepath", path);
                // A detached fragment has no host, so the check throws before startActivity is
                // reached.
                Object host = editorFragment.getHost();
                if (host == null) {
                    throw new IllegalStateException("Fragment " + editorFragment + " not attached to Activity");
                }
                editorFragment.startActivity(intent);
                ActivityUtils.getInstance().onNavigate(editorFragment.getActivity());
                return;
            default:
                // Any mode other than 2 treats obj as a Bitmap.
                Bitmap bitmap = (Bitmap) obj;
                EditorFragmentBinding binding = editorFragment.binding;
                if (binding != null) {
                    binding.overlayView.clearAnimation();
                    // The loading view is removed from the layout.
                    editorFragment.binding.overlayView.setVisibility(View.GONE);
                    editorFragment.binding.scanImage.setImageBitmap(bitmap);
                    // The UiThreadRunnable with mode 9 runs against the fragment after a 100 ms
                    // delay, once the new bitmap has been set.
                    editorFragment.binding.scanImage.postDelayed(new UiThreadRunnable(9, editorFragment), 100L);
                }
                // onImageLoaded runs even when binding is null, so the fragment is told the load
                // finished whether or not the bitmap was shown.
                editorFragment.onImageLoaded();
                return;
        }
    }
}
