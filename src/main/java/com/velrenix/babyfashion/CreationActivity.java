/*
 * Lists the created-photo directory once in onCreate, sorts the files by modification time and
 * hands their absolute paths to CreationSuitAdapter in a two-column grid. Touches on the list go
 * through CreationTouchListener into a GestureDetector whose GestureListener holds this activity,
 * so the listeners can reach the grid through binding. The list is not reloaded while the activity
 * lives.
 */
package com.velrenix.babyfashion;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui2.BaseActivity;
import app.ui2.CreationSuitAdapter;
import app.ui2.CreationTouchListener;
import app.ui2.GestureListener;

/**
 * "My creations": the saved images of MyApp.getCreatedPhotoPath() in a grid. A tap opens
 * ImageDisplayActivity (CreationTouchListener); a long press offers to delete (GestureListener 0).
 */
public class CreationActivity extends BaseActivity {

    /** The screen's views that its listeners reach. */
    public static final class CreationBinding {
        public final RecyclerView recyclerView;

        CreationBinding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Static and overwritten by each onCreate, so it holds the layout inflater of the latest
     * instance.
     */
    public static LayoutInflater inflater;
    public CreationBinding binding;
    public int tapCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_activity);
        inflater = getLayoutInflater();
        binding = new CreationBinding(findViewById(R.id.creationRecyclerView));
        ArrayList<String> paths = new ArrayList<>();
        // listFiles returns null when the directory is missing or cannot be listed; the grid then
        // starts empty.
        File[] files = new File(((MyApp) getApplication()).getCreatedPhotoPath()).listFiles();
        if (files != null) {
            // Newest first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CreationSuitAdapter(this, paths));
        // Kind 0 of GestureListener gets this activity, so its gestures can act on the activity's
        // grid.
        GestureDetector detector = new GestureDetector(this, new GestureListener(0, this));
        recyclerView.addOnItemTouchListener(new CreationTouchListener(this, detector));
    }
}
