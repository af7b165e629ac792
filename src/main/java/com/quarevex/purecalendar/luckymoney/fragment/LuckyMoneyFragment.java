/*
 * Shows the latest captured lucky-money notifications (at most three), the state of the
 * notification-listener and auto-start permissions, a grid of third-party welfare links, a web
 * content block and a banner ad. initData builds the screen from LitePal queries keyed by location
 * and from flags in SPUtils, then subscribes to the LiveEventBus "red" channel, which pushes new
 * items to the front of the list. Click handlers that open system settings set awaiting* flags,
 * and onResume reads them on return to report an event code and possibly schedule a 5-second
 * shortcut check. Becoming visible reloads the web block, refreshes the ad and schedules a
 * 20-second permission prompt. Both timers are cancelled when the fragment is hidden or stopped.
 * Scrolling down collapses the list into a toolbar, and tv_back_to_red restores it.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.NewsInfo;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.common.util.NotifyRedUtils;
import com.common.util.OtherUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.dialog.DialogUtils;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.luckymoney.NotificationMonitor;
import com.quarevex.purecalendar.luckymoney.activity.PersonnalSettingActivity;
import com.quarevex.purecalendar.luckymoney.activity.RedenvelopeDetailActivity;
import com.quarevex.purecalendar.luckymoney.fragment.adapter.GridItemAdapter;
import com.quarevex.purecalendar.luckymoney.fragment.adapter.LuckyMoneyAdapter;
import com.quarevex.purecalendar.luckymoney.fragment.bean.LuckyMoneyItem;
import com.quarevex.purecalendar.luckymoney.setting.ShortcutStatusChecker;
import com.quarevex.purecalendar.luckymoney.shortcut.ShortcutHelper;
import com.quarevex.purecalendar.luckymoney.util.PermissionUtils;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lucky Money fragment
 */
