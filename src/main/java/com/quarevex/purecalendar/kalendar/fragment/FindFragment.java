/*
 * Builds a page of sections from stored ThirdpartyEntity rows, each selected by a location string
 * through LitePal in initData: a top banner, a list in rvFind3, cards in rvFind1 and two icon
 * grids, with the grids and the banner hidden when their query returns nothing. Taps from the list
 * and both grids go through handleFindClick, which sends a known title to its own screen and
 * otherwise opens the row's link via AdNavigator; card taps go straight to AdNavigator.openLink. A
 * StickyScrollView listener hides the rl_tv bar on scroll and shows it again two seconds after
 * scrolling stops, using the canShowTitle and titleShown flags. A looping banner is paused and
 * restarted with the fragment, and each switch to visible asks for permissions and refreshes
 * App.todayImages.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.manager.PermissionManager;
import com.common.mzbanner.MZBannerView;
import com.common.mzbanner.holder.MZHolderCreator;
import com.common.mzbanner.holder.MZViewHolder;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.ImageLoader;
import com.common.util.InitUtils;
import com.common.util.OtherUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.ks.KsVideoActivity;
import com.quarevex.net.TodayImage;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.GridImageAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.discovery.activity.AboutUsActivity;
import com.quarevex.purecalendar.discovery.activity.SettingActivity;
import com.quarevex.purecalendar.kalendar.activity.CaculatorDateActivity;
import com.quarevex.purecalendar.kalendar.activity.LittleVideoActivity;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.remind.activity.AlarmClockActivity;
import com.quarevex.purecalendar.remind.activity.HealthTipsActivity;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {

    /**
     * Bar that any scroll hides and a scroll stop brings back after a delay; tapping miv_close
     * hides it through onBackToStar.
     */
    @BindView(R.id.rl_tv)
    RelativeLayout rl_tv;
    @BindView(R.id.rv_find1)
    RecyclerView rvFind1;
    @BindView(R.id.rv_find2)
    RecyclerView rvFind2;
    @BindView(R.id.rv_find3)
    RecyclerView rvFind3;
    @BindView(R.id.sc)
    StickyScrollView sc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Kept as a field because the banner click listener indexes into it by page position, and
     * onPause and onResume check its size.
     */
    private List<ThirdpartyEntity> bannerEntities;
    @BindView(R.id.iv_large1)
    MZBannerView ivLarge1;
    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;

    /**
     * Reassigned by each setupGrid call, so after initData it holds rvFind2's adapter if that grid
     * had rows, else rvGrid's if that one did, else null. The click listeners use the adapter
     * passed to them, not this field.
     */
    private HuangLiLuckAdapter gridAdapter;
    /**
     * Cleared when scrolling stops and set again one second after the delayed re-show runs, about
     * three seconds later, so scroll events in that window do not hide the bar.
     */
    private boolean canShowTitle = true;
    /**
     * Keeps a row only if its state is not "关闭" and it has a non-empty title plus non-empty icon
     * and link lists whose first entries are also non-empty. For example, a row with icon [""] is
     * dropped. Query order is kept, and a null or empty result gives an empty list.
     */
    private List<FindListView.FindData> loadThirdpartyItems(String tip) {
        List<FindListView.FindData> mData = new ArrayList<>();
        List<ThirdpartyEntity> thirdpartyEntities = LitePal.where("location = ?", tip).find(ThirdpartyEntity.class);
        if(OtherUtils.isNotEmpty(thirdpartyEntities)){
            for (ThirdpartyEntity thirdpartyEntity: thirdpartyEntities) {
                String title = thirdpartyEntity.getTitle();
                List<String> icon = thirdpartyEntity.getIcon();
                List<String> link = thirdpartyEntity.getLink();
                if(!"关闭".equals(thirdpartyEntity.getState()) && !OtherUtils.isEmpty(title) && !OtherUtils.isEmpty(icon) && !OtherUtils.isEmpty(link)){
                    // The list checks come first, so get(0) is never called on an empty list.
                    if(!OtherUtils.isEmpty(icon.get(0)) && !OtherUtils.isEmpty(link.get(0))){
                        mData.add(new FindListView.FindData(thirdpartyEntity));
                    }
                }
            }
        }
        return mData;
    }

    public static FindFragment newInstance() {
        FindFragment findFragment = new FindFragment();
        return findFragment;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Only the link-closed flag together with the "huawei" channel gives "关于". Every other
        // combination shows "运势".
        if(App.linkClosed && "huawei".equals(AppUtils.getChannelName())){
            Ui.setText(tvTitle,"关于");
        }else{
            Ui.setText(tvTitle,"运势");
        }

        // The location string picks which stored rows fill each section. rvFind3 shows only rows
        // that pass loadThirdpartyItems, and its taps go to thirdpartyClickListener.
        new FindListView(1,R.layout.item_home_all_ask,getActivity(),rvFind3, loadThirdpartyItems("新版发现大家都在看"),thirdpartyClickListener);
        InitUtils.initFind1(R.layout.layout_alarm_img,2,getActivity(),rvFind1,"新版发现卡片",adClickListener);
        // Both grids share setupGrid and gridClickListener, so taps on either are routed by title
        // through handleFindClick.
        setupGrid(rvGrid,"新版发现小图",gridClickListener);
        setupGrid(rvFind2,"新版发现常用工具71",gridClickListener);


        // Unlike the other sections, banner rows are not filtered by state, icon or link.
        // BannerViewHolder simply loads no image when the first icon is missing.
        bannerEntities = LitePal.where("location = ?", "新版发现顶部").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(bannerEntities)) {
            setVisibility(ivLarge1, View.VISIBLE);
            if (ivLarge1 != null) {
                // The position is used directly as an index into bannerEntities, so this field
                // must keep the same list passed to setPages.
                ivLarge1.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        //轮播图监听
                        OtherUtils.clickThird(getActivity(), bannerEntities.get(position), 0);
                    }
                });
                ivLarge1.setPages(bannerEntities, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });//设置图片加载器
                // With a single page, looping and the indicator are off and start is never called.
                // This matches the size > 1 check in onPause and onResume.
                if (bannerEntities.size() > 1) {
                    ivLarge1.setCanLoop(true);//设置是否循环播放
                    ivLarge1.start();
                    ivLarge1.setIndicatorVisible(true);//设置指示器是否可见
                } else {
                    ivLarge1.setCanLoop(false);//设置是否循环播放
                    ivLarge1.setIndicatorVisible(false);//设置指示器是否可见
                }
            }
        } else {
            setVisibility(ivLarge1, View.GONE);
        }


        // A scroll event hides the bar with a slide-out only while canShowTitle is true. After a
        // scroll stop, the bar returns 2000 ms later if it is gone and titleShown is still true.
        sc.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollStop() {
                canShowTitle=false;
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // titleShown is read when the delayed task runs, not when scrolling
                        // stopped, so a close tap during the two-second gap keeps the bar hidden.
                        if (titleShown) {
                            if (null != rl_tv) {
                                if (rl_tv.getVisibility() == View.GONE) {
                                    Ui.setVisibility(rl_tv, View.VISIBLE);
                                    rl_tv.setAnimation(AnimationUtils.makeInAnimation(getActivity(), false));
                                }
                            }
                        }
                        // Hiding is re-enabled 1000 ms after the re-show, so scroll events in that
                        // second leave the bar visible.
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                canShowTitle=true;
                            }
                        },1000);
                    }
                },2000);
            }

            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                return false;
            }

            @Override
            public void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
                if (null != rl_tv && rl_tv.getVisibility() == View.VISIBLE&&canShowTitle) {
                    Ui.setVisibility(rl_tv, View.GONE);
                    rl_tv.setAnimation(AnimationUtils.makeOutAnimation(getActivity(), true));
                }
            }
        });
    }

    /**
     * Casts to FindListView.FindAdapter, the adapter built for rvFind3. It passes the row's name,
     * link and ad flags to handleFindClick, so a name matching a built-in case opens that screen
     * instead of the link.
     */
    BaseRecyclerAdapter.OnItemClickListener thirdpartyClickListener  = new BaseRecyclerAdapter.OnItemClickListener(){
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
            FindListView.FindAdapter findAdapter = (FindListView.FindAdapter) adapter;
            FindListView.FindData findData = (FindListView.FindData) findAdapter.getItems().get(position);
            handleFindClick(findData.name,findData.getLink(),findData.hasInAd(),findData.hasOutAd());
        }
    };
    /**
     * Handed to InitUtils.initFind1 for rvFind1. The cast inside onLinkAdClick requires that
     * section's adapter to be a GridImageAdapter.
     */
    BaseRecyclerAdapter.OnItemClickListener adClickListener  = (adapter,view,pos) -> {onLinkAdClick(adapter,view,pos);};

    /**
     * The switch has only a default branch, so every grid tap passes the item's title, H5 link and
     * ad flags to handleFindClick.
     */
    BaseRecyclerAdapter.OnItemClickListener gridClickListener  = new BaseRecyclerAdapter.OnItemClickListener(){
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
            HuangLiLuckAdapter gridAdapter = (HuangLiLuckAdapter) adapter;
            GridItemBean gridItemBean = (GridItemBean) gridAdapter.getItems().get(position);
            String name = gridItemBean.getTitle();
            switch (name) {
                default:
                    handleFindClick(gridItemBean.getTitle(),gridItemBean.getH5(),gridItemBean.isHasInAd(),gridItemBean.isHasOutAd());
                    break;
            }
        }
    };

    /**
     * Shows rv as a four-column grid when loadGridItems returns rows and hides it otherwise.
     * Nested scrolling is turned off, so scroll gestures go to the enclosing scroll view.
     */
    private void setupGrid(RecyclerView rv, String tip, BaseRecyclerAdapter.OnItemClickListener listener) {
        List<GridItemBean> gridDatas = loadGridItems(tip);
        if(gridDatas.size()>0){
            Ui.setVisibility(rv, View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rv.setNestedScrollingEnabled(false);
            gridAdapter = new HuangLiLuckAdapter(getActivity(),R.layout.item_rv_third_link_discover, gridDatas);
            gridAdapter.attachTo(rv);
            gridAdapter.setOnItemClickListener(listener);
        } else {
            Ui.setVisibility(rv, View.GONE);
        }
    }

    /**
     * Unlike loadThirdpartyItems, this keeps rows without an icon or link and puts an empty string
     * in their place. "关闭" rows are dropped only when App.adClosed is set. Returns an
     * empty list when the table is empty or the query gives null.
     */
    private List<GridItemBean> loadGridItems(String tip) {
        List<ThirdpartyEntity> info = LitePal.where("location = ?", tip).find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> all = new ArrayList<>();
        boolean hasData = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> datas = new ArrayList<>();
        if(hasData && info !=null){
            all = info;
        }

        for (ThirdpartyEntity thirdpartyEntity : all) {
            List<String> icon = thirdpartyEntity.getIcon();
            List<String> link = thirdpartyEntity.getLink();
            String iconStr = OtherUtils.isEmpty(icon) ?"": icon.get(0);
            String linkStr = OtherUtils.isEmpty(link) ? "":link.get(0);
            if("关闭".equals(thirdpartyEntity.getState()) && App.adClosed){
                continue;
            }
            // linkStr becomes the item's H5 link, which gridClickListener hands to
            // handleFindClick. An empty link there opens nothing in the default branch.
            datas.add(new GridItemBean(0, iconStr, thirdpartyEntity.getTitle(),
                    thirdpartyEntity.getTag(), true, OtherUtils.isNotEmpty(thirdpartyEntity.getTag()),
                    linkStr,thirdpartyEntity.hasInAd(),thirdpartyEntity.hasOutAd()));
        }
        return datas;
    }

    /**
     * 外链 点击事件
     */
    private void onLinkAdClick(BaseRecyclerAdapter adapter, View v, int position) {
        // Does not go through handleFindClick, so card titles never map to built-in screens; the
        // H5 link and ad flags go straight to AdNavigator.openLink.
        GridImageAdapter gridAdapter = (GridImageAdapter) adapter;
        GridItemBean gridItemBean = (GridItemBean) gridAdapter.getItems().get(position);
        AdNavigator.openLink(getActivity(), gridItemBean.getH5(),gridItemBean.isHasInAd(),gridItemBean.isHasOutAd());
    }

    /**
     * Maps a title to a built-in screen. The link and ad flags are used only for "小视频", where the
     * link becomes the "url" extra, and in the default branch, which opens a non-empty link and
     * ignores an empty one. A null title returns early, which also keeps the string switch from
     * throwing.
     */
    public void handleFindClick(String title,String link,boolean hasInAd,boolean hasOutAd) {
        if(title == null){
            return;
        }
        switch (title) {
            case "闹钟":
                startActivity(new Intent(getActivity(), AlarmClockActivity.class));
                break;
            case "生肖运势":
                UmengUtils.onEvent("1024", "看生肖");
                AdNavigator.openZodiac(getActivity());
                break;
            case "养生知识":
                ActivityUtils.startActivity( HealthTipsActivity.class);
                break;
            case "今日卦象":
                UmengUtils.onEvent("3008", "今日卦象");
                AdNavigator.openGua(getActivity());
                break;
            case "今日美图":
                UmengUtils.onEvent("1048", "");
                AdNavigator.openTodayImage(getActivity());
                break;
            case "星座配对":
                UmengUtils.onEvent("3004", "星座配对");
                break;
            case "热门好日子":
                AdNavigator.openMonthGoodDay(getActivity());
                break;
            case "吉日查询":
                UmengUtils.onEvent("3002", "\t吉日查询");
                AdNavigator.openLuckDayQuery(getActivity());
                break;
            case "星座运势":
                UmengUtils.onEvent("1047", "");
                AdNavigator.openConstellation(getActivity());
                break;
            case "日期计算":
                ActivityUtils.startActivity( CaculatorDateActivity.class);
                break;
            case "设置":
                ActivityUtils.startActivity( SettingActivity.class);
                break;
            case "小视频":
                Intent intent = new Intent(getActivity(), LittleVideoActivity.class);
                intent.putExtra("url", link);
                getActivity().startActivity(intent);
                break;
            case "关于":
                ActivityUtils.startActivity( AboutUsActivity.class);
                break;
            default:
                if (!OtherUtils.isEmpty(link)) {
                    AdNavigator.openLink(getActivity(), link,hasInAd,hasOutAd);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public String getPageName() {
        return "发现";
    }

    /**
     * Set false by miv_close and never reset here. The delayed re-show in onScrollStop reads
     * it.
     */
    private boolean titleShown = true;

    /**
     * One holder per banner page. createView inflates banner_item and keeps its image view, and
     * onBind loads the first icon URL into that view, leaving it untouched when no usable icon
     * exists.
     */
    public static class BannerViewHolder implements MZViewHolder<ThirdpartyEntity> {
        private ImageView bannerImage;

        /**
         * Inflating with a null parent means layout params from banner_item's root are not
         * applied.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ThirdpartyEntity data) {
            // 数据绑定
            if (!OtherUtils.isEmpty(data.getIcon()) && !TextUtils.isEmpty(data.getIcon().get(0))) {
                ImageLoader.load(context, data.getIcon().get(0), bannerImage);
            }
        }
    }


    /**
     * One handler for the three views wired in FindFragment_ViewBinding. Closing clears titleShown
     * before hiding rl_tv, so a pending re-show from onScrollStop stays off. ll_tv starts
     * KsVideoActivity with request code 101, which onActivityResult checks.
     */
    @OnClick({R.id.btn_iv_setting, R.id.miv_close, R.id.ll_tv})
    public void onBackToStar(View view) {
        switch (view.getId()) {
            case R.id.miv_close:
                titleShown = false;
                Ui.setVisibility(rl_tv, View.GONE);
                break;
            case R.id.btn_iv_setting:
                ActivityUtils.startActivity( SettingActivity.class);
                break;
            case R.id.ll_tv:
                startActivityForResult(new Intent(getActivity(), KsVideoActivity.class), 101);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same condition as onResume, so pause and start only touch a visible banner with more
        // than one page.
        if (ivLarge1 != null && OtherUtils.isNotEmpty(bannerEntities) && bannerEntities.size() > 1 && ivLarge1.getVisibility() == View.VISIBLE) {
            ivLarge1.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ivLarge1 != null && OtherUtils.isNotEmpty(bannerEntities) && bannerEntities.size() > 1 && ivLarge1.getVisibility() == View.VISIBLE) {
            ivLarge1.start();
        }
    }

    /**
     * 当前Fragment可见状态变化回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This runs on every switch to visible, so the permission call and the image fetch are
        // made each time. The full-screen ad loads only when the permission call returns false.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            boolean granted = PermissionManager.requestPermission_IMEI_STORAGE_WithDailog(this);
            if(!granted){
                FullMireVel.loadFullAd(getActivity(), 151);
            }
            //获取头图
            NetApi.getTodayImages(new ResultCallback<List<TodayImage>>() {
                @Override
                public void onSucc(List<TodayImage> dataBeans) {
                    // A null or empty response keeps the previous App.todayImages, and errors are
                    // ignored.
                    if (null != dataBeans && dataBeans.size() > 0) {
                        App.todayImages=dataBeans;
                    }
                }

                @Override
                public void onError(String errorStr) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the KsVideoActivity request from ll_tv (101) returning result code 100 loads the
        // full-screen ad. Any other combination is ignored.
        if(requestCode ==101 && resultCode == 100){
            FullMireVel.loadFullAd(getActivity(), 322);
        }
    }
}
