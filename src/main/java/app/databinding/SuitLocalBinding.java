/*
 * Holds the four views of suit_local under role names; kind is taken but not stored.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the suit_local layout. primaryView is the download button, secondaryView the back
 * button.
 */
public final class SuitLocalBinding {
    public final ConstraintLayout root;
    public final ImageView primaryView;
    public final ImageView secondaryView;
    public final RecyclerView recyclerView;

    /**
     * The parameter order differs from the field names: backButton goes to secondaryView and
     * download goes to primaryView. The two ImageViews must not be swapped at call sites.
     */
    public SuitLocalBinding(ConstraintLayout root, ImageView backButton, ImageView download, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.primaryView = download;
        this.secondaryView = backButton;
        this.recyclerView = recyclerView;
    }
}
