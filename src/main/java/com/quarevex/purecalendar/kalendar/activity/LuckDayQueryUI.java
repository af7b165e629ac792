/*
 * Shows the lucky-day query screen: a tab strip over a ViewPager with one LuckDayQueryFrag per
 * entry of tabTitles, plus an optional grid of third-party links read from the local database.
 * initData reads the is_yi extra (true when absent) to pick the title and whether the toggle is
 * shown, loads lucky days into luckDays, sets showAd from ad control entry 207, builds the pages
 * and then the link grid, and starts loading a full-screen ad that onResume later asks to show.
 * Every back path, whether arrow, date area or system back, logs the same analytics event before
 * leaving.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.bean.GridItemBean;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglidb;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.FragmentListAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.kalendar.fragment.LuckDayQueryFrag;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:查吉日
 */
public class LuckDayQueryUI extends BaseActivity {


    /**
     * Each title becomes both a tab label and the argument of its page's fragment, so pager
     * position i is always tabTitles[i].
     */
    String[] tabTitles={"热门","婚姻","生活","工商","建筑","祭祀"};
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager vpWeb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    public boolean showAd =true;
    @BindView(R.id.rv_luck)
    RecyclerView mRecycleView;

    public List<LuckDayDaoEntity> luckDays=new ArrayList<>() ;
    private List<Fragment> fragments=new ArrayList<>();

    /**
     * Filled only by loadThirdLinks and read by position in onThirdLinkClicked; it is never
     * cleared, so a second loadThirdLinks call would append duplicates.
     */
    List<GridItemBean> gridItems=new ArrayList<>();
    private void loadThirdLinks(){
        // An empty result returns before the RecyclerView gets a layout manager or adapter,
        // leaving that grid empty; the same happens below if every row was skipped.
        List<ThirdpartyEntity> thirdPartys = LitePal.where("location = ?", "查吉日").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(thirdPartys)){
            for (ThirdpartyEntity entity : thirdPartys) {

                if (OtherUtils.isEmpty(entity)){
                    continue;
                }

                List<String> icon = entity.getIcon();
                List<String> link = entity.getLink();
                // Only the first icon and first link are used; a missing or empty list becomes an
                // empty string and the item is still added.
                String realIcon = OtherUtils.isEmpty(icon)?"":icon.get(0);
                String realLink = OtherUtils.isEmpty(link)?"":link.get(0);
                // Entries marked "关闭" are dropped only while App.adClosed is set.
                // Otherwise they still show.
                if ("关闭".equals(entity.getState())&&App.adClosed){
                    continue;
                }
                gridItems.add(new GridItemBean(0, realIcon, entity.getTitle(), entity.getTag(), true, OtherUtils.isNotEmpty(entity.getTag()), realLink, entity.hasInAd(), entity.hasOutAd()));

            }
        }else {
            return;
        }
        if (OtherUtils.isEmpty(gridItems)) {
            return;
        }

        // Four columns, so six links fill one full row and two cells of the next.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        BaseRecyclerAdapter linkAdapter = new HuangLiLuckAdapter(this, R.layout.item_rv_third_link, gridItems);
        linkAdapter.attachTo(mRecycleView);
        linkAdapter.setOnItemClickListener((adapter, view, position) -> onThirdLinkClicked(adapter, view, position));
    }

    private void onThirdLinkClicked(BaseRecyclerAdapter adapter, View view, int i) {
        // The adapter was built over gridItems in the same order, so the clicked position indexes
        // the item directly.
        GridItemBean item = gridItems.get(i);
        String h5 = item.getH5();
        AdNavigator.openLink(this, h5, item.isHasInAd(), item.isHasOutAd());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The toggle opens a second copy of this screen with is_yi false; that copy hides the
        // toggle, so the chain stops at one level.
        boolean isyi=getIntent().getBooleanExtra("is_yi",true);
        if (isyi){
            setText(tvTitle,"吉日查询");
            setText(tvOpenClose,"忌");
            setVisibility(tvOpenClose, View.VISIBLE);

        }else{
            setText(tvTitle,"忌");
            setVisibility(tvOpenClose, View.GONE);

        }
        luckDays=new ArrayList<>();
        luckDays.addAll(Huanglidb.getLuckDaysFor3Month());
        AdControllEntity adControllEntity = OtherUtils.getAdControllEntity(207);
        // A missing control entry counts the same as one whose state is "关闭": both turn showAd
        // off, and nothing here turns it back on.
        if (adControllEntity == null || "关闭".equals(adControllEntity.getState())){
            showAd = false;
        }
        // Each fragment gets its tab title and the same is_yi flag, so both copies of the screen
        // build the same six pages in opposite mode.
        for(int i=0;i<tabTitles.length;i++){
           LuckDayQueryFrag realFragment=LuckDayQueryFrag.newInstance(tabTitles[i],isyi);
           fragments.add(realFragment);
        }
        FragmentListAdapter fragmentPagerAdapter=new FragmentListAdapter(getSupportFragmentManager(),fragments);
        vpWeb.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpWeb,tabTitles);
        vpWeb.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        loadThirdLinks();
      // Runs after the pages and grid are set up; the loaded ad is shown from onResume through
      // showPendingAd.
      FullMireVel.loadFullAd(this, 165);
    }

    @OnClick({R.id.iv_back, R.id.ll_main_date, R.id.tv_open_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_close:{
                 Intent intent=new Intent(this,LuckDayQueryUI.class);
                 intent.putExtra("is_yi",false);
                 startActivity(intent);
                break;
            }
            // The back arrow and the date area share one branch: log event 1056, then finish.
            case R.id.iv_back:
            case R.id.ll_main_date:
                // 查吉日返回按钮点击
                UmengUtils.onEvent("1056", "查吉日返回按钮\t点击");
                finish();
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        // 设置透明状态栏
        setTranslucentStatus();
    }

    @Override
    public void onBackPressed() {
        // 查吉日返回按钮点击
        UmengUtils.onEvent("1056", "查吉日返回按钮\t点击");
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(R.color.huangli_bg);
        FullMireVel.showPendingAd(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_luckdayquery;
    }
}
