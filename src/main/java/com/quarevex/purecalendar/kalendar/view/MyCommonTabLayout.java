/*
 * Bottom tab bar built on the third-party CommonTabLayout that can hide every tab title so only
 * icons show. The chosen visibility is kept in a field and applied again after each setTabData
 * call. Tabs created by later data therefore match the current choice.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 首页底部导航栏，可以隐藏标签文字只显示图标。
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /**
     * Defaults to visible. It applies to the tabs present now and to tabs created by any later
     * setTabData call.
     */
    private boolean tabTextVisible = true;

    public MyCommonTabLayout(Context context) {
        super(context);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabTxtVisOrGone(boolean visible) {
        tabTextVisible = visible;
        applyTabTextVisibility();
    }

    /**
     * 与父类同一擦除签名，接收 ArrayList&lt;TabEntity&gt;。
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setTabData(ArrayList tabEntitys) {
        // The superclass has to build the tabs first, so that getTabCount and getTitleView in the
        // loop below refer to the new data.
        super.setTabData(tabEntitys);
        applyTabTextVisibility();
    }

    private void applyTabTextVisibility() {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setVisibility(tabTextVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 底部标签数据：标题与选中/未选中图标。
     */
    public interface TabEntity extends CustomTabEntity {
    }
}
