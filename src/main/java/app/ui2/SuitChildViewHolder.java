/*
 * Holds the ImageView of one suit list row, so CreationSuitAdapter can load an image into it
 * without looking it up on each bind.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.R;

public final class SuitChildViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public SuitChildViewHolder(View view) {
        super(view);
        ImageView imageView = view.findViewById(R.id.imageview_suitfragchildrow);
        this.image = imageView;
    }
}
