/*
 * Pages the font catalog six fonts at a time for TextFragment. Each page is a freshly inflated
 * layout with six buttons, each showing the current brand name in one font, tagged with that
 * font's index and wired to the owner's shared click action. Buttons past the end of the catalog
 * are hidden, and the page view itself is the key that ViewPager gets back.
 */
package app.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;
import app.ui3.FontCatalog;
import app.ui3.TypefaceCache;
import app.util.ClickAction;

import com.velrenix.babyfashion.R;

public final class FontPagerAdapter extends PagerAdapter {

    public final TextFragment owner;
    public final Context context;

    /**
     * The activity is kept only as a Context for the layout inflater.
     */
    public FontPagerAdapter(TextFragment owner, androidx.fragment.app.FragmentActivity activity) {
        this.owner = owner;
        context = activity;
    }

    @Override
    public final int getCount() {

        // Rounds up so a partial last page is counted. With 14 fonts, 14 / 6 = 2 with remainder 2,
        // giving 3 pages; with 0 fonts the count is 0.
        int pages = FontCatalog.fontFiles.length / 6;
        if (FontCatalog.fontFiles.length % 6 != 0) {
            pages =pages+1;
        }

        return pages;

    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // Matches because instantiateItem returns the page view itself as the key object.
        return arg0 == arg1;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; container.addView below attaches it.
        View pageView = inflater.inflate(R.layout.font_pager_adapter, null, false);
        int id;
        Button fontButton1 = pageView.findViewById(R.id.btn_st_font_0);
        Button fontButton3 = pageView.findViewById(R.id.btn_st_font_1);
        Button fontButton5 = pageView.findViewById(R.id.btn_st_font_2);
        Button fontButton7 = pageView.findViewById(R.id.btn_st_font_3);
        Button fontButton9 = pageView.findViewById(R.id.btn_st_font_4);
        Button fontButton11 = pageView.findViewById(R.id.btn_st_font_5);

        fontButton1.setTextSize(15.f);
        fontButton3.setTextSize(15.f);
        fontButton5.setTextSize(15.f);
        fontButton7.setTextSize(15.f);
        fontButton9.setTextSize(15.f);
        fontButton11.setTextSize(15.f);

        // Index of the page's first font, so page 2 starts at 12. For any position below getCount
        // this stays below the catalog length, which is why the first button has no hiding branch.
        id = position * 6;

        // Refreshes brandName from the text field only when the field holds text; otherwise the
        // last name is reused. Pages already built keep the text they had when they were created.
        if (owner.editText != null && owner.editText.getText().toString() != null &&
                owner.editText.getText().toString().length() > 0) {
            owner.brandName = owner.editText.getText().toString();
        }
        // One listener instance is shared by all buttons; each button's Integer tag carries its
        // font index.
        ClickAction listener = owner.clickAction;
        if (id < FontCatalog.fontFiles.length) {
            fontButton1.setTag(id);
            // Font 0 uses the default typeface in normal style instead of a file under fonts/.
            if (id == 0) {
                fontButton1.setTypeface(null, Typeface.NORMAL);
            } else {
                fontButton1.setTypeface(TypefaceCache.getTypeface(owner.getActivity(), "fonts/" + FontCatalog.fontFiles[id]));
            }
            fontButton1.setText(owner.brandName);
            fontButton1.setOnClickListener(listener);
        }
        // With 14 fonts, page 2 fills indices 12 and 13, and the buttons for 14 to 17 fall into
        // the else branches and are set to GONE.
        if (id + 1 < FontCatalog.fontFiles.length) {
            fontButton3.setTag(id + 1);
            fontButton3.setTypeface(TypefaceCache.getTypeface(owner.getActivity(), "fonts/" + FontCatalog.fontFiles[id + 1]));
            fontButton3.setText(owner.brandName);
            fontButton3.setOnClickListener(listener);
        } else {
            fontButton3.setVisibility(View.GONE);
        }
        if (id + 2 < FontCatalog.fontFiles.length) {
            fontButton5.setTag(id + 2);
            fontButton5.setTypeface(TypefaceCache.getTypeface(owner.getActivity(),"fonts/" + FontCatalog.fontFiles[id +2]));
            fontButton5.setText(owner.brandName);
            fontButton5.setOnClickListener(listener);
        } else {

            fontButton5.setVisibility(View.GONE);
        }
        if (id + 3 < FontCatalog.fontFiles.length) {
            fontButton7.setTag(id + 3);
            fontButton7.setTypeface(TypefaceCache.getTypeface(owner.getActivity(), "fonts/" + FontCatalog.fontFiles[id + 3]));
            fontButton7.setText(owner.brandName);
            fontButton7.setOnClickListener(listener);
        } else {
            fontButton7.setVisibility(View.GONE);
        }
        if (id + 4 < FontCatalog.fontFiles.length) {
            fontButton9.setTag(id + 4);
            fontButton9.setTypeface(TypefaceCache.getTypeface(owner.getActivity(), "fonts/" + FontCatalog.fontFiles[id + 4]));
            fontButton9.setText(owner.brandName);
            fontButton9.setOnClickListener(listener);
        } else {
            fontButton9.setVisibility(View.GONE);
        }
        if (id + 5 < FontCatalog.fontFiles.length) {
            fontButton11.setTag(id + 5);
            fontButton11.setTypeface(TypefaceCache.getTypeface(owner.getActivity(), "fonts/" + FontCatalog.fontFiles[id + 5]));
            fontButton11.setText(owner.brandName);
            fontButton11.setOnClickListener(listener);
        } else {
            fontButton11.setVisibility(View.GONE);
        }

        // The adapter adds its own page to the container, as PagerAdapter requires.
        container.addView(pageView);
        return pageView;
    }

    /**
     * Assumes the container is a ViewPager and removes the page added in instantiateItem.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position,
                            Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
