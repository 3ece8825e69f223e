/*
 * Callbacks for ImageDisplayActivity, with kind picking the click action. Kind 1 goes back, and
 * other kinds save the shown image, asking for write storage permission only on Android 6 to 9
 * when it is not yet granted. The permission result leads to the same export. A loaded native ad
 * is styled with a white background and shown in the activity's template view.
 */
package app.ui2;

import android.graphics.drawable.ColorDrawable;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.velrenix.babyfashion.ImageDisplayActivity;
import com.velrenix.babyfashion.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.dr;

import app.adloading.NativeAdLoadedListener;
import app.binding.SuitFragmentBinding;
import app.dispatch.DelegateHolder;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.ui3.ViewClickListener;
import androidx.core.content.ContextCompat;

public final class ImageDisplayCallbacks implements androidx.activity.result.ActivityResultCallback, ViewClickListener, NativeAdLoadedListener {
    public final int kind;
    public final ImageDisplayActivity activity;

    public ImageDisplayCallbacks(ImageDisplayActivity imageDisplayActivity, int i) {
        this.kind = i;
        this.activity = imageDisplayActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ImageDisplayActivity imageDisplayActivity = this.activity;
        // A grant exports at once. A denial only logs, and only when a rationale should be shown,
        // so nothing is saved until the user tries again.
        Log.d("ImageDisplayActivity", "onActivityResult: permission:" + bool);
        if (bool) {
            imageDisplayActivity.exportImage();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && imageDisplayActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            Log.d("ImageDisplayActivity", "requestPermissionLauncher: showPermissionRationale");
        }
    }

    @Override
    public final void showNativeAd(dr nativeAd) {
        ImageDisplayActivity imageDisplayActivity = this.activity;
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(imageDisplayActivity, R.color.white));
        // This DelegateHolder's target is used as a NativeTemplateStyle. The background is set
        // through it, and the same style object is applied below.
        DelegateHolder delegateHolder = new DelegateHolder(18);
        ((NativeTemplateStyle) delegateHolder.target).background = colorDrawable;
        NativeTemplateStyle style = (NativeTemplateStyle) delegateHolder.target;
        SuitFragmentBinding suitFragmentBinding = imageDisplayActivity.binding;
        // If the binding or the template view is missing, the ad is dropped without being shown.
        if (suitFragmentBinding != null) {
            TemplateView templateView = (TemplateView) suitFragmentBinding.sixthView;
            if (templateView != null) {
                // The template becomes visible only once an ad exists.
                templateView.setVisibility(View.VISIBLE);
                ((TemplateView) imageDisplayActivity.binding.sixthView).setStyles(style);
                ((TemplateView) imageDisplayActivity.binding.sixthView).setNativeAd(nativeAd);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImageDisplayActivity imageDisplayActivity = this.activity;
        switch (i) {
            case 1:
                imageDisplayActivity.onBackPressed();
                return;
            // Example paths: API 30 exports at once, API 26 without the permission launches the
            // request, and API 21 exports at once.
            default:
                // From Android 10 no storage permission is needed to save the image
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageDisplayActivity.exportImage();
                    return;
                }
                // Below API 23 the permission was granted at install, so the image is exported at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d("ImageDisplayActivity", "checkPermissionAndDownloadBitmap: " + Build.VERSION.SDK_INT);
                    // Already granted: the image is exported at once.
                    if (ContextCompat.checkSelfPermission(imageDisplayActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.d("ImageDisplayActivity", "checkPermissionAndDownloadBitmap: granted");
                        imageDisplayActivity.exportImage();
                        return;
                    }
                    // The export waits for the result of this request.
                    imageDisplayActivity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    Log.d("ImageDisplayActivity", "checkPermissionAndDownloadBitmap: launch");
                    return;
                }
                imageDisplayActivity.exportImage();
        }
    }
}
