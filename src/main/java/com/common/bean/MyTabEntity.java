/*
 * Holds the title and the two icon values of one bottom-navigation tab and hands them to the tab
 * layout through the TabEntity getters; no setters exist, so a tab stays as constructed.
 */
package com.common.bean;

import com.quarevex.purecalendar.kalendar.view.MyCommonTabLayout;

/**
 * 底部导航的一个标签。后两个参数是选中/未选中图标的网络地址，标签栏只画本地图标，不保存。
 */
public class MyTabEntity implements MyCommonTabLayout.TabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * The title and both icon values are stored as given; a null title comes back as null from
     * getTabTitle.
     */
    public MyTabEntity(String title, int selectedIcon, int unSelectedIcon, String selectedIconUrl, String unSelectedIconUrl) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
