/*
 * Click listener for one of the three promoted images on the home screen. It passes the chosen
 * item's link, with MainActivity's referrer parameters appended, to openRating.
 */
package app.ui2;

import android.view.View;

import app.ui3.PhotoItem;
import app.ui3.ViewClickListener;

import com.velrenix.babyfashion.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoClickListener implements ViewClickListener {
    public final int action;
    public final MainActivity activity;
    public final List items;

    public PhotoClickListener(MainActivity mainActivity, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.items = arrayList;
    }

    // The action is the index of the clicked item in the list.
    @Override // app.ui3.ViewClickListener
    public final void onClick(View view) {
        int i = this.action;
        List list = this.items;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.openRating(((PhotoItem) list.get(0)).link + mainActivity.getReferrerParams());
                return;
            case 1:
                mainActivity.openRating(((PhotoItem) list.get(1)).link + mainActivity.getReferrerParams());
                return;
            // Any action other than 0 or 1 uses item 2, so action 5 also opens the third link; the
            // list needs at least as many items as the chosen index plus one.
            default:
                mainActivity.openRating(((PhotoItem) list.get(2)).link + mainActivity.getReferrerParams());
                return;
        }
    }
}
