package app.editor;

import android.os.Bundle;

public final class SuitPagerAdapter2 extends androidx.fragment.app.t0_2 {
    public SuitPagerAdapter2(androidx.fragment.app.n0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final androidx.fragment.app.u_2 l(int i10) {
        androidx.fragment.app.u_2 page = new BackgroundFragment.BackgroundPageFragment();
        Bundle bundle = new Bundle();
        // Page arguments are 1-based: position 0 gets posarg 1, position 4 gets posarg 5.
        bundle.putInt("posarg", i10 + 1);
        page.c0(bundle);
        return page;
    }

    @Override
    public final int c() {
        // Page count and page titles both come from the static suitIds, so they always stay in
        // step.
        return BackgroundFragment.suitIds.size();
    }

    @Override
    public final CharSequence d(int i10) {
        return (CharSequence) BackgroundFragment.suitIds.get(i10);
    }
}
