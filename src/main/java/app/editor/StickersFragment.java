/*
 * Drives the sticker tool from shared static state. onCreate stores the activity and the
 * preferences. onViewCreated reads the remote path, loads a banner, parses the cached list, and
 * downloads a new one when the stored day differs from today; StickerFileCallback gets the
 * downloaded file. parseStickerList fills titles, stickerFiles and pageCount, then setupViewPager
 * builds the tabs. Each ItemFragment reads those statics for its page, and a tap sends remotePath
 * plus the sticker path to the editor through the static callback.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.velrenix.babyfashion.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.binding.SuitFragmentBinding;
import app.cloud.CloudStorage;
import app.cloud.DownloadTask;
import app.erase.FailureLogger;
import app.settings.AppSettings;
import app.ui2.EditorActionHandler;
import app.ui3.UiUtils;
import app.util.ActivityUtils;
import app.util.FontTabsBinding;
import app.view.ViewClickHelper;

/**
 * The sticker tool: sticker categories as tabs of thumbnails. The list is read from the cache in
 * stickersfile.txt and downloaded again when the stored day differs from today; a tap on a
 * thumbnail downloads that sticker and the editor adds it to the StickerView.
 */
public class StickersFragment extends BaseFragment {
    public static final int counter = 0;
    /**
     * Set only at the end of a successful parse; StickerPagerAdapter returns it as its page count.
     */
    public static int pageCount;
    /**
     * Replaced as a whole array at the end of a parse, never changed in place, so a page reads
     * either the old titles or the new ones.
     */
    public static String[] titles = new String[0];
    /** Category title to its "title/name" paths. */
    public static final HashMap stickerFiles = new HashMap();
    /**
     * Normalised to end with "/" so that joining it with a "title/name" path gives one slash; for
     * example, "stickers" becomes "stickers/".
     */
    public static String remotePath = "";
    /**
     * Static and set outside this class; a tap is ignored while it is null.
     */
    public static EditorActionHandler callback;
    public static FragmentActivity hostActivity;
    /**
     * Holds the preference file "formlprfname", which stores cloudstickerreadingdate, the day of
     * the month of the last download.
     */
    public SharedPreferences prefs;
    /**
     * Becomes true only after a list parses without error.
     */
    public boolean listLoaded;
    /**
     * Null between onDestroyView and the next onCreateView; setupViewPager checks it because a
     * parse can finish after the view is gone.
     */
    public SuitFragmentBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hostActivity = getActivity();
        prefs = getActivity().getSharedPreferences("formlprfname", Context.MODE_PRIVATE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = SuitFragmentBinding.inflate(inflater);
        return binding.getRootLayout();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Both the auxView and thirdView buttons pop the same StickerFragment entry.
        ViewClickHelper.setClickListener((View) binding.auxView, v -> popBackStackSafely("StickerFragment"));
        ViewClickHelper.setClickListener((View) binding.thirdView, v -> popBackStackSafely("StickerFragment"));
        SharedPreferences settings = AppSettings.getInstance().prefs;
        remotePath = settings.getString("stickersremotepath", "");
        if (!remotePath.endsWith("/")) {
            remotePath = remotePath + "/";
        }
        ActivityUtils.loadBanner(getContext(), (LinearLayout) binding.secondView);
        // The cache is parsed first so the tabs can show at once, and a fresh download can rebuild
        // them later.
        loadCachedList();
        // Only the day of the month (1–31) is compared. The default 0 never matches, so the first
        // visit always downloads.
        if (prefs.getInt("cloudstickerreadingdate", 0) != Calendar.getInstance().get(Calendar.DATE)) {
            // The setting can name another list path; an empty one falls back to "stickers.txt"
            // below.
            String path = settings.getString("stickersfilepath", "stickers/stickerlist.txt");
            try {
                // createTempFile adds no dot before the suffix, so the name ends in "txt".
                File file = File.createTempFile("sticker", "txt");
                DownloadTask task = CloudStorage.getInstance().getReference().child(path.isEmpty() ? "stickers.txt" : path).getFile(file);
                // Success hands the temporary file to StickerFileCallback, and failures go to
                // FailureLogger(1).
                task.successListeners.register(null, new StickerFileCallback(this, file));
                task.failureListeners.register(null, new FailureLogger(1));
            } catch (IOException e) {
                Log.d("f0", "StickersFragment.readFirebaseStorage IOException" + e.getMessage());
            }
        }
    }

    /**
     * Does nothing when stickersfile.txt is missing, as on the first run before any download.
     */
    public final void loadCachedList() {
        File file = new File(getActivity().getFilesDir(), "stickersfile.txt");
        if (!file.isFile()) {
            return;
        }
        try {
            parseStickerList(DownloadSuccessListener.readList(file));
        } catch (IOException e) {
            Log.d("f0", "StickersFragment.loadCachedList " + e.getMessage());
        }
    }

