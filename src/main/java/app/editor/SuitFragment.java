/*
 * Shows suit images from cloud storage as tabs of categories. When the day stored under
 * "cloudsuitreadingdate" differs from today's day of month, onViewCreated downloads the list file
 * to a temp file with success and failure listeners. Otherwise, or if the temp file cannot be
 * made, loadCachedList reads "suitfilelist.txt" from the files dir. parseFileList turns the JSON
 * into the static categoryList and categoryFiles and then calls setupViewPager, which attaches
 * SuitPagerAdapter; each SuitPageFragment shows one category as a three-column grid with a lock
 * overlay. prefs and hostActivity are static and set in onCreate, so that must run before any page
 * is built.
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

import app.binding.SuitFragmentBinding;
import app.cloud.CloudFileRef;
import app.cloud.CloudStorage;
import app.cloud.DownloadTask;
import app.util.ActivityUtils;
import app.settings.AppSettings;
import app.ui2.EditorActionHandler;
import app.util.FontTabsBinding;
import app.view.ViewClickHelper;

public class SuitFragment extends BaseFragment {

    /**
     * Each SuitPageFragment overwrites this in its onViewCreated with its own category's image paths. Because
     * it is static, the page built last wins.
     */
    public static String[] suitFiles;

    /**
     * Root reference, set from storage each time a download starts.
     */
    public static CloudFileRef suitFileRef;
    /**
     * Holds category titles in page order, read from keys "1" to "total_page". SuitPagerAdapter
     * and SuitPageFragment read it directly.
     */
    public static final ArrayList categoryList = new ArrayList();
    /**
     * Maps each category title to a list of "title/filename" paths, filled by parseFileList in
     * categoryList order.
     */
    public static final HashMap categoryFiles = new HashMap();
    /**
     * onViewCreated replaces this with the "suitRemotePath" setting.
     */
    public static String suitRemotePath = "hghghd";


    public SuitFragmentBinding binding;

    public final CloudStorage storage = CloudStorage.getInstance();

    public static EditorActionHandler editorHost;
    public static SharedPreferences prefs;

    /**
     * Static so loadCachedList and SuitPageFragment can reach it. onCreate assigns it.
     */
    public static androidx.fragment.app.FragmentActivity hostActivity;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        hostActivity=getActivity();
        // Holds the last read day and the per-page lock flags.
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

        ViewClickHelper.setClickListener((ImageView) binding.auxView, new ArrowClickListener(this, 0));
        ViewClickHelper.setClickListener((ImageView) binding.thirdView, new ArrowClickListener(this, 1));

        SharedPreferences settings = (SharedPreferences) AppSettings.getInstance().prefs;
        suitRemotePath = settings.getString("suitRemotePath", "");
        // Ensures a trailing slash: "suits" becomes "suits/", and an empty setting becomes "/".
        if(suitRemotePath.endsWith("/")==false)suitRemotePath = suitRemotePath+"/";

        ActivityUtils.loadBanner(getContext(), (LinearLayout) binding.secondView);
        // The default 0 never equals a day of month (1 to 31), so a first run, or a reset by
        // saveReadDate(0), always downloads.
        int lastreadingdate = prefs.getInt("cloudsuitreadingdate",0);

        Calendar cal=Calendar.getInstance();
        int readingdate = cal.get(Calendar.DATE);

        if(lastreadingdate!=readingdate){

            suitFileRef = storage.getReference();
            String suitfilepath= settings.getString("suitFilePath", "suits/suitlist.txt");
            // An absent key gives "suits/suitlist.txt", while a stored empty string falls back to
            // "suit.txt".
            if(suitfilepath.isEmpty())  suitfilepath="suit.txt";

            CloudFileRef pathref = suitFileRef.child(suitfilepath);

            File localFile = null;
            try {
                // The suffix has no dot, so the temp file name ends in "txt" rather than ".txt".
                localFile = File.createTempFile("suit", "txt");
                DownloadTask downloadTask =  pathref.getFile(localFile);
                downloadTask.successListeners.register(null, new DownloadSuccessListener(this, localFile, 1));
                downloadTask.failureListeners.register(null, new DownloadFailureListener(this));

            } catch (IOException e) {
                e.printStackTrace();
                Log.d( "u0","SuitFragment.readFirebaseStorage IOException"+e.getMessage());
                // If no temp file can be made, the cached list is used instead of the download.
                loadCachedList();
            }

        }else loadCachedList();

    }

    /**
     * Pops by the tag "SuitServerFragment" and only logs an exception, so a failed pop leaves the
     * screen as it is.
     */
    public final void goBack() {
        try {
            popBackStackSafely("SuitServerFragment");
        }catch(Exception e){
            Log.d( "u0","SuitServerFRagment goBack: "+e.getMessage());
        }
    }

    public final void setupViewPager(){

        // Returns when the fragment is not added, since getChildFragmentManager below needs a
        // host.
        if(isAdded()==false)return;
        if(getContext()==null)return;
        // Tabs are built with one category or more. With none, the pager gets no adapter and
        // fourthView stays visible.
        if(categoryList.size()>0) {

            SuitPagerAdapter adapter = new SuitPagerAdapter(getChildFragmentManager());
            ((ViewPager)binding.sixthView).setAdapter(adapter);
            ((TabLayout)binding.fifthView).setupWithViewPager((ViewPager) binding.sixthView);
            ((TextView)binding.fourthView).setVisibility(View.GONE);
        }
    }

    /**
     * Expects {"total_page": n, "files": {"1": title, ..., "n": title}, "details": {title:
     * [filename, ...]}}. Any failure stores read day 0, so the next view downloads again, and
     * setupViewPager is not called.
     */
    public final void parseFileList(String savedfilelist){


        int pagesize=0;
        JSONObject jsonfilelistobj;
        try {
            jsonfilelistobj = new JSONObject(savedfilelist);

             pagesize = jsonfilelistobj.getInt("total_page");
            // Cleared only after total_page has parsed, so input without that key leaves the
            // previous titles in place.
            categoryList.clear();

            JSONObject filelistobj = jsonfilelistobj.getJSONObject("files");

            for (int i = 0; i < pagesize; i++) {


                // Keys are 1-based strings, so page 0's title is under "1".
                String filetitle = filelistobj.getString(""+(i+1));

                categoryList.add(filetitle);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            saveReadDate(0);
            return;
        }catch(Exception e){
            e.printStackTrace();
            saveReadDate(0);
            return;
        }
        try {
            categoryFiles.clear();

            JSONObject  fileDetailsObj= jsonfilelistobj.getJSONObject("details");

            for(int i=0;i<categoryList.size();i++){

                String filetitle = (String)categoryList.get(i);
                ArrayList imagesList = new ArrayList();

                // Each title must be a key in "details"; a missing one throws and stops before
                // setupViewPager.
                JSONArray  fileimageslist = fileDetailsObj.getJSONArray(filetitle);

                for(int j=0;j<fileimageslist.length();j++) {
                    String filename = fileimageslist.getString(j);
                    // Stored as "title/filename", so title "Boys" with "a.png" gives "Boys/a.png".
                    imagesList.add(filetitle+"/"+filename);
                }
                categoryFiles.put(filetitle, imagesList);

            }

            setupViewPager();

        } catch (JSONException e) {
            e.printStackTrace();
            saveReadDate(0);
        }catch(Exception e){
            e.printStackTrace();
            saveReadDate(0);
        }

    }

    public final void loadCachedList() {

        File savedlistfile = new File(hostActivity.getFilesDir(),"suitfilelist.txt");
        // A missing file also fails isFile, so nothing is shown and the read day is left
        // unchanged.
        if(savedlistfile.isFile()==false) {
            return;
        }
        if(savedlistfile.exists()==false)return;
        try {

            FileReader fr=new FileReader(savedlistfile);

            StringBuilder lines =new StringBuilder();
            String line;
            BufferedReader in = new BufferedReader(fr);
            while ((line = in.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined with none between them; the
                // JSON parse does not need them.
                lines.append(line);
            }
            in.close();

            String savedfilelist = lines.toString();
            parseFileList(savedfilelist);
        } catch (IOException e) {
            e.printStackTrace();
            saveReadDate(0);
            return;
        }

    }
    /**
     * Storing 0 forces the next onViewCreated to download, because no day of month is 0.
     */
    public final void saveReadDate(int readdate){
        prefs.edit().putInt("cloudsuitreadingdate", readdate).apply();
    }

    public static class SuitPageFragment extends androidx.fragment.app.Fragment {
        public static final int  defaultIndex = 0;
        public FontTabsBinding pageBinding;
        public int position = defaultIndex;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            pageBinding = FontTabsBinding.inflate(inflater);
            return (ConstraintLayout) pageBinding.root;
        }

        @Override
        public final void onDestroyView() {
            super.onDestroyView();
            pageBinding = null;
        }

        @Override
        public final void onViewCreated(View view, Bundle bundle) {

            Context context= getContext();
            TapListener sgl = new TapListener();
            GestureDetector gd = new GestureDetector(context, sgl);
            // posarg is 1-based (see SuitPagerAdapter).
            position = getArguments().getInt("posarg") - 1;

            // With no categories the page stays empty and gets no adapter and no lock listener.
            if(categoryList.size()==0)return;

            String categoryname = (String) categoryList.get(position);
            List filestitlelist =(List) categoryFiles.get(categoryname);

            suitFiles = new String[filestitlelist.size()];
            for(int i=0;i<filestitlelist.size();i++)suitFiles[i]=(String)filestitlelist.get(i);


            ((RecyclerView) pageBinding.recyclerView).setLayoutManager(new GridLayoutManager(context, 3 ));


            ((RecyclerView) pageBinding.recyclerView).setAdapter( new SuitServerAdapter(hostActivity, suitFiles));
            ((RecyclerView) pageBinding.recyclerView).addOnItemTouchListener(new SuitTouchListener(gd));

            // A missing key means locked: pages from position 4 on show the lock unless
            // "suitlockPos" plus the position was set to false. For example, position 5 with no
            // key shows the lock.
            boolean allowposaccess = prefs.getBoolean("suitlockPos" + position, true);

            // The first four pages, positions 0 to 3, are never locked.
            if (position < 4) {
                ((RelativeLayout) pageBinding.lockLayout).setVisibility(View.GONE);
            }else {
                if (allowposaccess == true) {
                    ((RelativeLayout) pageBinding.lockLayout).setVisibility(View.VISIBLE);
                }else{
                    ((RelativeLayout) pageBinding.lockLayout).setVisibility(View.GONE);
                }
            }


                    // Set whatever the lock's visibility is; a view that is GONE receives no taps.
                    ViewClickHelper.setClickListener((RelativeLayout) pageBinding.lockLayout, new SuitPageClickListener(this));

        }
    }

}
