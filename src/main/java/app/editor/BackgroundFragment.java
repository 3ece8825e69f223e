/*
 * Shows background images grouped by category, one tab per category, each tab holding a
 * three-column grid of remote thumbnails. onViewCreated starts a cloud download of the category
 * list when the stored day of the month differs from today's; otherwise it reads the cached list
 * through loadCachedList. Either way parseBackgroundList fills the static categoryTitles and
 * categoryFiles and then calls setupTabs to attach the pager and tabs. Each BackgroundPageFragment
 * looks up its category in those static collections by its 1-based "posarg" argument, so they must
 * be filled before any page is created. The static activity, prefs, remoteBasePath and editorHost
 * are also read by BgImageAdapter and BgTouchListener.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.SuitFragmentBinding;
import app.ui2.EditorActionHandler;
import app.ui2.FailureHandler;
import app.util.FontTabsBinding;

import app.util.ActivityUtils;
import app.view.ViewClickHelper;
import app.settings.AppSettings;

import com.velrenix.babyfashion.R;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundFragment extends BaseFragment {
    /**
     * Category titles in the order of the "files" keys "1" to "total_page". Pages index this list
     * by their zero-based position.
     */
    public static final ArrayList categoryTitles;
    /**
     * Prefix joined to each relative image path to build load and selection URLs. onViewCreated
     * replaces the initial value with the "bgremotepath" setting and adds a trailing slash when
     * one is missing.
     */
    public static String remoteBasePath;
    public static app.cloud.CloudFileRef storageRef;
    /**
     * Receives the background the user taps in BgTouchListener; taps are not forwarded while this
     * is null.
     */
    public static EditorActionHandler editorHost;
    /**
     * Set in onCreate. Holds the per-page lock flags "bglockPos<n>" and the "cloudbgreadingdate"
     * day number that controls refetching.
     */
    public static SharedPreferences prefs;
    /**
     * Path array of the most recently created page, handed to that page's adapter.
     */
    public static String[] imagePaths;
    /**
     * Maps each category title to its list of "title/name" paths, built in parseBackgroundList.
     */
    public static final HashMap categoryFiles;
    /**
     * Set in onCreate. It supplies the files directory for the cached list and the context for
     * Glide in BgImageAdapter.
     */
    public static androidx.fragment.app.FragmentActivity activity;
    /**
     * Non-null only between onCreateView and onDestroyView; methods that touch views must check it
     * or run inside that window.
     */
    public SuitFragmentBinding binding;
    public final app.cloud.CloudStorage storage = app.cloud.CloudStorage.getInstance();

    static {
        categoryTitles = new ArrayList<>();
        categoryFiles = new HashMap<>();
        remoteBasePath = "hghghd";
    }

    public BackgroundFragment() {
    }

    /**
     * One tab: a grid of the thumbnails of a single category, with a lock overlay shown for locked
     * categories.
     */
    public static class BackgroundPageFragment extends androidx.fragment.app.Fragment {
        public static final int defaultPos;

        public FontTabsBinding pageBinding;
        /**
         * Zero-based category index. It also serves as the suffix of this page's lock key.
         */
        public int position = 0;

        static {
            defaultPos = 0;
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            pageBinding = FontTabsBinding.inflate(layoutInflater);
            return (ConstraintLayout) pageBinding.root;
        }

        @Override
        public final void onDestroyView() {
            super.onDestroyView();
            // Releases the inflated views so the fragment keeps no reference to them while its
            // view is destroyed.
            pageBinding = null;
        }

        @Override
        public final void onViewCreated(View view, Bundle bundle) {
            Context context = getContext();
            // With TapListener the detector reports single taps, which BgTouchListener turns into
            // a selection.
            TapListener tapListener = new TapListener();
            GestureDetector gestureDetector = new GestureDetector(context, tapListener);
            // "posarg" is 1-based and must be in 1..categoryTitles.size(); subtracting 1 gives the
            // index into categoryTitles.
            int pos = getArguments().getInt("posarg") - 1;
            this.position = pos;
            ArrayList arrayList = BackgroundFragment.categoryTitles;
            String str = (String) arrayList.get(pos);
            HashMap hashMap = BackgroundFragment.categoryFiles;
            List list = (List) hashMap.get(str);
            // imagePaths is static and is replaced by whichever page ran this last; the adapter
            // below receives that array.
            BackgroundFragment.imagePaths = new String[list.size()];
            for (int index = 0; index < list.size(); index++) {
                BackgroundFragment.imagePaths[index] = (String) list.get(index);
            }
            ((RecyclerView) this.pageBinding.recyclerView).setLayoutManager(new GridLayoutManager(context, 3));
            ((RecyclerView) this.pageBinding.recyclerView).setAdapter(new BgImageAdapter(BackgroundFragment.activity, BackgroundFragment.imagePaths));
            ((RecyclerView) this.pageBinding.recyclerView).addOnItemTouchListener(new BgTouchListener(gestureDetector));
            // The lock flag defaults to true, so a page with no stored flag counts as locked.
            boolean locked = BackgroundFragment.prefs.getBoolean("bglockPos" + this.position, true);
            // Indices 0 to 3 are never locked. A later page shows the overlay unless its flag is
            // stored as false; for example, position 5 with no flag stored shows it.
            if (this.position < 4) {
                ((RelativeLayout) this.pageBinding.lockOverlay).setVisibility(View.GONE);
            } else if (locked) {
                ((RelativeLayout) this.pageBinding.lockOverlay).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) this.pageBinding.lockOverlay).setVisibility(View.GONE);
            }
            // Tapping the overlay goes to PageClickListener together with this page.
            ViewClickHelper.setClickListener((RelativeLayout) this.pageBinding.lockOverlay, new PageClickListener(this));
        }
    }

    /**
     * Attaches the pager adapter, binds the tabs to the pager and hides the no-data text.
     */
    public final void setupTabs() {
        // Tabs are built only when the fragment is added, a context is present and at least one
        // category was parsed.
        if (!isAdded() || getContext() == null || categoryTitles.size() < 1) {
            return;
        }
        ((ViewPager) binding.sixthView).setAdapter(new BackgroundPagerAdapter(getChildFragmentManager()));
        ((TabLayout) binding.fifthView).setupWithViewPager((ViewPager) binding.sixthView);
        ((TextView) binding.fourthView).setVisibility(View.GONE);
    }

    /**
     * Shows the "no data" message in place of the tabs.
     */
    public final void showNoData() {
        SuitFragmentBinding suitFragmentBinding = binding;
        // binding is null after onDestroyView(), so a result that arrives after the view is gone changes
        // nothing.
        if (suitFragmentBinding != null) {
            ((TextView) suitFragmentBinding.fourthView).setVisibility(View.VISIBLE);
            ((TextView) binding.fourthView).setText(R.string.nodataavailable);
        }
    }

    public final void parseBackgroundList(String str) {
        if (str == null || str.isEmpty()) {
            showNoData();
        }
        try {
            // Expected shape, for example
            // {"total_page":2,"files":{"1":"a","2":"b"},"details":{"a":["x.png"],"b":[]}}, gives
            // categoryTitles [a, b] and categoryFiles a -> [a/x.png], b -> [].
            JSONObject json = new JSONObject(str);
            // Only the first total_page keys of "files" are read; a missing key throws
            // JSONException.
            int totalPages = json.getInt("total_page");
            categoryTitles.clear();
            JSONObject files = json.getJSONObject("files");
            // The keys are the 1-based strings "1", "2", and so on.
            for (int i = 0; i < totalPages; i++) {
                categoryTitles.add(files.getString("" + (i + 1)));
            }
            categoryFiles.clear();
            JSONObject details = json.getJSONObject("details");
            // "details" must contain an array for every title, or JSONException is thrown and the
            // no-data message is shown.
            for (String title : (ArrayList<String>) categoryTitles) {
                ArrayList arrayList = new ArrayList();
                JSONArray names = details.getJSONArray(title);
                for (int i2 = 0; i2 < names.length(); i2++) {
                    arrayList.add(title + "/" + names.getString(i2));
                }
                categoryFiles.put(title, arrayList);
            }
            setupTabs();
        } catch (JSONException e) {
            e.printStackTrace();
            // Day of month is never 0, so storing 0 makes the next onViewCreated fetch the remote
            // list again instead of reusing a bad cache.
            prefs.edit().putInt("cloudbgreadingdate", 0).apply();
            showNoData();
        } catch (Exception e) {
            e.printStackTrace();
            prefs.edit().putInt("cloudbgreadingdate", 0).apply();
            showNoData();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
        // Static, so every page and helper reads the same preferences once any instance has been
        // created.
        prefs = getActivity().getSharedPreferences("formlprfname", Context.MODE_PRIVATE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = SuitFragmentBinding.inflate(layoutInflater);
        return binding.getRootLayout();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The two image buttons share BackgroundClickListener and are told apart by the codes 0
        // and 1.
        ViewClickHelper.setClickListener((ImageView) binding.auxView, new BackgroundClickListener(this, 0));
        ViewClickHelper.setClickListener((ImageView) binding.thirdView, new BackgroundClickListener(this, 1));
        String string = ((SharedPreferences) AppSettings.getInstance().prefs).getString("bgremotepath", "");
        remoteBasePath = string;
        // Keeps joins well formed; for example, "bg" becomes "bg/", so "a/x.png" yields
        // "bg/a/x.png".
        if (!string.endsWith("/")) {
            remoteBasePath = remoteBasePath + "/";
        }
        ActivityUtils.loadBanner(getContext(), (LinearLayout) binding.secondView);
        // The remote list is fetched only when the stored day of the month differs from today's,
        // otherwise the cached file is parsed.
        if (prefs.getInt("cloudbgreadingdate", 0) != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            // The storage reference is stored statically before the list file's child reference is
            // derived from it.
            storageRef = this.storage.getReference();
            String listPath = ((SharedPreferences) AppSettings.getInstance().prefs).getString("bggFilePath", "suits/suitlist.txt");
            // When the setting is absent the default "suits/suitlist.txt" is used; an empty stored
            // value falls back to "bgg.txt".
            app.cloud.CloudFileRef listRef = storageRef.child(listPath.isEmpty() ? "bgg.txt" : listPath);
            try {
                // The download target is a fresh temp file; the success listener receives this
                // file, and failures go to FailureHandler with code 1.
                File file = File.createTempFile("bgg", "txt");
                app.cloud.DownloadTask downloadTask = listRef.getFile(file);
                DownloadSuccessListener successListener = new DownloadSuccessListener(this, file, 0);
                downloadTask.successListeners.register(null, successListener);
                FailureHandler failureHandler = new FailureHandler(1, this);
                downloadTask.failureListeners.register(null, failureHandler);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("h", "BackgroundFrag.readFirebaseStorage IOException" + e.getMessage());
                // When no temp file can be created, the cached list is tried instead.
                loadCachedList();
                showNoData();
            }
        } else {
            loadCachedList();
        }
    }

    public final void loadCachedList() {
        // The cached list lives in the app's private files directory.
        File file = new File(activity.getFilesDir(), "bggg.txt");
        if (!file.isFile() || !file.exists()) {
            showNoData();
            return;
        }
        try {
            FileReader fileReader = new FileReader(file);
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            // Lines are joined with no separator, so a JSON string value split across lines would
            // lose its line break.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    bufferedReader.close();
                    parseBackgroundList(sb.toString());
                    return;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            showNoData();
        }
    }
}