    /**
     * Same format as the suit list: {"total_page":N,"files":{"1":t1,…},"details":{t1:[names],…}}.
     */
    public final void parseStickerList(String json) {
        // For
        // {"total_page":2,"files":{"1":"Cats","2":"Dogs"},"details":{"Cats":["a.png"],"Dogs":["b.png"]}},
        // titles becomes ["Cats","Dogs"] and stickerFiles maps Cats to ["Cats/a.png"] and Dogs to
        // ["Dogs/b.png"].
        try {
            JSONObject list = new JSONObject(json);
            int total = list.getInt("total_page");
            JSONObject files = list.getJSONObject("files");
            JSONObject details = list.getJSONObject("details");
            String[] newTitles = new String[total];
            stickerFiles.clear();
            for (int i = 0; i < total; i++) {
                // The files keys are 1-based strings, so index 0 reads key "1".
                newTitles[i] = files.getString("" + (i + 1));
                JSONArray names = details.getJSONArray(newTitles[i]);
                ArrayList paths = new ArrayList();
                for (int j = 0; j < names.length(); j++) {
                    paths.add(newTitles[i] + "/" + names.getString(j));
                }
                stickerFiles.put(newTitles[i], paths);
            }
            // Titles and pageCount are assigned only after every category has parsed.
            titles = newTitles;
            pageCount = total;
            listLoaded = true;
            setupViewPager();
        } catch (Exception e) {
            // A broken list is downloaded again on the next visit.
            Log.d("f0", "StickersFragment.parseStickerList " + e.getMessage());
            // A stored 0 never equals a day of the month, so the check in onViewCreated downloads
            // again.
            prefs.edit().putInt("cloudstickerreadingdate", 0).apply();
        }
    }

    public final void setupViewPager() {
        // Returns without building when the fragment is detached, its view is gone, or the list
        // has no pages.
        if (!isAdded() || binding == null || pageCount < 1) {
            return;
        }
        ((ViewPager) binding.sixthView).setAdapter(new StickerPagerAdapter(getChildFragmentManager()));
        ((TabLayout) binding.fifthView).setupWithViewPager((ViewPager) binding.sixthView);
        ((TextView) binding.fourthView).setVisibility(View.GONE);
    }

    /**
     * One tab page: a three-column grid of the stickers of category object − 1.
     */
    public static class ItemFragment extends Fragment {
        public FontTabsBinding pageBinding;
        public String[] paths = new String[0];

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            pageBinding = FontTabsBinding.inflate(inflater);
            return pageBinding.getRoot();
        }

        @Override
        public final void onDestroyView() {
            super.onDestroyView();
            pageBinding = null;
        }

        @Override
        public final void onViewCreated(View view, Bundle bundle) {
            // "object" is 1-based and the index 0-based, so object 3 reads titles[2].
            int page = getArguments().getInt("object") - 1;
            // Guards against a page created for an older, longer list than the current titles.
            if (page >= titles.length) {
                return;
            }
            List list = (List) stickerFiles.get(titles[page]);
            // One array backs both the adapter and the tap handler, so a tapped position finds its
            // own path.
            paths = (String[]) list.toArray(new String[0]);
            RecyclerView recyclerView = (RecyclerView) pageBinding.recyclerView;
            // Shows the stickers in three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(new StickerAdapter(paths));
            GestureDetector detector = new GestureDetector(getContext(), new TapListener());
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                    View child = rv.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (child == null || !detector.onTouchEvent(motionEvent)) {
                        return false;
                    }
                    if (callback != null) {
                        // For example, "stickers/" + "Cats/a.png" is sent as "stickers/Cats/a.png"
                        // with the kind "sticker".
                        callback.editor.sendRequest(remotePath + paths[rv.getChildAdapterPosition(child)], "sticker");
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Sticker thumbnails from the file host, each request with the Bearer token.
     */
    public static final class StickerAdapter extends RecyclerView.Adapter<SuitServerChildViewHolder> {
        public final String[] paths;

        public StickerAdapter(String[] paths) {
            this.paths = paths;
        }

        @Override
        public final int getItemCount() {
            return paths.length;
        }

        @Override
        public final SuitServerChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuitServerChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.suitfragmentchildrow, parent, false));
        }

        @Override
        public final void onBindViewHolder(SuitServerChildViewHolder holder, int position) {
            // The header is built on every bind, so each request carries the token AppSettings
            // returns at that moment.
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + AppSettings.getInstance().getAuthToken()).build();
            // Spaces become %20, so "Cats/big cat.png" is requested as "Cats/big%20cat.png".
            GlideUrl url = new GlideUrl(remotePath + paths[position].replaceAll(" ", "%20"), headers);
            RequestOptions options = new RequestOptions().fitCenter()
                    .override((int) UiUtils.toPixels(110.0f), (int) UiUtils.toPixels(150.0f));
            // The application context ties the Glide request to the application's lifecycle rather
            // than to this page's.
            Glide.with(holder.image.getContext().getApplicationContext()).load(url).apply(options).into(holder.image);
        }
    }
}
