/*
 * Runs after the sticker list download succeeds. It reads the downloaded file and hands the text
 * to StickersFragment for parsing unless a list is already loaded. It then saves a copy as
 * "stickersfile.txt" in app-private storage and records today's day of month under
 * "cloudstickerreadingdate". The success argument is ignored; the work uses only the file given at
 * construction.
 */
package app.editor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;

import com.google.android.gms.tasks.OnSuccessListener;

public final class StickerFileCallback implements OnSuccessListener {
    public final StickersFragment fragment;
    public final File file;

    public StickerFileCallback(StickersFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object snapshot) {
        File localFile = file;
        try {
            // Skips all work if the fragment has lost its context or activity.
            if (fragment.getContext() != null && fragment.getActivity() != null) {
                StringBuilder lines = new StringBuilder();
                BufferedReader in = new BufferedReader(new FileReader(localFile));
                while (true) {
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops line breaks, so the lines are joined with none between them.
                    lines.append(line);
                }
                in.close();

                String htmldata = lines.toString();

                if (!fragment.listLoaded) {
                    fragment.parseStickerList(htmldata);
                }


                try (FileOutputStream outobj = StickersFragment.hostActivity.
                        openFileOutput("stickersfile.txt", Context.MODE_PRIVATE)) {
                    outobj.write(htmldata.getBytes());
                }

                Calendar cal = Calendar.getInstance();
                // Calendar.DATE is the day of the month, from 1 to 31.
                int readingdate = cal.get(Calendar.DATE);

                fragment.prefs.edit().putInt("cloudstickerreadingdate",
                        readingdate).apply();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }
}
