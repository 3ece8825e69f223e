/*
 * Handles the home screen's buttons and the result of an image pick for MainActivity. The action
 * set at construction decides what onClick does, while onActivityResult ignores it and passes the
 * returned Uri to openCrop. Both routes end in CropActivity: a picked image travels as the intent
 * data, and a button press travels as an "inputAction" extra of "gallery" or "camera". showPhotos
 * fills three image views from a list and gives each one a PhotoClickListener for the same index,
 * so a tap opens the link of the picture shown there.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import app.binding.MainContentHomeBinding;
import app.ui3.PhotoItem;
import app.ui3.ViewClickListener;
import app.util.ActivityUtils;
import app.view.ViewClickHelper;

import com.bumptech.glide.Glide;
import com.velrenix.babyfashion.CropActivity;
import com.velrenix.babyfashion.MainActivity;
import com.velrenix.babyfashion.MyApp;

import java.util.ArrayList;

public final class MainClickHandler implements ViewClickListener, ActivityResultCallback {
    public final int action;
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    /**
     * The result object is cast to Uri; a result of any other type throws ClassCastException.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        openCrop(uri);
    }

    // Opens the crop screen for the picked image; a null uri means nothing was picked.
    private void openCrop(Uri uri) {
        MainActivity mainActivity = this.activity;
        Log.d("MainActivity", "result: " + uri);
        if (uri != null) {
            // onUserAction is reported before CropActivity starts, both on this path and for the
            // gallery and camera buttons.
            ActivityUtils.getInstance().onUserAction();
            Intent intent = new Intent(mainActivity, CropActivity.class);
            intent.setData(uri);
            mainActivity.startActivity(intent);
        }
    }

    /**
     * The list must hold at least three PhotoItems; with fewer, get throws
     * IndexOutOfBoundsException after the title views have already been made visible. Item 0 goes
     * to iconView, item 1 to photoView and item 2 to logoView.
     */
    public final void showPhotos(ArrayList arrayList) {
        // The title view and layout are made visible before the images load.
        MainActivity mainActivity = this.activity;
        ((TextView) ((MainContentHomeBinding) mainActivity.activityBinding.content).titleView).setVisibility(View.VISIBLE);
        ((LinearLayout) ((MainContentHomeBinding) mainActivity.activityBinding.content).titleLayout).setVisibility(View.VISIBLE);
        Glide.with(MyApp.getInstance()).load(((PhotoItem) arrayList.get(0)).imageUrl).into((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).iconView);
        Glide.with(MyApp.getInstance()).load(((PhotoItem) arrayList.get(1)).imageUrl).into((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).photoView);
        Glide.with(MyApp.getInstance()).load(((PhotoItem) arrayList.get(2)).imageUrl).into((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).logoView);
        // Each listener keeps the same list and the index of the image it sits on, so each view
        // stays paired with its link.
        ViewClickHelper.setClickListener((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).iconView, new PhotoClickListener(mainActivity, arrayList, 0));
        ViewClickHelper.setClickListener((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).photoView, new PhotoClickListener(mainActivity, arrayList, 1));
        ViewClickHelper.setClickListener((ImageView) ((MainContentHomeBinding) mainActivity.activityBinding.content).logoView, new PhotoClickListener(mainActivity, arrayList, 2));
    }

    @Override // app.ui3.ViewClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        // The action selects which button this handler serves.
        switch (i) {
            case 0:
                ActivityUtils.getInstance().onUserAction();
                Intent intent = new Intent(mainActivity, CropActivity.class);
                intent.putExtra("inputAction", "gallery");
                mainActivity.startActivity(intent);
                return;
            case 1:
                ActivityUtils.getInstance().onUserAction();
                Intent intent2 = new Intent(mainActivity, CropActivity.class);
                intent2.putExtra("inputAction", "camera");
                mainActivity.startActivity(intent2);
                return;
            case 2:
                mainActivity.openCreations();
                return;
            // Any action above 2, or below 0, acts as a back press.
            default:
                mainActivity.onBackPressed();
                return;
        }
    }
}
