/*
 * Row holder for server thumbnails. It uses the same imageview_suitfragchildrow id as
 * SuitChildViewHolder and looks the view up once, when created.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.R;

public final class SuitServerChildViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public SuitServerChildViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.imageview_suitfragchildrow);
    }
}
