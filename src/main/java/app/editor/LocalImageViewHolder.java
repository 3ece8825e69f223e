/*
 * Row holder for the local image list; it looks up its ImageView once, at creation, so binding a
 * row does no view search.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.R;

public final class LocalImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public LocalImageViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imageview_item);
    }
}
