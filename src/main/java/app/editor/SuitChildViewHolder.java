/*
 * Row holder that finds the imageview_suitfragchildrow ImageView once when created; its layout
 * must contain that id, or image is null.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.R;

public final class SuitChildViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public SuitChildViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imageview_suitfragchildrow);
    }
}
