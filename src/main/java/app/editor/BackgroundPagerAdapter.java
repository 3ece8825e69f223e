/*
 * Feeds BackgroundFragment's ViewPager. Each position gets a new BackgroundPageFragment with its
 * 1-based number in posarg, and the titles and count come from BackgroundFragment.categoryTitles.
 * Because that list is static, it must be filled before the pager asks for its count.
 */
package app.editor;

import android.os.Bundle;

public final class BackgroundPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public BackgroundPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        androidx.fragment.app.Fragment page = new BackgroundFragment.BackgroundPageFragment();
        Bundle bundle = new Bundle();
        // Page arguments are 1-based: position 0 gets posarg 1, position 4 gets posarg 5.
        bundle.putInt("posarg", position + 1);
        page.setArguments(bundle);
        return page;
    }

    @Override
    public final int getCount() {
        // Page count and page titles both come from the static categoryTitles, so they always stay
        // in step.
        return BackgroundFragment.categoryTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // position is 0-based here, unlike posarg, so position 0 is the first title.
        return (CharSequence) BackgroundFragment.categoryTitles.get(position);
    }
}
