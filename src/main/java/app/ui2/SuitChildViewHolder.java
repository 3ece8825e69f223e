package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.e1_2;

import com.velrenix.babyfashion.R;

public final class SuitChildViewHolder extends e1_2 {
    public final ImageView image;

    public SuitChildViewHolder(View view) {
        super(view);
        // The row layout must contain imageview_suitfragchildrow, otherwise image is null.
        ImageView imageView = view.findViewById(R.id.imageview_suitfragchildrow);
        this.image = imageView;
    }
}
