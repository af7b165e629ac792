/*
 * Embeds a KsAdSDK content page as a child fragment in fl_web_parent. pageLoaded makes it load at
 * most once per instance, whichever of initData or a visible setUserVisibleHint comes first. After
 * lazy loading finishes, it shows a red-packet icon set up from the first "小视频顶部" row and binds
 * the weather view, whose tap switches CalendarActivity to its weather tab. The page, video and
 * share listeners only log.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.common.base.ui.BaseFragment;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.util.OtherUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.List;

/**
 * 视频
 */
public class KsVideoFragment extends BaseFragment {
    /**
     * Set before loading starts and never cleared here, so later initData or visibility calls on
     * the same instance do not load again.
     */
    private boolean pageLoaded = false;
    @BindView(R.id.stv_weather)
    SuperTextView stvWeather;
    @BindView(R.id.toolbar_red_packet)
    ImageView ivRedPacket;
    /**
     * Created by loadContentPage2. setContentListeners and showContentPage both dereference it, so
     * they run only after the load.
     */
    private KsContentPage contentPage;

    public static KsVideoFragment newInstance() {
        return new KsVideoFragment();
    }


    public void ensureContentLoaded() {
        if (!pageLoaded) {
            pageLoaded = true;
            loadContentPage2();
        }
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public String getPageName() {
        return "快手视频";
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        ensureContentLoaded();
    }

    /**
     * Top views are set up here, apart from the content page load that initData triggers.
     */
    @Override
    protected void onLazyLoadFinish(View view) {
        super.onLazyLoadFinish(view);//懒加载view构建完成回调
        prepareLazyLoad();
        updateTopViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_ks;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * This can arrive before or after initData. ensureContentLoaded makes either order load the
     * page once. Before the fragment is attached it has no child fragment manager, so initData
     * loads the page then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {//当前Fragment是否可见
            ensureContentLoaded();
        }
    }

    /**
     * 接入快手内容SDK。
     */
    private void loadContentPage2() {
        KsScene mKsScene = new KsScene.Builder(0L).build();//设置成需要的
        // The page object is returned at once; listeners are attached before its fragment is
        // shown.
        contentPage = KsAdSDK.getLoadManager().loadContentPage(mKsScene);
        setContentListeners();//添加联盟监听，不需要可略过
        showContentPage();
    }

    private void setContentListeners() {
        // 添加页面监听
        contentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Enter:" + contentItem);
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Leave: " + contentItem);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Pause" + contentItem);
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Resume:" + contentItem);
            }
        });

        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayCompleted: " + contentItem);
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem,
                    int i, int i1) {
                Log.d("ContentPage", "视频PlayError: " + contentItem);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayPaused: " + contentItem);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayResume: " + contentItem);
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayStart: " + contentItem);
            }
        });

        // 分享回调
        contentPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String shareData) {
                Log.d("ContentPage",
                        "TestContentAllianceActivity onClickShareButton shareData: " + shareData);
            }
        });
    }


    /**
     * 加载小视频内容页.
     */
    private void showContentPage() {
        // commitAllowingStateLoss lets the transaction run even after state has been saved, though
        // it is not kept if the fragment is restored from that state. Because replace is used, any
        // fragment already in fl_web_parent is swapped out.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_web_parent, contentPage.getFragment()).commitAllowingStateLoss();
    }

    private void updateTopViews() {
        // The icon starts INVISIBLE, so it keeps its space. It becomes visible only when the first
        // "小视频顶部" row exists and is non-empty, and OtherUtils.setThirdUI then fills it from that
        // row.
        List<ThirdpartyEntity> ads = LitePal.where("location = ?", "小视频顶部").find(ThirdpartyEntity.class);
        setVisibility(ivRedPacket, View.INVISIBLE);
        if (OtherUtils.isNotEmpty(ads) && OtherUtils.isNotEmpty(ads.get(0))) {
            setVisibility(ivRedPacket, View.VISIBLE);
            OtherUtils.setThirdUI(this, ads.get(0), ivRedPacket);
        }
        WeatherManager.getInstance().bindWeatherView(stvWeather);// 绑定天气
    }

    private void prepareLazyLoad() {
    }

    /**
     * The cast throws ClassCastException under any other host activity, and onClickWeather depends
     * on it.
     */
    public CalendarActivity getCalendarActivity() {
        return (CalendarActivity) getActivity();
    }

    @OnClick({R.id.stv_weather})
    public void onClickWeather(View view) {
        getCalendarActivity().showWeatherTab();
    }
}
