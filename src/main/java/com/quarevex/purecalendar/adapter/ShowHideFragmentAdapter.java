/*
 * Pages a fixed fragment list through FragmentStatePagerAdapter, but turns page creation into
 * showing a fragment and page destruction into hiding it. The fragments stay added to the
 * FragmentManager across page changes.
 */
package com.quarevex.purecalendar.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ShowHideFragmentAdapter extends FragmentStatePagerAdapter {

    public ShowHideFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    FragmentManager fragmentManager;
    List<Fragment> fragments;

    // 页面加载时调用
    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        // commitAllowingStateLoss lets the show go through even after the host has saved its
        // state, where commit would throw.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();

        return fragment;
    }

    // 页面销毁时调用
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super is not called, so the fragment is neither removed nor has its state saved. It is
        // only hidden, and instantiateItem shows it again when its page returns.
        Fragment fragment = (Fragment) object;
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
