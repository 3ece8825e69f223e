package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import com.velrenix.babyfashion.CreationActivity;
import com.velrenix.babyfashion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists image file paths, one image row per path.
 */
public final class CreationSuitAdapter extends f0_2 {
    public final CreationActivity activity;
    public final List items;

    public CreationSuitAdapter(CreationActivity creationActivity, ArrayList arrayList) {
        this.activity = creationActivity;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(e1_2 holder, int i) {
        SuitChildViewHolder suitChildViewHolder = (SuitChildViewHolder) holder;
        // Items must be Strings, otherwise the cast fails while binding.
        String str = (String) this.items.get(i);
        CreationActivity creationActivity = this.activity;
        // Glide loads the path at position i into the row's image.
        com.bumptech.glide.b_2.c(creationActivity).c(creationActivity).j(str).w(suitChildViewHolder.image);
    }

    @Override
    public final e1_2 d(RecyclerView recyclerView) {
        // The row is inflated against the list without attaching, because RecyclerView attaches
        // rows itself. CreationActivity.inflater must be set before the first row is created.
        return new SuitChildViewHolder(CreationActivity.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false));
    }
}
