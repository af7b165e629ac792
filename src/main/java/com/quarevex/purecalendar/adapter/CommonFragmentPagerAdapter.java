/*
 * Pages a caller-supplied fragment list through FragmentStatePagerAdapter, showing a fragment when
 * its page is instantiated and hiding it, rather than removing it, when the page is destroyed.
 * getItemPosition answers POSITION_NONE for every page, so each notifyDataSetChanged makes the
 * pager rebuild the pages it holds. instantiateItem then checks the fragment super returns against
 * the list and swaps it when they differ. The list is held by reference, so a caller that edits it
 * must then call notifyDataSetChanged.
 */
package com.quarevex.purecalendar.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class CommonFragmentPagerAdapter     extends FragmentStatePagerAdapter {

    List<Fragment>  fragments     ;
    FragmentManager fragmentManager;

    public CommonFragmentPagerAdapter(FragmentManager fm,  List<Fragment>fragments) {
        super(fm);
        this.fragmentManager=fm;
        this.fragments     =fragments     ;
    }

    @NonNull
    @Override
    public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        LogUtils.i("CommonFragmentAdapter","adapter instantiateItem position="+position);
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A page the list no longer holds still fills its slot in super; destroy it there so the
        // list's page is added.
        if (fragment != fragments.get(position)) {
            super.destroyItem(container, position, fragment);
            fragment = (Fragment) super.instantiateItem(container, position);
        }
        // Committing while allowing state loss lets the show go through even after the host has
        // saved its state; this undoes the hide applied in destroyItem.
        fragmentManager    .beginTransaction().show(fragment).commitAllowingStateLoss();

        return fragment;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        LogUtils.i("CommonFragmentAdapter","adapter destroyItem position="+position);
        Fragment fragment = (Fragment    ) object;
        // super.destroyItem is not called, so the fragment stays attached to the manager and is
        // only hidden.
        fragmentManager .beginTransaction().hide(fragment)         .commitAllowingStateLoss();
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
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
