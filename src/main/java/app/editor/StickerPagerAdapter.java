/*
 * Builds one StickersFragment.ItemFragment per sticker category, reading the count and titles from
 * StickersFragment's static pageCount and titles. Both are assigned together at the end of a
 * successful parse, so the adapter keeps no data of its own.
 */
package app.editor;

import android.os.Bundle;

public final class StickerPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public StickerPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        // setupViewPager installs a new adapter after each parse, so this count matches the titles
        // set in the same parse.
        return StickersFragment.pageCount;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        // Pages are numbered from 1 in the "object" argument, so position 0 becomes page 1.
        int page = position + 1;
        StickersFragment.ItemFragment itemFragment = new StickersFragment.ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("object", page);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titles must hold at least pageCount entries, one per position.
        return StickersFragment.titles[position];
    }
}
