/*
 * A text-editing screen: it builds a view-binding object by hand, then styles a live preview as
 * the user types into a transparent edit field and moves the seek bars and tab buttons.
 * onCreateView must run first, because it creates `binding`. Then onViewCreated runs its steps in
 * a fixed order: initializeCallbacks assigns every view field that the later steps use. Styling
 * state is shared through static FontCatalog fields (fontFiles, currentText, colors). Apply hands
 * the preview view over to the editor's text layer, and discard only closes this screen.
 */
package app.editor;

import android.content.Context;
import android.os.Bundle;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding.EditorFragmentBinding;
import app.binding.ToolbarBinding;
import app.util.ActivityUtils;
import androidx.core.content.ContextCompat;
import app.layout.GlobalLayoutHandler;
import app.ui2.EditorActionHandler;
import app.ui2.MultiCallback;
import app.ui3.FontCatalog;
import app.ui3.UiUtils;
import app.ui3.ViewDrawableTarget;
import app.util.ClickAction;
import app.util.FontTabsBinding;
import views.ViewBinder;
import app.text.StyledTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;
import com.velrenix.babyfashion.views.DotIndicator;
import app.binding.TextColorPanelBinding;

import java.io.IOException;

/**
 * Acts as the single click and seek-bar listener for its own views, so onClick and
 * onProgressChanged both branch on the id of the view that fired.
 */
