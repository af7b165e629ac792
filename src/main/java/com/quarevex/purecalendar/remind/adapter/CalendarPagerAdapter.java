/*
 * Serves a fixed list of fragments and titles to a ViewPager. A fragment is shown when its page is
 * created and only hidden when the page is destroyed, so pages keep their fragment instances.
 */
package com.quarevex.purecalendar.remind.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class CalendarPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles ;
    FragmentManager fragmentManager;

    public CalendarPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }


    @Override
    public Fragment instantiateItem(ViewGroup container, final int position) {
        LogUtils.i("FestivalPagerAdapter", "CalendarAllAdapter instantiateItem position=" + position);
        Fragment f = (Fragment) super.instantiateItem(container, position);
        // State-loss commits let paging continue after the host's state is saved instead of
        // throwing.
        fragmentManager.beginTransaction().show(f).commitAllowingStateLoss();
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.i("FestivalPagerAdapter", "CalendarAllAdapter destroyItem position=" + position);
        Fragment f = (Fragment) object;

        // super is not called, so the fragment is never detached; it stays added but hidden until
        // instantiateItem shows it again.
        fragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount() entries.
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages through
        // instantiateItem.
        return POSITION_NONE;
    }

}
