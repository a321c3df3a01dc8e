/*
 * Serves ExternalAppFragment pages to a ViewPager from the public pages list, which the caller
 * fills. getItem indexes that list directly, so positions run from 0 to its size minus one.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragments.ExternalAppFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per external app; the tabs show no titles.
 */
public class ExternalAppsPagerAdapter extends FragmentPagerAdapter {
    public final List<ExternalAppFragment> pages = new ArrayList<>();

    public ExternalAppsPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
