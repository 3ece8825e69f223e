package app.editor;

import android.os.Bundle;

/**
 * Pages mirror SuitFragment.categoryList, and titles are the category names.
 */
public final class SuitPagerAdapter3 extends androidx.fragment.app.t0_2 {

    public SuitPagerAdapter3(androidx.fragment.app.n0_2 fm) {
        super(fm);
    }

    @Override
    public final int c() {
        return SuitFragment.categoryList.size();
    }

    @Override
    public final CharSequence d(int position) {
        return  (CharSequence) SuitFragment.categoryList.get(position);
    }

    @Override
    public final androidx.fragment.app.u_2 l(int position) {
        androidx.fragment.app.u_2 fragobj = new SuitFragment.SuitPageFragment();

        Bundle argobj = new Bundle();
        // Stored 1-based. SuitPageFragment subtracts 1.
        argobj.putInt("posarg", position+1);
        fragobj.c0(argobj);
        return fragobj;
    }

}
