/*
 * Shows one saved image and offers to export it, with a banner and a native ad. The image path
 * comes from the intent extra filepath and is loaded with Glide. Export runs through exportImage,
 * which onRequestPermissionsResult calls when request code 2 is granted. exportImage loads the
 * same path as a bitmap into a BitmapTarget while a progress dialog is showing. imagePath is the
 * state shared between loading and exporting.
 */
package com.velrenix.babyfashion;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.cp;

import adclient.ClientRegistry;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderStub;
import adclient.LoaderBuilderTask;
import adclient.NativeLoaderBuilder;

import adloading.LoadRequest;
import adloading.LoadRequestBuilder;
import adloading.NativeAdLoader;

import app.ads.internal.AdLogger;

import app.binding.SuitFragmentBinding;

import app.view.ViewClickHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch.DelegateHolder;

import app.util.ActivityUtils;

import app.ui2.BaseActivity;
import app.ui2.BitmapTarget;
import app.ui2.ImageDisplayCallbacks;

import views.ViewFinder;

public class ImageDisplayActivity extends BaseActivity {
    public SuitFragmentBinding binding;

    /**
     * Read from the intent in onCreate. It stays null when there are no extras, and exportImage
     * uses it as it stands.
     */
    public String imagePath;
    /**
     * Registered in a field initializer, so registration happens before the activity is created,
     * as the Activity Result API requires. The grant result goes to ImageDisplayCallbacks with
     * code 0.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageDisplayCallbacks(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.imagedisplay_activity, null, false);
        // Look up every required child view; the id of the first missing one is reported below
        int missingId = R.id.adView_shareactivity;
        AdView adView = (AdView) ViewFinder.findView(view, R.id.adView_shareactivity);
        if (adView != null) {
            missingId = R.id.backBtn;
            Button backBtn = (Button) ViewFinder.findView(view, R.id.backBtn);
            if (backBtn != null) {
                missingId = R.id.exportBtn;
                Button exportBtn = (Button) ViewFinder.findView(view, R.id.exportBtn);
                if (exportBtn != null) {
                    missingId = R.id.imageviewtodisplay;
                    ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.imageviewtodisplay);
                    if (imageView != null) {
                        missingId = R.id.my_template;
                        TemplateView templateView = (TemplateView) ViewFinder.findView(view, R.id.my_template);
                        if (templateView != null) {
                            missingId = R.id.status;
                            TextView statusView = (TextView) ViewFinder.findView(view, R.id.status);
                            if (statusView != null) {
                                missingId = R.id.topbar;
                                LinearLayout topBar = (LinearLayout) ViewFinder.findView(view, R.id.topbar);
                                if (topBar != null) {
                                    // Reached only when all seven views exist. Otherwise the id
                                    // last stored in missingId is named in the exception below.
                                    binding = new SuitFragmentBinding((ConstraintLayout) view, adView, backBtn,
                                            exportBtn, imageView, templateView, statusView, topBar);
                                    setContentView(binding.getRootLayout());

                                    ViewClickHelper.setClickListener((Button) binding.thirdView, new ImageDisplayCallbacks(this, 1));
                                    ViewClickHelper.setClickListener((Button) binding.fourthView, new ImageDisplayCallbacks(this, 2));
                                    ActivityUtils.loadBanner(this, (LinearLayout) binding.secondView);
                                    // Without extras nothing is loaded and imagePath stays null.
                                    if (getIntent() != null && getIntent().getExtras() != null) {
                                        Bundle bundle = getIntent().getExtras();
                                        imagePath = bundle.getString("filepath");
                                        // Glide is tied to the application object rather than this
                                        // activity, so the load follows the application lifecycle,
                                        // not this screen's.
                                        Glide.with(MyApp.getInstance()).load(imagePath).into((ImageView) binding.fifthView);

                                    }
                                    String nativead = getString(R.string.admob_nativeId);
                                    ClientRegistry registry = ClientRegistry.INSTANCE;
                                    cp adapter = new cp();
                                    NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(
                                            registry.clientFactory, this, nativead, adapter).execute(this, false);
                                    // A failure to attach the listener is only logged, so ad
                                    // loading still goes on without it.
                                    try {
                                        loaderBuilder.addNativeAdListener(new cm(1, new ImageDisplayCallbacks(this, 3)));
                                    } catch (RemoteException e) {
                                        AdLogger.warnWithThrowable("Failed to add google native ad listener", e);
                                    }

                                    NativeAdLoader nativeAdLoader;
                                    // If building fails, a loader wrapping a FallbackAdLoaderStub
                                    // is used instead. Either way nativeAdLoader is set before
                                    // load is called below.
                                    try {
                                        nativeAdLoader = new NativeAdLoader(this, loaderBuilder.build());
                                    } catch (RemoteException e2) {
                                        AdLogger.errorWithThrowable("Failed to build AdLoader.", e2);
                                        FallbackAdLoaderStub stub = new FallbackAdLoaderStub();
                                        nativeAdLoader = new NativeAdLoader(this, new FallbackAdLoader(stub));
                                    }

                                    LoadRequestBuilder requestBuilder = new LoadRequestBuilder();
                                    nativeAdLoader.load(new LoadRequest(requestBuilder));

                                    ((TemplateView) binding.sixthView).setVisibility(View.GONE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message names the id in package:type/name
        // form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding releases the view tree, so nothing may use binding after this.
        this.binding = null;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] stringArr, int[] iArr) {
        super.onRequestPermissionsResult(i, stringArr, iArr);
        switch (i) {
            case 2:
                // Only the first result is checked. An empty result, as when the request is
                // cancelled, counts as not granted.
                if (iArr.length <= 0 || iArr[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.d("ImageDisplayActivity", "onRequestPermissionsResult: not granted");
                } else {
                    Log.d("ImageDisplayActivity", "onRequestPermissionsResult: granted");
                    exportImage();
                }
            // Case 2 falls through to here, so both the granted and the denied branches end by
            // returning.
            default:
                return;
        }
    }

    /**
     * Logs the export event, shows the inherited progressDialog with a wait message, and asks
     * Glide for imagePath as a Bitmap. The result goes to a BitmapTarget with code 0. The dialog
     * is not dismissed in this method.
     */
    public final void exportImage() {
        Bundle bundle = new Bundle();
        bundle.putString("exportBtn", "exportBtnAtImageDisplay");
        DelegateHolder.getInstance().logEvent("export_imageDisplay", bundle);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        RequestManager f = Glide.with(MyApp.getInstance());
        RequestBuilder t = f.asBitmap().load(imagePath);
        t.into(new BitmapTarget(0, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
}
