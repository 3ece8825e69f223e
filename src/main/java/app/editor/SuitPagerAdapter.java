/*
 * Pager adapter that creates one SuitPageFragment per entry of SuitFragment.categoryList and uses
 * the entry as the tab title.
 */
package app.editor;

import android.os.Bundle;

public final class SuitPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public SuitPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return SuitFragment.categoryList.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return  (CharSequence) SuitFragment.categoryList.get(position);
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        androidx.fragment.app.Fragment fragobj = new SuitFragment.SuitPageFragment();

        Bundle argobj = new Bundle();
        // The argument is 1-based; for example, position 0 gets "posarg" 1.
        argobj.putInt("posarg", position+1);
        fragobj.setArguments(argobj);
        return fragobj;
    }

}
