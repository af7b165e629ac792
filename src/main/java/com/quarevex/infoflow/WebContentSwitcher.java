/*
 * Chooses what fills a FrameLayout: a hot-word list fragment, a single-channel fragment or a
 * multi-link fragment, each put into containerId by replace. The content choice reaches it in two
 * ways. loadNews asks AppUtils.handleNewsUrl and reacts in its callbacks, while open takes a
 * NewsInfo directly. Both store the chosen info in newsInfo, which the show methods and reload
 * read. Transactions come from the host fragment's child manager when a host is given, otherwise
 * from the activity's manager. release removes the cpu and multiple fragments.
 */
package com.quarevex.infoflow;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.Ui;
import com.common.bean.NewsInfo;
import com.common.util.AppUtils;
import com.common.util.ViewUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.LockScreenActivity;

public class WebContentSwitcher {
    private WebHotCpuFragment hotFragment;
    NewsInfo newsInfo;
    WebCpuFragment cpuFragment;
    WebCpuMultipleFragment multipleFragment;
    int containerId;
    FragmentActivity activity;
    FrameLayout container;
    /**
     * When null, openTransaction uses the activity's fragment manager instead of a child manager.
     */
    Fragment hostFragment;

    public WebContentSwitcher(FrameLayout container, int containerId, FragmentActivity activity) {
        this.container = container;
        this.containerId = containerId;
        this.activity = activity;
    }

    public WebContentSwitcher(FrameLayout container, int containerId, Fragment hostFragment, FragmentActivity activity) {
        this.container = container;
        this.containerId = containerId;
        this.hostFragment = hostFragment;
        this.activity = activity;
    }

    public WebContentSwitcher(FrameLayout container, int containerId, Fragment hostFragment, FragmentActivity activity, boolean canloading) {
        this.container = container;
        this.containerId = containerId;
        this.hostFragment = hostFragment;
        this.activity = activity;
    }

    /**
     * Returns null when a host fragment is set but not attached (getHost() is null), since
     * getChildFragmentManager throws before attachment; every caller checks for null and only
     * logs.
     */
    private FragmentTransaction openTransaction() {
        FragmentTransaction ft = null;
        if (hostFragment != null) {
            if (hostFragment.getHost() != null) {
                ft = hostFragment.getChildFragmentManager().beginTransaction();
            }
        } else {
            ft = activity.getSupportFragmentManager().beginTransaction();
        }
        return ft;
    }

    private void hideContainer() {
        if (container != null && container.getVisibility() == View.VISIBLE) {
            Ui.setVisibility(container, View.GONE);
        }
    }


    protected void showMultipleLink(String url) {
        // Both show methods do nothing while App.linkClosed is set.
        if (App.linkClosed) {
            return;
        }
        // newsInfo is required because the fragment is built from it together with url.
        if (container != null && newsInfo != null) {
            // Only in CalendarActivity is the container height fixed to computeHeight(activity).
            if (activity instanceof CalendarActivity)
                container.getLayoutParams().height = computeHeight(activity);
            FragmentTransaction ft = openTransaction();
            if (ft != null) {
                multipleFragment = WebCpuMultipleFragment.newInstance(newsInfo, url);
                ft.replace(containerId, multipleFragment);
                // commitAllowingStateLoss lets the show go ahead even after the activity has saved
                // its state, where commit would throw.
                ft.commitAllowingStateLoss();
                // The new fragment starts unable to scroll; setFragmentVisible turns scrolling on
                // later.
                multipleFragment.setCanScroll(false);
            } else
                LogUtils.e("ft is null");
        }
    }