public class LuckyMoneyFragment extends BaseFragment {
    /**
     * Container of the lucky-money list; showCollapsedToolbar hides it and restoreRedList shows it
     * again, and isRedListShown reports its visibility to the scroll listener.
     */
    @BindView(R.id.ll_red)
    LinearLayout ll_red;
    @BindView(R.id.inRedbg)
    LinearLayout inRedbg;   //无数据布局
    @BindView(R.id.llHasRed)
    LinearLayout llHasRed;  //有数据布局
    @BindView(R.id.inPermission)
    LinearLayout inPermission;  //权限布局
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.cl_start)
    ConstraintLayout clstart;
    @BindView(R.id.clutodayfuli)
    LinearLayout clutodayfuli;
    @BindView(R.id.clulucky)
    LinearLayout clulucky;
    @BindView(R.id.red_ad_fuli_pic)
    ImageView red_ad_fuli_pic;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Set to null by destroyAdOnDestroyView, and loadAd and resumeAd return early when it is null.
     */
    @BindView(R.id.adview)
    MyAdView myAdView;
    @BindView(R.id.rv_red)
    RecyclerView rvLuckyMoney;
    @BindView(R.id.rvadfuli)
    RecyclerView rvadfuli;
    @BindView(R.id.cl_notify)
    ConstraintLayout clnotify;
    @BindView(R.id.btn_open_notify)
    ConstraintLayout btnopennotify;
    @BindView(R.id.tv_notify_check)
    TextView tv_notify_check;
    @BindView(R.id.btn_go_more)
    RelativeLayout btnGoMore;
    @BindView(R.id.tv_red_message)
    TextView tvRedMessage;
    /**
     * The scroll view whose listener collapses the list; onInterceptTouch returns true only while
     * ll_red exists and is not visible.
     */
    @BindView(R.id.scrollview_red)
    StickyScrollView st_red;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tvtv_red_start_des_check)
    TextView tvtv_red_start_des_check;
    @BindView(R.id.tv_lucky_file_title)
    TextView tv_lucky_file_title;
    @BindView(R.id.tv_lucky_fire_logo)
    TextView tv_lucky_fire_logo;

    private RedAdDialogFragment adDialog;
    /**
     * Created anew on each visible hint to run PermissionPromptTask after 20 seconds; a cancelled
     * Timer cannot be rescheduled, so a fresh one is built each time.
     */
    private Timer refreshTimer;
    /**
     * Created in onResume to run ShortcutCheckTask after 5 seconds; cancelled together with
     * refreshTimer by cancelTimers.
     */
    private Timer shortcutTimer;
    /**
     * The same list object is handed to LuckyMoneyAdapter, so edits here are what the adapter
     * shows; initLists and the "red" observer both keep it at three entries or fewer.
     */
    private List<LuckyMoneyItem> redItems = new ArrayList<>();
    /**
     * Backing list for the welfare grid; loadThirdpartyItems appends at most three beans to it.
     */
    private List<GridItemBean> fuliItems = new ArrayList<>();
    private LuckyMoneyAdapter adapter;
    private GridItemAdapter fuliAdapter;
    private FragmentActivity activity;
    /**
     * Stays null when no "抢红包今日爆款" entity exists, which is why each use below checks it first.
     */
    private WebContentSwitcher infoFlow;
    /**
     * Copy of the "have_notify" flag, refreshed by updateStatus; btn_open_notify acts only while
     * it is false.
     */
    private boolean notifyGranted;
    /**
     * Set when the notification-listener settings are opened from cl_notify, tv_notify_check or
     * the permission dialog; onResume reports code 301 and clears it.
     */
    private boolean awaitingNotifyReturn = false;
    /**
     * Set when the auto-start or listener settings are opened from cl_start,
     * tvtv_red_start_des_check or btn_open_notify; onResume reports code 302 and clears it.
     */
    private boolean awaitingStartReturn = false;
    /**
     * Set when the user confirms the shortcut permission dialog; onResume treats it as a return
     * from settings when deciding on a new shortcut check.
     */
    private boolean awaitingShortcutReturn = false;
    /**
     * True when a "抢红包今日福利1" picture exists; loadThirdpartyItems uses it to keep clulucky visible
     * even when the welfare grid is empty.
     */
    private boolean hasFuliAd = false;

    /**
     * create instance of LuckyMoneyFragment
     */
    public static LuckyMoneyFragment newInstance(int type) {
        // The "type" argument is read in initData: 0 hides the back button, and any other value
        // shows it.
        LuckyMoneyFragment fragment = new LuckyMoneyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载今日福利
     */
    private void loadThirdpartyItems() {
        // Only entities stored under this location key feed the welfare grid.
        List<ThirdpartyEntity> thirdpartyEntityList = LitePal.where("location = ?", "抢红包今日福利2").find(ThirdpartyEntity.class);
        List<GridItemBean> itemBeanList = new ArrayList<>();
        if (OtherUtils.isNotEmpty(thirdpartyEntityList)) {
            Ui.setVisibility(rvadfuli, View.VISIBLE);
            for (ThirdpartyEntity best : thirdpartyEntityList) {
                if (OtherUtils.isNotEmpty(best)) {
                    GridItemBean bean = new GridItemBean();
                    bean.setShowItem(true);
                    bean.setTitle(best.getTitle());
                    // Each entity is expected to carry at least one link, because only index 0
                    // is read.
                    bean.setIconUrl(best.getFirstIcon());
                    bean.setSmallIconUrl(best.getTag());
                    bean.setShowSmallIcon(ObjectUtils.isNotEmpty(best.getTag()));
                    bean.setH5(best.getLink().get(0));
                    bean.setHasInAd(best.hasInAd());
                    bean.setHasOutAd(best.hasOutAd());
                    // Entries whose state is "关闭" are shown only while App.adClosed is
                    // false. All other entries are always shown.
                    if (best.getState().equals("关闭")) {
                        if (!App.adClosed) {
                            itemBeanList.add(bean);
                        }
                    } else {
                        itemBeanList.add(bean);
                    }
                }
            }
            // Keeps just the first three accepted beans to fill one row of the three-column grid;
            // for example, five beans keep indexes 0 to 2, while two beans are both added.
            if (itemBeanList.size() > 3) {
                fuliItems.add(itemBeanList.get(0));
                fuliItems.add(itemBeanList.get(1));
                fuliItems.add(itemBeanList.get(2));
            } else {
                fuliItems.addAll(itemBeanList);
            }
            // fuliItems is the adapter's own list, so setItems here refreshes the grid with the
            // beans just added.
            if (fuliAdapter != null && OtherUtils.isNotEmpty(fuliItems)) {
                fuliAdapter.setItems(fuliItems);
            }
        } else {
            // With no entities the grid is hidden, and the whole clulucky section is hidden too
            // unless the "抢红包今日福利1" picture set hasFuliAd.
            Ui.setVisibility(rvadfuli, View.GONE);
            if (!hasFuliAd) {
                Ui.setVisibility(clulucky, View.GONE);
            }
        }
    }

    /**
     * 滑动到一定位置时收起红包列表
     */
    private void setupScrollListener() {
        // The listener decides from scroll direction and position when to collapse the lucky-money
        // list.
        st_red.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent ev) {
                return !isRedListShown();
            }

            @Override
            public void onScrollStop() {
            }

            @Override
            public void onScrollChanged(NestedScrollView x_mian_svContent, int x, int y, int oldx, int oldy) {
                // Upward scrolls are ignored. The list only collapses while scrolling down, past
                // 50 px, once the bottom of ll_red comes within the SizeUtils.dp2px(100f) offset of y.
                if (oldy - y > 0) {
                    return;
                }
                if (y - oldy > 0) {
                    if (y > 50) {  //滑动一定距离
                        // ll_red's measured height is compared with the scroll offset plus 100 dp,
                        // so a taller list needs a deeper scroll before it collapses.
                        if (ll_red.getMeasuredHeight() <= y + SizeUtils.dp2px(100f)) { //滑到原制定区域后显示
                            showCollapsedToolbar();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills both lists and wires their adapters; it must run after hasFuliAd is set in initData,
     * because loadThirdpartyItems reads that flag.
     */
    private void initLists() {
        // The saved "RED_CURRENT" value (default 0) selects which stored packets RedPacketUtils
        // loads.
        List<LuckyMoneyItem> moneyItemList = RedPacketUtils.loadRedPackets(SPUtils.getInstance().getInt("RED_CURRENT", 0));
        // Five stored packets give the first three; two give both.
        if (moneyItemList.size() > 2) { //当>2时，直接取前三条
            redItems.add(moneyItemList.get(0));
            redItems.add(moneyItemList.get(1));
            redItems.add(moneyItemList.get(2));
        } else {
            redItems.addAll(moneyItemList);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLuckyMoney.setLayoutManager(layoutManager);
        adapter = new LuckyMoneyAdapter(activity, R.layout.item_lucky_money, redItems);
        adapter.attachTo(rvLuckyMoney);
        // A tap fires the notification's saved content intent, marks its callback as clicked and
        // redraws the list; a result of 0 means the jump failed and a toast is shown.
        adapter.setOnLuckyMoneyClickListener((luckMoneyId, pos) -> {
            int result = RedPacketUtils.triggerContentIntent(luckMoneyId);
            App.redPacketCallbacks.get(luckMoneyId).setClicked(true);
            adapter.notifyDataSetChanged();
            if (result == 0) {
                ToastUtils.showShort("跳转失败");
            }
        });

        // Three columns, matching the three-item cap on fuliItems.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);

        rvadfuli.setLayoutManager(gridLayoutManager);
        fuliAdapter = new GridItemAdapter(activity, R.layout.item_tody_fuli_ad, fuliItems);
        fuliAdapter.attachTo(rvadfuli);
        fuliAdapter.setOnItemClickListener(itemClickListener);

        /**
         * 抢红包今日福利
         */
        loadThirdpartyItems();
    }


    /**
     * Reads the tapped bean from the adapter's own item list and passes its link and ad flags to
     * AdNavigator.
     */
    BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View itemView, int position) {
            GridItemBean item = (GridItemBean) ((GridItemAdapter) adapter).getItems().get(position);
            AdNavigator.openLink(LuckyMoneyFragment.this.getActivity(), item.getH5(), item.isHasInAd(), item.isHasOutAd());
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_money;
    }

    @Override
    public void destroyAdOnDestroyView() {
        // 清除广告view
        if (myAdView != null) {
            myAdView.clearCallback();
            myAdView.destroyAd();
            // Setting this to null turns later loadAd and resumeAd calls into no-ops.
            myAdView = null;
        }
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Cached for initLists and the click handler; most other calls fetch getActivity() again.
        activity = getActivity();
        Bundle bundle = getArguments();
        Ui.setText(tvTitle, "红包提醒");
        Ui.setText(btnRight, "设置");
        if (bundle.getInt("type") == 0) {
            Ui.setVisibility(iv_back, View.GONE);
        } else {
            Ui.setVisibility(iv_back, View.VISIBLE);
        }
        /**
         * 抢红包今日福利
         */
        List<ThirdpartyEntity> thirdpartyEntities = LitePal.where("location = ?", "抢红包今日福利1").find(ThirdpartyEntity.class);
        // Only the first entity under "抢红包今日福利1" is drawn into red_ad_fuli_pic, and its presence
        // decides hasFuliAd.
        if (OtherUtils.isNotEmpty(thirdpartyEntities)) {
            hasFuliAd = true;
            setVisibility(red_ad_fuli_pic, View.VISIBLE);
            OtherUtils.setThirdUI(this, thirdpartyEntities.get(0), red_ad_fuli_pic);
        } else {
            hasFuliAd = false;
            setVisibility(red_ad_fuli_pic, View.GONE);
        }
        // hasFuliAd is already set at this point, which loadThirdpartyItems relies on.
        initLists();
        // The listener state is refreshed first, then updateStatus redraws from the stored flags,
        // and the monitor service starts only if "have_notify" is true.
        PermissionUtils.updateListenerState(getActivity());
        updateStatus(getActivity());
        startNotifyMonitor(getActivity());
        //new red arrived
        LiveEventBus.get("red", LuckyMoneyItem.class).observe(this, new Observer<LuckyMoneyItem>() {
            // Observed with this fragment as lifecycle owner. With three or more items the last is
            // dropped before the new one is put at index 0, so [a, b, c] plus d becomes [d, a, b].
            // The notification is posted using the content intent stored in App.redPacketCallbacks
            // for the message id.
            @Override
            public void onChanged(@Nullable LuckyMoneyItem message) {
                if (message != null) {
                    if (redItems.size() > 2) {
                        redItems.remove(redItems.size() - 1);  //移除一个
                    }
                    NotifyUtil.showCurrentNotifyRed(getActivity().getApplicationContext(), message.getType(), App.redPacketCallbacks.get(message.getId()).getNotification().contentIntent);
                    redItems.add(0, message);
                    adapter.setItems(redItems);
                    updateStatus(getActivity());
                }
            }
        });
        /**
         * 今日爆款福利
         */
        List<ThirdpartyEntity> thirdpartyEntityList = LitePal.where("location = ?", "抢红包今日爆款").find(ThirdpartyEntity.class);
        // The first "抢红包今日爆款" entity's first link is wrapped as a single-link NewsInfo with link
        // id 101 and opened inside fl_web.
        if (OtherUtils.isNotEmpty(thirdpartyEntityList)) {
            Ui.setVisibility(clutodayfuli, View.VISIBLE);
            NewsInfo info = new NewsInfo();
            info.setH5(thirdpartyEntityList.get(0).getLink().get(0));
            info.setType("单链接");
            info.setLocation(thirdpartyEntityList.get(0).getLocation());
            info.setState(thirdpartyEntityList.get(0).getState());
            info.setChannel(thirdpartyEntityList.get(0).getChannel());
            info.setLinkId(101);
            infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this, getActivity());
            infoFlow.open(info);
        } else {
            Ui.setVisibility(clutodayfuli, View.GONE);
        }
        // Nested scrolling is switched off for the sticky scroll view before the scroll listener
        // is installed.
        st_red.setNestedScrollingEnabled(false);
        refreshAd();
        setupScrollListener();
    }

    /**
     * 显示返回按钮
     */
    public void showBackButton() {
        Ui.setVisibility(iv_back, View.VISIBLE);
    }

    /**
     * 取消定时器
     */
    public void cancelTimers() {
        // Either timer may be null if it was never scheduled, so each is checked on its own.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (shortcutTimer != null) {
            shortcutTimer.cancel();
        }
    }

    /**
     * 收起红包后显示的内容
     */
    public void showCollapsedToolbar() {
        // Swaps the list and header for the compact toolbar, scrolls to the top and tells infoFlow
        // it is now in view; restoreRedList undoes each step.
        setVisibility(rl_toolbar, View.VISIBLE);
        setVisibility(ll_red, View.GONE);
        setVisibility(ll_title, View.GONE);
        setVisibility(tv_lucky_file_title, View.GONE);
        setVisibility(tv_lucky_fire_logo, View.GONE);
        scrollToTop();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission state is re-read on every resume, because the user may have changed it in
        // system settings.
        PermissionUtils.updateListenerState(getActivity());
        updateStatus(getActivity());
        // Captured before the flags are cleared below, so a shortcut check can still be scheduled
        // on the same resume.
        boolean returnedFromSettings = awaitingStartReturn || awaitingNotifyReturn || awaitingShortcutReturn;
        if (awaitingNotifyReturn) {
            reportAdEvent(301);
            awaitingNotifyReturn = false;
        } else if (awaitingStartReturn) {
            reportAdEvent(302);
            awaitingStartReturn = false;
        }
        // If both flags were set, only the notify flag was cleared above. The start flag therefore
        // stays set, and its 302 event is reported on a later resume.
        if (returnedFromSettings) {
            // Once "HAVE_CREATE_SHORTCUT" is true, returns from settings no longer schedule a
            // shortcut check.
            if (!SPUtils.getInstance().getBoolean("HAVE_CREATE_SHORTCUT", false)) {
                shortcutTimer = new Timer();
                shortcutTimer.schedule(new ShortcutCheckTask(), 5 * 1000);
            }
        }
        resumeAd(myAdView);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels both timers, so no prompt or shortcut task fires while the fragment is
        // stopped.
        cancelTimers();
    }

    /**
     * Runs on the Timer thread, so it returns if the fragment has lost its activity and otherwise
     * does its UI work through runOnUiThread.
     */
    class ShortcutCheckTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int status = ShortcutStatusChecker.getStatus(getActivity());
                    // Status 0 or 2 creates the shortcut right away and records it. Any other
                    // status shows the permission dialog at most once, because
                    // "HAVE_CREATE_SHORTCUT_PERMISSION" is stored right after it is shown, whether
                    // or not the user confirms.
                    if (status == 0 || status == 2) {
                        PermissionUtils.createShortcut(getActivity());
                        SPUtils.getInstance().put("HAVE_CREATE_SHORTCUT", true);
                    } else {
                        if (SPUtils.getInstance().getBoolean("HAVE_CREATE_SHORTCUT_PERMISSION", false)) {
                            return;
                        }
                        DialogUtils.showShortcutPermissionDialog(getActivity(), new DialogUtils.ShortcutCallback() {
                            @Override
                            public void onConfirm() {
                                // Marks the pending return so the next onResume schedules another
                                // shortcut check.
                                awaitingShortcutReturn = true;
                                ShortcutHelper.getInstance().openPermissionSettings(getActivity());
                            }
                        });
                        SPUtils.getInstance().put("HAVE_CREATE_SHORTCUT_PERMISSION", true);

                    }
                }
            });
        }
    }

    /**
     * Scheduled 20 seconds after the fragment becomes visible; it switches to the UI thread to
     * show the notification-permission dialog.
     */
    class PermissionPromptTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestNotifyPermission();
                }
            });
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_open_notify, R.id.cl_notify, R.id.cl_start, R.id.iv_back,
            R.id.btn_right, R.id.tv_notify_check, R.id.tvtv_red_start_des_check, R.id.tv_back_to_red, R.id.btn_go_more})
    public void onViewClicked(View view) {
        // Each settings-opening branch sets an awaiting flag before leaving, so onResume knows
        // which code to report; the two entries above a shared case run the same action.
        switch (view.getId()) {
            case R.id.btn_open_notify:       //通知栏监听权限
                // Acts only while the listener permission is missing; the return is handled by the
                // awaitingStartReturn branch of onResume.
                if (!notifyGranted) {
                    awaitingStartReturn = true;
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    // The guide dialog is raised after the settings screen is started and is
                    // anchored at clstart.
                    NotifyRedUtils.getInstance().showDialogInPermssion(clstart, getActivity(), 0);
                }
                break;
            case R.id.tvtv_red_start_des_check:
            case R.id.cl_start:           //自启动权限
                UmengUtils.onEvent("908", "点击自启动权限次数");
                awaitingStartReturn = true;
                // PermissionUtils opens the settings screen used for the auto-start step.
                PermissionUtils.openNotificationSettings(activity);
                break;
            case R.id.btn_go_more:
                Intent intent = new Intent(activity, RedenvelopeDetailActivity.class);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.iv_back:
                //返回
                getActivity().finish();
                break;
            case R.id.tv_notify_check:
            case R.id.cl_notify:
                UmengUtils.onEvent("907", "点击监听通知栏权限数");
                awaitingNotifyReturn = true;
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                NotifyRedUtils.getInstance().showDialogInPermssion(clstart, getActivity(), 0);
                break;
            case R.id.btn_right:
                Intent intent1 = new Intent(getActivity(), PersonnalSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_back_to_red:
                // Goes through refreshAd's 3-second throttle, then shows the list again.
                refreshAd();
                restoreRedList();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the NotificationMonitor service only after "have_notify" has been stored as true.
     */
    private void startNotifyMonitor(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("have_notify", false)) {
            Intent toMonitorService = new Intent(activity, NotificationMonitor.class);
            activity.startService(toMonitorService);
        }
    }

    /**
     * Prompts only while "have_notify" is false; confirming sets awaitingNotifyReturn so the
     * return reports code 301.
     */
    private void requestNotifyPermission() {
        if (!SPUtils.getInstance().getBoolean("have_notify", false)) {
            DialogUtils.showNotifyPermissionDialog(getActivity(), new DialogUtils.ActionCallback() {
                @Override
                public void onConfirm() {
                    awaitingNotifyReturn = true;
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    NotifyRedUtils.getInstance().showDialogInPermssion(clstart, getActivity(), 0);
                }
            });
        }
    }

    /**
     * 加载全屏广告
     */
    private void reportAdEvent(int code) {
        // The code passed in (301, 302 or 303 in this class) goes to FullMireVel.loadFullAd with
        // the current activity.
        FullMireVel.loadFullAd(getActivity(), code);
    }

    private void updateStatus(FragmentActivity activity) {

        if (activity == null) {
            return;
        }
        // The layout is derived from three stored flags: "have_notify", "have_start" and
        // "have_data".
        notifyGranted = SPUtils.getInstance().getBoolean("have_notify", false); //监听通知栏状态
        boolean sHaveStart = SPUtils.getInstance().getBoolean("have_start", false);//自启动状态
        boolean haveData = SPUtils.getInstance().getBoolean("have_data", false);
        // The permission block disappears only when both the listener and auto-start flags are
        // true.
        if (notifyGranted && sHaveStart) {
            Ui.setVisibility(inPermission, View.GONE);  //手机权限
        } else {
            Ui.setVisibility(inPermission, View.VISIBLE);
        }
        if (haveData) {
            Ui.setVisibility(llHasRed, View.VISIBLE);
            Ui.setVisibility(inRedbg, View.GONE);
        } else {
            Ui.setVisibility(llHasRed, View.GONE);
            Ui.setVisibility(inRedbg, View.VISIBLE);
            Ui.setText(tvRedMessage, getString(R.string.red_no_red));
        }
        // Runs after the no-data text, so without listener permission tvRedMessage always ends up
        // with the no-permission string.
        if (!notifyGranted) {
            Ui.setText(tvRedMessage, getString(R.string.red_no_permession));  //暂无权限
            Ui.setBackgroundResource(btnopennotify, R.drawable.red_bg_remind_aredenvelope_1);
            Ui.setVisibility(clnotify, View.VISIBLE);
        } else {
            Ui.setVisibility(clnotify, View.GONE);
            Ui.setBackgroundResource(btnopennotify, R.drawable.bg_remind_aredenvelope_2);
        }
        if (!sHaveStart) {
            Ui.setVisibility(clstart, View.VISIBLE);
        } else {
            Ui.setVisibility(clstart, View.GONE);
        }
    }


    /**
     * 切换到抢红包页时刷新信息流、显示广告弹窗，并定时提示通知栏权限
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 刷新福利信息流广告
            if (infoFlow != null) {
                infoFlow.reload();
            }
            // The dialog is tried at most once per privacy acceptance, because the flag is reset
            // whether or not any "抢红包弹框" entity was found.
            if (App.privacyAccepted) {
                //弹窗信息流
                List<ThirdpartyEntity> OnePictureList = LitePal.where("location = ?", "抢红包弹框").find(ThirdpartyEntity.class);
                if (OtherUtils.isNotEmpty(OnePictureList) && getActivity() != null) {
                    adDialog = RedAdDialogFragment.newInstance3(1, new ArrayList<>(OnePictureList));
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // commitAllowingStateLoss lets the dialog be added even if the activity's
                    // state has already been saved.
                    transaction.add(adDialog, "ad").commitAllowingStateLoss();
                }
                App.privacyAccepted = false;
            }
            // Code 303 is reported only once the views are bound.
            if (isViewedBind()) {
                reportAdEvent(303);
            }
            this.refreshAd();
            refreshTimer = new Timer();
            refreshTimer.schedule(new PermissionPromptTask(), 20 * 1000);
        } else {
            // When hidden, the web content is released and both timers are stopped, so no prompt
            // appears off-screen.
            if (infoFlow != null) {
                infoFlow.release();
            }
            this.cancelTimers();
        }

    }

    private void scrollToTop() {
        // Null-checked because restoreRedList and showCollapsedToolbar are public and may run
        // before the views are bound.
        if (st_red != null) {
            st_red.smoothScrollTo(0, 0);
        }
    }

    public void restoreRedList() {
        // Each view is null-checked so the call is harmless when the layout is not bound.
        if (ll_red != null) {
            setVisibility(ll_red, View.VISIBLE);
            setVisibility(ll_title, View.VISIBLE);
            setVisibility(tv_lucky_file_title, View.VISIBLE);
            setVisibility(tv_lucky_fire_logo, View.VISIBLE);
        }
        if (rl_toolbar != null) {
            setVisibility(rl_toolbar, View.GONE);
        }
        scrollToTop();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    public boolean isRedListShown() {
        // A missing ll_red counts as shown, so onInterceptTouch returns false.
        if (ll_red == null) {
            return true;
        }
        return ll_red.getVisibility() == View.VISIBLE;
    }

    /**
     * Time of the last ad request in milliseconds; 0 lets the first refresh pass.
     */
    private long lastAdLoadTime = 0;

    /**
     * 刷新广告
     */
    public void refreshAd() {
        long now = new Date().getTime();
        // Requests within 3 seconds are dropped; calls at 10 000 and 12 500 ms load once, and one
        // at 13 100 ms loads again.
        if (now - lastAdLoadTime < 3000) {
            return;
        }
        // The time is stored before loading, so a failed load still blocks retries for 3 seconds.
        lastAdLoadTime = now;
        // 刷新广告
        loadAd(myAdView, 307);

    }

    private void loadAd(MyAdView adView, int adId) {
        // Null once destroyAdOnDestroyView has run.
        if (adView == null) {
            return;
        }
        // The width is set before loading, and the parent view is passed so it can be hidden if
        // the load fails.
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adView.loadAdHideOnFail(getActivity(), adId, (View) adView.getParent());
    }

    /**
     * 广告恢复
     *
     * @param adView
     */
    private void resumeAd(MyAdView adView) {
        if (adView == null) {
            return;
        }
        adView.resumeAd();
    }
}
