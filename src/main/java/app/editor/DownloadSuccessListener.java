/*
 * Receives the temporary file the download wrote, rereads it, and writes the joined text to a
 * private cache file chosen by mode, bggg.txt or suitfilelist.txt. The day of the month is then
 * recorded, in BackgroundFragment.prefs or through SuitFragment.saveReadDate, before the owning
 * fragment parses the text.
 */
package app.editor;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;

/**
 * Success side of a list download: reads the downloaded list, caches it in the files directory,
 * stores today's day so later visits today read the cache, then parses it. Mode 0 is the
 * background list (BackgroundFragment), any other mode the suit list (SuitFragment).
 */
public final class DownloadSuccessListener implements OnSuccessListener {
    public final Fragment fragment;
    /**
     * Holds the temporary file the download wrote into.
     */
    public final File file;
    public final int mode;

    public DownloadSuccessListener(Fragment fragment, File file, int mode) {
        this.fragment = fragment;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object snapshot) {
        // A result that arrives after the fragment has left its activity is dropped.
        if (fragment.getContext() == null || fragment.getActivity() == null) {
            return;
        }
        try {
            String list = readList(file);
            // Calendar.DATE is the day of the month, from 1 to 31.
            int today = Calendar.getInstance().get(Calendar.DATE);
            switch (mode) {
                case 0: {
                    // MODE_PRIVATE overwrites any earlier cache file, so only the latest list is
                    // kept.
                    FileOutputStream out = fragment.getActivity().openFileOutput("bggg.txt", Context.MODE_PRIVATE);
                    out.write(list.getBytes());
                    out.close();
                    BackgroundFragment.prefs.edit().putInt("cloudbgreadingdate", today).apply();
                    ((BackgroundFragment) fragment).parseBackgroundList(list);
                    return;
                }
                default: {
                    FileOutputStream out = fragment.getActivity().openFileOutput("suitfilelist.txt", Context.MODE_PRIVATE);
                    out.write(list.getBytes());
                    out.close();
                    SuitFragment suitFragment = (SuitFragment) fragment;
                    suitFragment.saveReadDate(today);
                    suitFragment.parseFileList(list);
                    return;
                }
            }
        } catch (IOException e) {
            // An I/O failure skips everything that follows: no cache, no stored day and no parse.
            Log.d("DownloadSuccessListener", "reading the downloaded list: " + e.getMessage());
        }
    }

    // A downloaded or cached list file as one string, its lines joined.
    static String readList(File file) throws IOException {
        // readLine strips line breaks and they are not added back, so the lines "ab" and "cd" come
        // back as "abcd". JSON whose line breaks fall only between tokens parses the same.
        StringBuilder lines = new StringBuilder();
        BufferedReader in = new BufferedReader(new FileReader(file));
        String line;
        while ((line = in.readLine()) != null) {
            lines.append(line);
        }
        in.close();
        return lines.toString();
    }
}