    protected void showSingleLink(String url) {
        if (App.linkClosed) {
            return;
        }
        if (container != null) {
            // Unlike the multi-link path, LockScreenActivity also gets the computed height here.
            if (activity instanceof CalendarActivity ||
                    activity instanceof LockScreenActivity)
                container.getLayoutParams().height = computeHeight(activity);
            FragmentTransaction ft = openTransaction();
            if (ft != null) {
                // newsInfo must already be set, since getH5() is read without a null check; an H5
                // value of exactly "1090" shows the hot-word list, whose fragment requests that
                // same channel number.
                if (newsInfo.getH5().equals("1090")) {
                    hotFragment = WebHotCpuFragment.newInstance();
                    ft.replace(containerId, hotFragment);
                    ft.commitAllowingStateLoss();
                    return;
                }
                try {
                    // The channel is the first path segment after the prefix: the prefix becomes
                    // "0", so "<prefix>/1022/x" turns into "0/1022/x", split gives "1022" at index
                    // 1, and channelId is 1022; a non-numeric segment ends in the catch with
                    // nothing shown.
                    int channelId = Integer.parseInt(newsInfo.getH5().replace("https://cpu.baidu.com", "0").split("/")[1]);
                    // A channel of 0 shows nothing and leaves the container as it was.
                    if (channelId != 0) {
                        cpuFragment = WebCpuFragment.newInstance(channelId, url);
                        cpuFragment.setAutoLoad(false);
                        ft.replace(containerId, cpuFragment);
                        ft.commitAllowingStateLoss();
                        cpuFragment.setCanScroll(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else
                LogUtils.e("ft is null");
        }
    }

    protected void removeMultipleFragment() {
        try {
            if (multipleFragment != null) {
                FragmentTransaction ft = openTransaction();
                if (ft != null) {
                    multipleFragment.release();
                    ft.remove(multipleFragment);
                    // Plain commit throws IllegalStateException once state is saved; the catch
                    // below swallows it, and multipleFragment then stays set because the next line
                    // is skipped.
                    ft.commit();
                    multipleFragment = null;
                } else
                    LogUtils.e("ft is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as removeMultipleFragment without a release call; the field is cleared only after
     * a successful commit.
     */
    protected void removeCpuFragment() {
        try {
            if (cpuFragment != null) {
                FragmentTransaction ft = openTransaction();
                if (ft != null) {
                    ft.remove(cpuFragment);
                    ft.commit();
                    cpuFragment = null;
                } else
                    LogUtils.e("ft is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the height left for the container: ScreenUtils.getScreenHeight() minus SizeUtils.dp2px(20f), tabHeight and the bar
     * sum. For example, 2000 - (60 + 0 + 210) = 1730 when the bars add up to 210.
     */
    protected int computeHeight(Activity activity) {
        int height = 0;
        int tabHeight = 0;
        int statusbarHeight = 0;
        int navigationBarHeight = 0;
        if (activity instanceof CalendarActivity) {
            tabHeight = ((CalendarActivity) activity).getTabLayoutHeight();
        }
        // On all-screen devices with no navigation bar, only SizeUtils.dp2px(20f) stands in for the bars. In
        // every other case the status and navigation heights are added together.
        if (ViewUtils.isAllScreenDevice(activity)) {
            if (!ViewUtils.isNavigationBarExist(activity)) {
                navigationBarHeight = SizeUtils.dp2px(20f);
            } else {
                statusbarHeight = BarUtils.getNavBarHeight();
                navigationBarHeight = BarUtils.getStatusBarHeight();
                navigationBarHeight = statusbarHeight + navigationBarHeight;
            }
        } else {
            if (BarUtils.isNavBarVisible(activity)) {
                statusbarHeight = BarUtils.getNavBarHeight();
            } else {
                // When BarUtils.isNavBarVisible(activity) is false, the status term is SizeUtils.dp2px(1f) instead of BarUtils.getNavBarHeight().
                statusbarHeight = SizeUtils.dp2px(1f);
            }
            navigationBarHeight = BarUtils.getStatusBarHeight();
            navigationBarHeight = statusbarHeight + navigationBarHeight;
        }
        height = ScreenUtils.getScreenHeight() - (SizeUtils.dp2px(20f) + tabHeight + navigationBarHeight);
        return height;
    }

    public void release() {
        removeMultipleFragment();
        removeCpuFragment();
    }

    public void loadNews(String from) {
        // While App.newsClosed is set, the container is hidden and no news is requested.
        if (App.newsClosed) {
            hideContainer();
            return;
        }
        // The result comes back through one of four callbacks; closeH5 leaves the current content
        // as it is, and onError still shows the single link for the info it receives.
        AppUtils.handleNewsUrl(from, new AppUtils.NewsCallbackEx() {
            @Override
            public void closeH5() {
            }

            @Override
            public void singleH5(NewsInfo info) {
                newsInfo = info;
                showSingleLink(from);
            }

            @Override
            public void multipleH5(NewsInfo info) {
                newsInfo = info;
                showMultipleLink(from);
            }

            @Override
            public void onError(Throwable e, NewsInfo info) {
                newsInfo = info;
                showSingleLink(from);
            }
        });
    }

    /**
     * The cpu and multiple fragments are removed before the state check, so a null or not-open
     * info still clears them and returns false; true is returned once the info is accepted, even
     * if App.linkClosed then makes the show method return early.
     */
    public boolean open(NewsInfo newInfo) {
        if (App.newsClosed) {
            hideContainer();
            return false;
        }
        removeMultipleFragment();
        removeCpuFragment();
        if (newInfo != null && "打开".equals(newInfo.getState())) {
            newsInfo = newInfo;
            // The "多链接" type selects the multi-link fragment; any other type, including null, goes
            // to the single-link path.
            if ("多链接".equals(newInfo.getType())) {
                showMultipleLink(newInfo.getLocation());
            } else {
                showSingleLink(newInfo.getLocation());
            }
            return true;
        }
        return false;
    }

    /**
     * Only switches scrolling of the current fragments; nothing is shown or hidden here.
     */
    public void setFragmentVisible(boolean visible) {
        if (cpuFragment != null) {
            cpuFragment.setCanScroll(visible);
        }
        if (multipleFragment != null) {
            multipleFragment.setCanScroll(visible);
        }
    }

    /**
     * Re-runs the show path with the stored info; replace swaps out whatever the container held,
     * so no remove is needed first.
     */
    public void reload() {
        if (newsInfo != null) {
            if ("多链接".equals(newsInfo.getType())) {
                showMultipleLink(newsInfo.getLocation());
            } else {
                showSingleLink(newsInfo.getLocation());
            }
        }
    }
}
