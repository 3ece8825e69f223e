/*
 * Failure listener for a Play services Task: it logs the exception message and falls back to its
 * SuitFragment's cached suit list through loadCachedList.
 */
package app.editor;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class DownloadFailureListener implements OnFailureListener {
    public final SuitFragment owner;

    public DownloadFailureListener(SuitFragment suitFragment) {
        this.owner = suitFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.d("u0", "SuitFragment.readFirebaseStorage Failure Exception" + exc.getMessage());
        this.owner.loadCachedList();
    }
}
