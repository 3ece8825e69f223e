/*
 * Feeds a RecyclerView from a list of image path strings, loading each into its row's ImageView
 * with Glide. CreationTouchListener reads the same items list to find the tapped path.
 */
package app.ui2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.CreationActivity;
import com.velrenix.babyfashion.R;

import java.util.ArrayList;
import java.util.List;

public final class CreationSuitAdapter extends RecyclerView.Adapter {
    public final CreationActivity activity;
    public final List items;

    public CreationSuitAdapter(CreationActivity creationActivity, ArrayList arrayList) {
        this.activity = creationActivity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SuitChildViewHolder suitChildViewHolder = (SuitChildViewHolder) holder;
        // Items are cast to String, so the list must hold only strings.
        String str = (String) this.items.get(i);
        CreationActivity creationActivity = this.activity;
        com.bumptech.glide.Glide.with(creationActivity).load(str).into(suitChildViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Uses the activity's static inflater, so it must be set before rows are created. Attach
        // is false because RecyclerView adds the row itself.
        return new SuitChildViewHolder(CreationActivity.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false));
    }
}
