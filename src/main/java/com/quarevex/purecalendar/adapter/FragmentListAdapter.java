/*
 * Pages a fixed list of fragments through FragmentStatePagerAdapter, taking the count and each
 * page straight from the list passed to the constructor.
 */
package com.quarevex.purecalendar.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    private List<Fragment> fragments;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container,  position,object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * POSITION_NONE marks every page as stale on notifyDataSetChanged, so the pager destroys all
     * current pages and rebuilds them from the list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
