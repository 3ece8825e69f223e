package app.editor;

import android.os.Bundle;

public final class SuitPagerAdapter extends androidx.fragment.app.t0_2 {
    public SuitPagerAdapter(androidx.fragment.app.n0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return StickersFragment.pageCount;
    }

    @Override
    public final androidx.fragment.app.u_2 l(int position) {
        // Pages are numbered from 1 in the "object" argument, so position 0 becomes page 1.
        int page = position + 1;
        StickersFragment.ItemFragment itemFragment = new StickersFragment.ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("object", page);
        itemFragment.c0(bundle);
        return itemFragment;
    }

    @Override
    public final CharSequence d(int position) {
        // titles must hold at least pageCount entries, one per position.
        return StickersFragment.titles[position];
    }
}
