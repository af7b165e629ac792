/*
 * Holds a SlidingTabLayout and a ViewPager that WebMultipleFragment_ViewBinding assigns by view
 * id. Its BaseFragment hooks return layout id 0 and have empty setup and ad teardown bodies.
 */
package com.quarevex.infoflow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.common.base.ui.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

public class WebMultipleFragment extends BaseFragment {
    @BindView(R.id.web_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_web_view)
    ViewPager vpWeb;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
