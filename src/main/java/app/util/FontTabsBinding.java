/*
 * Serves as a bag of fields with three ways to fill it. The five-argument constructor stores root,
 * content and primary. inflate builds the category page from its layout. The Context constructor
 * builds the exit dialog and starts loading its native ad at once. The fields are public Objects,
 * so callers cast them back to the types they stored. The dialog's positive button reads onConfirm
 * only when tapped, so onConfirm may be set after construction.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.cp;
import com.velrenix.babyfashion.R;

import adclient.ClientRegistry;
import adclient.LoaderBuilderTask;
import adclient.NativeLoaderBuilder;
import adloading.LoadRequest;
import adloading.LoadRequestBuilder;
import adloading.NativeAdLoader;
import app.ads.internal.AdLogger;
import app.nativead.AdViewHolder;
import app.ui.DispatchTask;

/**
 * A holder of several shapes. Kinds 17, 18 and 19 hold a layout's root with its content and its
 * primary part (activity_main: the MainContentHomeBinding of main_include and the toolbar; the text
 * tool's font panel and text-background panel). inflate() binds one category page (grid and lock
 * overlay). The Context constructor builds the exit dialog, whose "yes" runs onConfirm, with a native ad in adHolder's
 * template.
 */
public final class FontTabsBinding {
    public final Object root;
    public Object content;
    public Object primary;
    public Object recyclerView;
    public Object lockLayout;
    public Object lockOverlay;
    public Object dialog;
    public Runnable onConfirm;
    public Object adHolder;
    public Object handler;

    /**
     * kind and flags are accepted but not stored; every binding shape shares this constructor.
     */
    public FontTabsBinding(Object root, Object content, Object primary, int kind, int flags) {
        this.root = root;
        this.content = content;
        this.primary = primary;
    }

    public FontTabsBinding(Context context) {
        // root is final and this shape has no layout, so getRoot returns null for it.
        this.root = null;
        AdViewHolder holder = new AdViewHolder();
        holder.templateView = new TemplateView(context, null);
        this.adHolder = holder;
        this.dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_msg)
                .setView((View) holder.templateView)
                .setPositiveButton(R.string.yes_text, (DialogInterface d, int which) -> {
                    // Dismissed before onConfirm runs, so the confirmed action starts with the
                    // dialog already closed.
                    d.dismiss();
                    // onConfirm is read at tap time; if it is left null, "yes" just closes the
                    // dialog.
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(R.string.no_text, (DialogInterface d, int which) -> d.dismiss())
                .create();
        // The dialog's native ad, loaded as ImageDisplayActivity loads its own; DispatchTask puts it in the template.
        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(ClientRegistry.INSTANCE.clientFactory,
                context, context.getString(R.string.admob_nativeId), new cp()).execute(context, false);
        // If adding the listener or loading throws RemoteException, the failure is logged and the
        // dialog still works, only without an ad.
        try {
            // The listener is added before build, so it belongs to the loader that NativeAdLoader
            // receives.
            loaderBuilder.addNativeAdListener(new cm(1, new DispatchTask(this, 0, context)));
            new NativeAdLoader(context, loaderBuilder.build()).load(new LoadRequest(new LoadRequestBuilder()));
        } catch (RemoteException e) {
            AdLogger.warnWithThrowable("Failed to load the exit dialog's native ad", e);
        }
    }

    public static FontTabsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.category_page, null, false);
        RecyclerView grid = view.findViewById(R.id.page_grid);
        RelativeLayout lock = view.findViewById(R.id.page_lock);
        // Both views are required. The exception names whichever is missing, and the grid is
        // checked first, so a layout lacking both reports page_grid.
        if (grid == null || lock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(grid == null ? R.id.page_grid : R.id.page_lock)));
        }
        // The root is cast to ConstraintLayout, so the layout's root must be one; the grid and
        // lock go in as content and primary.
        FontTabsBinding binding = new FontTabsBinding((ConstraintLayout) view, grid, lock, 0, 0);
        binding.recyclerView = grid;
        binding.lockLayout = lock;
        // lockLayout and lockOverlay are the same RelativeLayout, so either name reaches it.
        binding.lockOverlay = lock;
        return binding;
    }

    public View getRoot() {
        // Cast from Object; it is null for the dialog shape.
        return (View) root;
    }
}