public class TextFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Equals TAB_KEYPAD; configureCurrentTextRow opens this tab when the screen is first set up.
     */
    public static final int DEFAULT_TAB = 0; // 0=Keypad

        // ──────────────────────────────────────────────
        // Views
        // ──────────────────────────────────────────────
        public LinearLayout backgroundContainer;
        /**
         * The seek-bar fields below refer to the same widgets that onCreateView wraps into
         * `binding`, looked up again by id in initializeCallbacks.
         */
        public ViewPager fontPager;
        public DotIndicator dotIndicator;
        public SeekBar textColorSeekBar;
        public SeekBar textOpacitySeekBar;
        public SeekBar shadowColorSeekBar;
        public SeekBar shadowOpacitySeekBar;
        public SeekBar bgOpacitySeekBar;
        /**
         * The two "Sec" bars get an empty thumb and only copy their progress onto textColorSeekBar
         * or shadowColorSeekBar, whose listener then applies the color.
         */
        public SeekBar textColorSecSeekBar;
        public SeekBar shadowColorSecSeekBar;

        public EditText editText;
        public RelativeLayout mainView;
        /**
         * The live preview; it is created in configureCurrentTextRow, so it is null until that
         * step of onViewCreated runs.
         */
        public StyledTextView styledTextView;
        public View fontView;

        // ──────────────────────────────────────────────
        // State
        // ──────────────────────────────────────────────
        public int selectedTab;


        /**
         * The apply branch of onClick casts this to EditorActionHandler, so a non-null listener
         * must be that type.
         */
        public EditorCallback listener;
        public View textMenuContentView;
        /**
         * Created in onCreateView; every setup step and selectTab dereferences it, so none of them
         * may run before the view is inflated.
         */
        public ToolbarBinding binding;

        // tab options
        private static final int TAB_KEYPAD = 0;
        private static final int TAB_FONT = 1;
        private static final int TAB_TCOLOR = 2;
        private static final int TAB_TBG = 3;

        public String brandName = "Sunmeadow";


        /**
         * Recursively applies the alpha to the drawables, text colors and backgrounds of the view tree.
         */
        public static void applyAlpha(View v, int alpha) {
            // Recurses depth-first: a group passes the alpha to each child and sets its own
            // background alpha, an ImageView changes its drawable, and a TextView re-applies its
            // color list with the new alpha. The alpha is on Drawable's 0–255 scale;
            // onProgressChanged scales bar progress into that range.
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    applyAlpha(((ViewGroup) v).getChildAt(i), alpha);
                    if (v.getBackground() != null) {
                        v.getBackground().setAlpha(alpha);
                    }
                }
            } else if (v instanceof ImageView) {
                if (((ImageView) v).getDrawable() != null)
                    ((ImageView) v).getDrawable().setAlpha(alpha);
                if (v.getBackground() != null) {
                    v.getBackground().setAlpha(alpha);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTextColor(((TextView) v).getTextColors().withAlpha(alpha));
                if (v.getBackground() != null) {
                    v.getBackground().setAlpha(alpha);
                }
            } else if (v instanceof EditText) {
                ((EditText) v).setTextColor(((EditText) v).getTextColors().withAlpha(alpha));
                if (v.getBackground() != null) {
                    v.getBackground().setAlpha(alpha);
                }
            }
        }


        public final ClickAction clickAction = new ClickAction(2, this);

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates with a null parent, so the root is not attached to `container` here; the
            // fragment framework attaches the returned view.
            View root = inflater.inflate(com.velrenix.babyfashion.R.layout.textfragment2, null, false);
            // `i` always holds the id of the lookup being attempted. If any lookup returns null,
            // control falls out of the nested ifs to the throw below, and that throw names exactly
            // this id.
            int i = com.velrenix.babyfashion.R.id.adConatiner;
            LinearLayout adConatiner = (LinearLayout) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.adConatiner);
            if (adConatiner != null) {
                i = com.velrenix.babyfashion.R.id.edit_text;
                EditText editTextView = (EditText) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.edit_text);
                if (editTextView != null) {
                    i = com.velrenix.babyfashion.R.id.ib_st_font;
                    AppCompatImageButton iB_St_Font = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_st_font);
                    if (iB_St_Font != null) {
                        i = com.velrenix.babyfashion.R.id.ib_st_keypad;
                        AppCompatImageButton iB_St_Keypad = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_st_keypad);
                        if (iB_St_Keypad != null) {
                            i = com.velrenix.babyfashion.R.id.ib_st_tbg;
                            AppCompatImageButton iB_St_Tbg = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_st_tbg);
                            if (iB_St_Tbg != null) {
                                i = com.velrenix.babyfashion.R.id.ib_st_tcolor;
                                AppCompatImageButton iB_St_Tcolor = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_st_tcolor);
                                if (iB_St_Tcolor != null) {
                                    i = com.velrenix.babyfashion.R.id.ib_tf_apply;
                                    AppCompatImageButton iB_Tf_Apply = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_tf_apply);
                                    if (iB_Tf_Apply != null) {
                                        i = com.velrenix.babyfashion.R.id.ib_tf_discard;
                                        AppCompatImageButton iB_Tf_Discard = (AppCompatImageButton) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ib_tf_discard);
                                        if (iB_Tf_Discard != null) {
                                            i = com.velrenix.babyfashion.R.id.ln_vts_menu_view;
                                            LinearLayout ln_Vts_Menu_View = (LinearLayout) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.ln_vts_menu_view);
                                            if (ln_Vts_Menu_View != null) {
                                                i = com.velrenix.babyfashion.R.id.rl_st_main_view;
                                                RelativeLayout rl_St_Main_View = (RelativeLayout) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.rl_st_main_view);
                                                if (rl_St_Main_View != null) {
                                                    i = com.velrenix.babyfashion.R.id.text_menu_content_view;
                                                    RelativeLayout text_Menu_Content_View = (RelativeLayout) ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.text_menu_content_view);
                                                    if (text_Menu_Content_View != null) {
                                                        i = com.velrenix.babyfashion.R.id.topbar;
                                                        View topbar = ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.topbar);
                                                        if (topbar != null) {
                                                            i = com.velrenix.babyfashion.R.id.v_st_divider;
                                                            View v_St_Divider = ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.v_st_divider);
                                                            if (v_St_Divider != null) {
                                                                i = com.velrenix.babyfashion.R.id.vst_font_view;
                                                                View vst_Font_View = ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.vst_font_view);
                                                                if (vst_Font_View != null) {
                                                                    i = com.velrenix.babyfashion.R.id.di_st_font;
                                                                    // The dot indicator and pager are searched inside
                                                                    // the font panel rather than the whole root, so they
                                                                    // must be children of vst_font_view.
                                                                    DotIndicator di_St_Font = (DotIndicator) ViewBinder.findChildViewById(vst_Font_View, com.velrenix.babyfashion.R.id.di_st_font);
                                                                    if (di_St_Font != null) {
                                                                        i = com.velrenix.babyfashion.R.id.vp_st_font;
                                                                        ViewPager vp_St_Font = (ViewPager) ViewBinder.findChildViewById(vst_Font_View, com.velrenix.babyfashion.R.id.vp_st_font);
                                                                        if (vp_St_Font != null) {
                                                                            // Casts the font panel to LinearLayout, so the
                                                                            // layout must declare vst_font_view as one;
                                                                            // otherwise this throws ClassCastException instead
                                                                            // of the missing-view error.
                                                                            FontTabsBinding vstFontViewBinding = new FontTabsBinding((LinearLayout) vst_Font_View,
                                                                                    di_St_Font, vp_St_Font, 18,0);
                                                                            i = com.velrenix.babyfashion.R.id.vst_tcolor_view;
                                                                            View vst_Tcolor_View = ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.vst_tcolor_view);
                                                                            if (vst_Tcolor_View != null) {
                                                                                i = com.velrenix.babyfashion.R.id.ln_sb_txtcolor;
                                                                                LinearLayout ln_Sb_TxtColor = (LinearLayout) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.ln_sb_txtcolor);
                                                                                if (ln_Sb_TxtColor != null) {
                                                                                    i = com.velrenix.babyfashion.R.id.ln_sb_txtshadow_color;
                                                                                    LinearLayout ln_Sb_TxtShadow_Color = (LinearLayout) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.ln_sb_txtshadow_color);
                                                                                    if (ln_Sb_TxtShadow_Color != null) {
                                                                                        i = com.velrenix.babyfashion.R.id.sb_txtcolor;
                                                                                        SeekBar sb_TxtColor = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtcolor);
                                                                                        if (sb_TxtColor != null) {
                                                                                            i = com.velrenix.babyfashion.R.id.sb_txtcolor_opacity;
                                                                                            SeekBar sb_TxtColor_Opacity = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtcolor_opacity);
                                                                                            if (sb_TxtColor_Opacity != null) {
                                                                                                i = com.velrenix.babyfashion.R.id.sb_txtcolor_sec;
                                                                                                SeekBar sb_TxtColor_Sec = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtcolor_sec);
                                                                                                if (sb_TxtColor_Sec != null) {
                                                                                                    i = com.velrenix.babyfashion.R.id.sb_txtshadow_color;
                                                                                                    SeekBar sb_TxtShadow_Color = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtshadow_color);
                                                                                                    if (sb_TxtShadow_Color != null) {
                                                                                                        i = com.velrenix.babyfashion.R.id.sb_txtshadow_color_sec;
                                                                                                        SeekBar sb_TxtShadow_Color_Sec = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtshadow_color_sec);
                                                                                                        if (sb_TxtShadow_Color_Sec != null) {
                                                                                                            i = com.velrenix.babyfashion.R.id.sb_txtshadow_opacity;
                                                                                                            SeekBar sb_TxtShadow_Opacity = (SeekBar) ViewBinder.findChildViewById(vst_Tcolor_View, com.velrenix.babyfashion.R.id.sb_txtshadow_opacity);
                                                                                                            if (sb_TxtShadow_Opacity != null) {
                                                                                                                // The text-color panel binding gathers both row
                                                                                                                // containers and all six color, shadow and opacity
                                                                                                                // bars found inside vst_tcolor_view.
                                                                                                                TextColorPanelBinding vstTcolorViewBinding = new TextColorPanelBinding((LinearLayout) vst_Tcolor_View,
                                                                                                                        ln_Sb_TxtColor,
                                                                                                                        ln_Sb_TxtShadow_Color,
                                                                                                                        sb_TxtColor,
                                                                                                                        sb_TxtColor_Opacity,
                                                                                                                        sb_TxtColor_Sec,
                                                                                                                        sb_TxtShadow_Color,
                                                                                                                        sb_TxtShadow_Color_Sec,
                                                                                                                        sb_TxtShadow_Opacity
                                                                                                                );
                                                                                                                i = com.velrenix.babyfashion.R.id.vts_tbg_view;
                                                                                                                View vts_Tbg_View = ViewBinder.findChildViewById(root, com.velrenix.babyfashion.R.id.vts_tbg_view);
                                                                                                                if (vts_Tbg_View != null) {
                                                                                                                    i = com.velrenix.babyfashion.R.id.ln_txtbg_con;
                                                                                                                    LinearLayout ln_Txtbg_Con = (LinearLayout) ViewBinder.findChildViewById(vts_Tbg_View, com.velrenix.babyfashion.R.id.ln_txtbg_con);
                                                                                                                    if (ln_Txtbg_Con != null) {
                                                                                                                        i = com.velrenix.babyfashion.R.id.sb_txtbg_opacity;
                                                                                                                        SeekBar sb_TxtBg_Opacity = (SeekBar) ViewBinder.findChildViewById(vts_Tbg_View, com.velrenix.babyfashion.R.id.sb_txtbg_opacity);
                                                                                                                        if (sb_TxtBg_Opacity != null) {
                                                                                                                            // Built with the same FontTabsBinding type as the
                                                                                                                            // font panel but from the background panel's
                                                                                                                            // container and opacity bar.
                                                                                                                            FontTabsBinding vtsTbgViewBinding = new FontTabsBinding((LinearLayout) vts_Tbg_View,
                                                                                                                                    ln_Txtbg_Con,
                                                                                                                                    sb_TxtBg_Opacity, 19,0);
                                                                                                                            // The layout root must be a ConstraintLayout; this
                                                                                                                            // is the only success path, and it returns it after
                                                                                                                            // `binding` is assigned.
                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                                            binding =
                                                                                                                                    new ToolbarBinding(
                                                                                                                                            constraintLayout,
                                                                                                                                            adConatiner,
                                                                                                                                            iB_St_Font,
                                                                                                                                            iB_St_Keypad,
                                                                                                                                            iB_St_Tbg,
                                                                                                                                            iB_St_Tcolor,
                                                                                                                                            iB_Tf_Apply,
                                                                                                                                            iB_Tf_Discard,
                                                                                                                                            topbar,
                                                                                                                                            v_St_Divider,
                                                                                                                                            vstFontViewBinding,
                                                                                                                                            vstTcolorViewBinding,
                                                                                                                                            vtsTbgViewBinding);
                                                                                                                            return constraintLayout;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package-qualified entry name. For example, if ib_st_tbg is
            // absent, `i` was last set to that id, so the message ends in ":id/ib_st_tbg".
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }

    /** Global layout listener attached to the root view. */
    public final GlobalLayoutHandler layoutListener = new GlobalLayoutHandler(4, this);

        /** Text watcher for the edit text. */
        public final TextPreviewWatcher textWatcher = new TextPreviewWatcher(1, this);

        // ──────────────────────────────────────────────
        // Lifecycle
        // ──────────────────────────────────────────────

        @Override
        public final void onPause() {
            super.onPause();
            // Drops the fontView reference whenever the fragment pauses.
            fontView = null;
        }

        // ──────────────────────────────────────────────
        // Lifecycle: show keyboard
        // ──────────────────────────────────────────────

        @Override
        public final void onStart() {
            super.onStart();

            // Needs editText, which onViewCreated assigns, because the keyboard is shown for it
            // below; getActivity() must not be null. The toggle shows a hidden keyboard, and the show keeps it up.
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        @Override
        public final void onDestroyView() {
            // Requires the fragment to still have its activity here, because the listener is
            // removed through the window's decor view.
            super.onDestroyView();
            // The layout listener moved to the window's observer when the view was attached.
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }

        // ──────────────────────────────────────────────
        // View Creation & Setup
        // ──────────────────────────────────────────────

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            // Order matters: initializeCallbacks assigns the fields that every later call reads.
            // configureColorBars must run before configureCurrentTextRow, because it sets bar
            // progress while styledTextView is still null and no listener is attached yet.
            initializeCallbacks(view);
            configureColorBars();
            configureOpacityBars();
            // The watcher is attached before configureCurrentTextRow restores saved text, so that
            // restore goes through the watcher too.
            editText.addTextChangedListener(textWatcher);
            // Alpha zero hides the field, but it still takes focus and keyboard input.
            editText.setAlpha(0.0f);
            setupToolbarButtons();
            // Needs backgroundContainer from initializeCallbacks. It returns early, adding
            // nothing, if the fragment has no activity or context.
            loadBackgrounds();
            configureCurrentTextRow();
        }

        private void initializeCallbacks(View view) {
        Context context = getActivity();
        // Runs before setupToolbarButtons builds the font pager adapter, so FontCatalog.fontFiles
        // is already filled when the adapter is created.
        loadFontList(context);

        binding.applyButton.setOnClickListener(this);
        binding.discardButton.setOnClickListener(this);

        // Passes the toolbar layout from the binding as the container for the banner.
        ActivityUtils.loadBanner(getContext(), binding.toolbarLayout);

        // These lookups search the fragment's root by id, so the fields point at the same widgets
        // already held inside `binding`.
        backgroundContainer = view.findViewById(R.id.ln_txtbg_con);
        fontPager = view.findViewById(R.id.vp_st_font);
        dotIndicator = view.findViewById(R.id.di_st_font);

        textColorSeekBar = view.findViewById(R.id.sb_txtcolor);
        textOpacitySeekBar = view.findViewById(R.id.sb_txtcolor_opacity);
        shadowColorSeekBar = view.findViewById(R.id.sb_txtshadow_color);
        shadowOpacitySeekBar = view.findViewById(R.id.sb_txtshadow_opacity);
        bgOpacitySeekBar = view.findViewById(R.id.sb_txtbg_opacity);
        textColorSecSeekBar = view.findViewById(R.id.sb_txtcolor_sec);
        shadowColorSecSeekBar = view.findViewById(R.id.sb_txtshadow_color_sec);

        editText = view.findViewById(R.id.edit_text);
        mainView = view.findViewById(R.id.rl_st_main_view);

        this.textMenuContentView = view.findViewById(R.id.text_menu_content_view);
        // Registered on this view's observer; onDestroyView removes it from the decor view's
        // observer instead.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

    }

        /**
         * Loads available font names from the assets/fonts folder.
         */
        private void loadFontList(Context context) {
            try {
                // On IOException, FontCatalog.fontFiles keeps its earlier value. The field is static
                // and shared by every instance.
                FontCatalog.fontFiles = context.getAssets().list("fonts");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Wires up all toolbar buttons, tags, icons and click listeners.
         */
        private void setupToolbarButtons() {

            // Preselects the keypad button to match DEFAULT_TAB before selectTab runs.
            binding.keypadButton.setSelected(true);
            binding.keypadButton.setOnClickListener(this);
            binding.fontButton.setOnClickListener(this);
            binding.textColorButton.setOnClickListener(this);
            binding.textBackgroundButton.setOnClickListener(this);

            UiUtils.applyButtonTint(binding.keypadButton,com.velrenix.babyfashion.R.drawable.ic_keyboard_);
            UiUtils.applyButtonTint(binding.fontButton,com.velrenix.babyfashion.R.drawable.ic_text_font);
            UiUtils.applyButtonTint(binding.textColorButton,com.velrenix.babyfashion.R.drawable.ic_text_color_style);
            UiUtils.applyButtonTint(binding.textBackgroundButton,com.velrenix.babyfashion.R.drawable.ic_text_background);

            // Each tag equals a TAB_ constant, and onClick passes it to selectTab.
            binding.keypadButton.setTag(0);
            binding.fontButton.setTag(1);
            binding.textColorButton.setTag(2);
            binding.textBackgroundButton.setTag(3);

            // The adapter gets both this fragment and the activity. The dot indicator is bound
            // only after the pager has its adapter.
            fontPager.setAdapter(new FontPagerAdapter(this, this.getActivity()));
            dotIndicator.setViewPager(fontPager);
        }

        /**
         * Configures the color-picker SeekBars (text color + shadow color) and tints the opacity bars.
         */
        private void configureColorBars() {
            // A maximum of 40 gives progress values 0–40, which onProgressChanged uses directly as
            // an index into FontCatalog.colors. That array therefore needs at least 41 entries.
            textColorSecSeekBar.setMax(40);
            shadowColorSecSeekBar.setMax(40);
            // The secondary bars get an empty thumb, so only the main bars show a color thumb.
            textColorSecSeekBar.setThumb(ContextCompat.getDrawable(getActivity(), com.velrenix.babyfashion.R.drawable.empty_bg));
            shadowColorSecSeekBar.setThumb(ContextCompat.getDrawable(getActivity(), com.velrenix.babyfashion.R.drawable.empty_bg));

            this.textColorSeekBar.setMax(40);
            this.shadowColorSeekBar.setMax(40);
            UiUtils.tintSeekBar(this.bgOpacitySeekBar);
            UiUtils.tintSeekBar(this.shadowOpacitySeekBar);
            UiUtils.tintSeekBar(this.textOpacitySeekBar);

            this.textColorSecSeekBar.setOnSeekBarChangeListener(this);
            this.shadowColorSecSeekBar.setOnSeekBarChangeListener(this);
            this.textColorSeekBar.setOnSeekBarChangeListener(this);
            // Starts the thumb at color index 0, matching the bar's initial progress.
            this.textColorSeekBar.setThumb(FontCatalog.colorThumb(getResources(), 0));

            // The progress is set before the listener is attached, so no callback fires:
            // onProgressChanged would dereference styledTextView, which does not exist yet. Full
            // opacity is only the bar's position; the preview is not touched here.
            this.textOpacitySeekBar.setProgress(this.textOpacitySeekBar.getMax());
            this.textOpacitySeekBar.setOnSeekBarChangeListener(this);
            this.shadowColorSeekBar.setOnSeekBarChangeListener(this);
            this.shadowColorSeekBar.setThumb(FontCatalog.colorThumb(getResources(), 0));
            // The halfway position maps to shadow size 0 in onProgressChanged. Because the
            // listener is attached afterwards, setShadowSize is not called at setup.
            this.shadowOpacitySeekBar.setProgress(this.shadowOpacitySeekBar.getMax() / 2);
            this.shadowOpacitySeekBar.setOnSeekBarChangeListener(this);
        }

        /**
         * Configures the text background opacity seek bar.
         */
        private void configureOpacityBars() {
            // Set before the listener for the same reason. The bar starts at its max.
            this.bgOpacitySeekBar.setProgress(this.bgOpacitySeekBar.getMax());
            // From here on, every bar change applies to the preview through onProgressChanged,
            // including programmatic setProgress calls.
            this.bgOpacitySeekBar.setOnSeekBarChangeListener(this);
        }

        /**
         * Adds the styled text view, restores state from any previously saved styled text,
         * opens the keypad panel and tints the apply button.
         */
        private void configureCurrentTextRow() {
            // Each call creates a fresh preview view inside mainView; apply later detaches it from
            // there.
            styledTextView = new StyledTextView(getActivity());
            mainView.addView(styledTextView);
            // Starts in the false state; the apply branch of onClick switches it to true once the
            // view moves to the editor.
            styledTextView.setIsResponse(false);

            // A static field shared with other code: when non-null, its text and every style value
            // are copied onto the new preview.
            if (FontCatalog.currentText != null) {
                // Because the text watcher is already attached, setText here triggers it as if the
                // user had typed.
                this.editText.setText(FontCatalog.currentText.getText());
                this.styledTextView.setText(FontCatalog.currentText.getText());
                this.styledTextView.setFont(FontCatalog.currentText.getFontNum());
                this.styledTextView.setTextAlpha(FontCatalog.currentText.getTextAlpha());
                this.styledTextView.setAlpha(FontCatalog.currentText.getMyAlpha());
                this.styledTextView.setTextColor(FontCatalog.currentText.getTextColor());
                this.styledTextView.setShadowAlpha(FontCatalog.currentText.getShadowAlpha());
                this.styledTextView.setShadowSize(FontCatalog.currentText.getShadowSize());
                this.styledTextView.setShadowColor(FontCatalog.currentText.getShadowColor());
                this.styledTextView.setTextBackground(FontCatalog.currentText.getTextBackground());
            }

            // open Keypad Panel
            this.selectedTab = DEFAULT_TAB;
            // Opens the keypad tab, which shows the keyboard and focuses editText.
            selectTab(this.selectedTab);

            // tint the apply button with the primary color
            AppCompatImageButton ibTfApply = this.binding.applyButton;
            Context context = ibTfApply.getContext();
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, typedValue.data holds the final theme color value.
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            int iColorPrimary = typedValue.data;

            // mutate() gives this button its own drawable state, so the color filter does not tint
            // other users of ic_done.
            Drawable drawable = ContextCompat.getDrawable(
                    ibTfApply.getContext(),
                    R.drawable.ic_done).mutate();
            // SRC_ATOP keeps the icon's shape and paints it in the theme's primary color.
            drawable.setColorFilter(iColorPrimary, PorterDuff.Mode.SRC_ATOP);
            ibTfApply.setImageDrawable(drawable);
            ibTfApply.setBackgroundResource(R.drawable.btn_selector);
        }

    /**
         * Loads background textures into the horizontal scroll container.
         */
        private void loadBackgrounds() {
            if (getActivity() == null || getContext() == null) {
                Log.d("TextFragment", "loadBackgrounds: activity or context is null");
                return;
            }

            // Sizes derive from UiUtils.screenHeight using integer division. For 1200, margin is
            // 10, height 100 and width (int)(100 * 190 / 94.0) = 202, which keeps a 190:94 aspect
            // ratio.
            int baseMargin = UiUtils.screenHeight / 120;
            int baseHeight = UiUtils.screenHeight / 12;
            int baseWidth = (int) ((baseHeight * 190) / 94.0f);

            // One LayoutParams instance is shared by every background button, so all of them get
            // the same size and margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(baseWidth, baseHeight);
            // The horizontal margins are twice the vertical ones; at a screen height of 1200 that
            // gives 20 left and right and 10 top and bottom.
            params.setMargins(baseMargin * 2, baseMargin, baseMargin * 2, baseMargin);

            try {
                // Lists the asset folder once; the file order decides each button's tag.
                String[] assetFiles = getActivity().getAssets().list("imagess/ground");
                if (assetFiles != null && assetFiles.length > 0) {
                    Log.d("TextFragment", "loadBackgrounds: image size :" + assetFiles.length);

                    for (int i = 0; i < assetFiles.length; i++) {
                        ImageButton imageButton = new ImageButton(getActivity());
                        // Glide resolves this URI form against the app's assets folder.
                        String assetUri = "file:///android_asset/imagess/ground/" + assetFiles[i];

                        RequestBuilder requestBuilder = Glide.with(MyApp.getInstance()).load(assetUri);
                        requestBuilder.into(new ViewDrawableTarget(imageButton, new MultiCallback(2)));

                        // Added first; the shared params then replace whatever default params the
                        // container gave it.
                        backgroundContainer.addView(imageButton);
                        imageButton.setLayoutParams(params);
                        // The tag is the file's position in assetFiles, from 0 up; this is the
                        // only data the click listener gets about which background was chosen.
                        imageButton.setTag(i);
                        // A new listener is created for each button.
                        imageButton.setOnClickListener(new TextBackgroundClickListener(0, this));
                    }
                } else {
                    Log.d("TextFragment", "loadBackgrounds: image size :zero");
                }
            } catch (Exception e) {
                // An exception stops the loop, but buttons added before it stay in the container.
                Log.d("TextFragment", "loadBackgrounds: " + e.getMessage());
            }
        }

        /**
         * Shows the panel and content panel for the given tab index.
         *
         * @param index the tab to select (TAB_KEYPAD / TAB_FONT / TAB_TCOLOR / TAB_TBG)
         */
        public final void selectTab(int index) {
            // Every call first clears all four selections and hides all three panels, so only the
            // branch below decides what is visible. An index outside 0–3 leaves every button
            // deselected and every panel hidden.
            binding.keypadButton.setSelected(false);
            binding.fontButton.setSelected(false);
            binding.textColorButton.setSelected(false);
            binding.textBackgroundButton.setSelected(false);
            binding.brushPanel.getRoot().setVisibility(View.GONE);
            binding.colorPicker.root.setVisibility(View.GONE);
            binding.textPanel.getRoot().setVisibility(View.GONE);
            // The keyboard stays up only for the keypad tab; every other index hides it.
            FontCatalog.setKeyboardVisible(getActivity(), editText, index == TAB_KEYPAD);
            // The menu content area is made visible on every call, whichever tab is chosen.
            this.textMenuContentView.setVisibility(View.VISIBLE);

            // The mapping runs keypad to keyboard plus focus, font to brushPanel, text color to
            // colorPicker, and text background to textPanel.
            switch (index) {
                case TAB_KEYPAD:
                    binding.keypadButton.setSelected(true);
                    editText.requestFocus();
                    break;
                case TAB_FONT:
                    binding.fontButton.setSelected(true);
                    binding.brushPanel.getRoot().setVisibility(View.VISIBLE);
                    break;
                case TAB_TCOLOR:
                    binding.textColorButton.setSelected(true);
                    binding.colorPicker.root.setVisibility(View.VISIBLE);
                    break;
                case TAB_TBG:
                    binding.textBackgroundButton.setSelected(true);
                    binding.textPanel.getRoot().setVisibility(View.VISIBLE);
                    break;
            }
        }

    // ── B. User Interaction (Clicks) ────────────────────────

    @Override
    public final void onClick(View v) {
        // The tab buttons are matched against R.id constants, while apply and discard are matched
        // against the ids of the bound buttons.
        int id = v.getId();

        if (id == R.id.ib_st_keypad
                || id == R.id.ib_st_font
                || id == R.id.ib_st_tcolor
                || id == R.id.ib_st_tbg) {

            // Each tag was set in setupToolbarButtons as a boxed Integer, and the cast unboxes it
            // to the tab index.
            ImageButton btn = (ImageButton) v;
            selectTab((int) btn.getTag());

        } else if (id == binding.discardButton.getId()) {

            // discardButton only closes the keyboard and leaves this fragment. applyButton does the
            // same and then also hands the preview over to the editor.
            FontCatalog.setKeyboardVisible(getActivity(), editText, false);
            popBackStackSafely("TextFrament");

        } else if (id == binding.applyButton.getId()) {

            // Apply closes the keyboard and pops the back stack exactly as discard does;
            // everything below is added only for apply.
            FontCatalog.setKeyboardVisible(getActivity(), editText, false);
            popBackStackSafely("TextFrament");

            // With empty text, apply behaves like discard, and the preview stays in mainView.
            if (editText.getText().toString().length() > 0) {

                // A view may have only one parent, so it must leave mainView before the editor's
                // text layer can add it; adding it while attached would throw
                // IllegalStateException.
                mainView.removeView(styledTextView);
                EditorCallback editorHost = this.listener;
                if (editorHost != null) {
                    StyledTextView textView = styledTextView;
                    // The host's editor and its fragment or binding may be null; in that case the
                    // preview is detached but not added anywhere.
                    EditorFragment editorFragment = ((EditorActionHandler) editorHost).editor.editorFragment;
                    if (editorFragment != null) {
                        EditorFragmentBinding editorBinding = editorFragment.binding;
                        if (editorBinding != null) {
                            editorBinding.textLayer.addView(textView);
                        }
                    }
                }
                // Runs even when the editor's text layer was not reached, as long as the text is
                // non-empty.
                styledTextView.setIsResponse(true);
                styledTextView.setActive(true);

            }
        }
    }

    // ── C. Transparency / SeekBar Changes ───────────────────

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic setProgress calls, such as those from the secondary
        // bars, also apply their effect.
        int id = seekBar.getId();

        if (id == R.id.sb_txtbg_opacity) {

            // The alpha is progress scaled to 0–255 with integer division; the view alpha is the
            // same ratio as a float. For a max of 100 and progress 50, applyAlpha receives 127 and
            // setAlpha receives 0.5.
            applyAlpha(styledTextView, progress * 255 / bgOpacitySeekBar.getMax());
            styledTextView.setAlpha((float) progress / bgOpacitySeekBar.getMax());

        } else if (id == R.id.sb_txtcolor) {

            // Progress is used as the index into FontCatalog.colors, and the thumb is redrawn to
            // show the chosen color.
            styledTextView.setTextColor(FontCatalog.colors[progress]);
            textColorSeekBar.setThumb(FontCatalog.colorThumb(getResources(), progress));

        } else if (id == R.id.sb_txtcolor_sec) {

            // Mirrors this bar onto the main text-color bar, whose own callback then sets the
            // color. The equality check skips a redundant set, and the main bar never writes back,
            // so the two bars cannot loop.
            if (textColorSeekBar.getProgress() != progress) {
                textColorSeekBar.setProgress(progress);
            }

        } else if (id == R.id.sb_txtcolor_opacity) {

            // Text opacity is the plain ratio of progress to max, from 0.0 to 1.0.
            styledTextView.setTextAlpha((float) progress / (float) textOpacitySeekBar.getMax());

        } else if (id == R.id.sb_txtshadow_color) {

            styledTextView.setShadowColor(FontCatalog.colors[progress]);
            shadowColorSeekBar.setThumb(FontCatalog.colorThumb(getResources(), progress));

        } else if (id == R.id.sb_txtshadow_color_sec) {

            // Works the same way as the text-color secondary bar, forwarding to
            // shadowColorSeekBar.
            if (shadowColorSeekBar.getProgress() != progress) {
                shadowColorSeekBar.setProgress(progress);
            }

        } else if (id == R.id.sb_txtshadow_opacity) {

            // Shadow size is 1 - 2·progress/max, running from 1.0 at 0 to -1.0 at max. For a max
            // of 100: progress 25 gives 0.5, progress 50 gives 0, and progress 75 gives -0.5.
            styledTextView.setShadowSize(
                    ((progress / (float) shadowOpacitySeekBar.getMax()) * 2.0f - 1.0f) * -1.0f);
        }
    }

    /**
     * Touch start and stop are deliberate no-ops, because each value is applied as it changes.
     */
    @Override public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override public final void onStopTrackingTouch(SeekBar seekBar) { }
}
