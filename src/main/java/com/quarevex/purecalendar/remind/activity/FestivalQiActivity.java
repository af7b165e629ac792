/*
 * Shows the festivals and solar-terms screen: a card (fl_big_holiday) for the first holiday in
 * App.allHolidays, with a three-tab pager below it. initData sets the title, starts
 * loadHolidayImage, then builds the tabs. loadHolidayImage matches the holiday's name against
 * termNames on a pool thread. It hands an image URL and the holiday to showHoliday, which posts
 * the view updates back to the UI thread and stores holidayName. A later tap on the card passes
 * that stored holidayName to FestivalActivity.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.common.util.ImageLoader;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
import com.quarevex.purecalendar.remind.adapter.CalendarPagerAdapter;
import com.quarevex.purecalendar.remind.fragment.FestivalContentFragment;
import com.quarevex.purecalendar.remind.fragment.RemindHotFragment;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class FestivalQiActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_holiday_name)
    TextView tvHolidayName;
    @BindView(R.id.tv_holiday_hour)
    TextView tvHolidayHour;
    @BindView(R.id.tv_holiday_min)
    TextView tvHolidayMin;
    @BindView(R.id.tv_holiday_sec)
    TextView tvHolidaySec;
    @BindView(R.id.tv_holiday_day)
    TextView tvHolidayDay;
    @BindView(R.id.tv_near_holiday)
    TextView tvNearHoliday;
    @BindView(R.id.riv_popular)
    RoundedImageView rivPopular;
    @BindView(R.id.web_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager vpFestival;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Passed alongside the fragment list in initTabs. The first two titles are also the arguments
     * given to the two RemindHotFragment pages there.
     */
    public static final String[] TAB_TITLES = {"节日", "节气", "节假日"};
    /**
     * termNames and termImageNames are parallel arrays: entry i of one names the image for entry i
     * of the other, so both must keep the same length and order.
     */
    String[] termNames = {"立春", "春分", "立夏", "夏至", "立秋", "秋分", "立冬", "冬至", "清明", "元旦", "腊八", "北方", "南方", "除夕", "春节", "元宵", "七夕", "端午", "中秋", "情人", "妇女", "劳动", "母亲", "父亲", "儿童", "教师", "国庆", "圣诞"};
    String[] termImageNames = {"lichun", "chunfen", "lixia", "xiazhi", "liqiu", "qiufen", "lidong", "dongzhi", "qingming", "yuandan", "laba", "beifang", "nanfang", "chuxi", "chunjie", "yuanxiao", "qixi", "duanwu", "zhongqiu", "qingren", "funv", "laodong", "muqin", "fuqin", "ertong", "jiaoshi", "guoqing", "shengdan"};
    /**
     * Null until showHoliday's posted runnable runs, so tapping the card before that sends a null
     * extra.
     */
    private String holidayName;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_festival_qi;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();//修改状态栏为全透明
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title, "节日节气");
        loadHolidayImage();
        initTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTranslucentStatusWhiteText();
    }


    @OnClick({R.id.fl_big_holiday, R.id.iv_back})
    public void goFestival(View view) {
        switch (view.getId()) {
            case R.id.fl_big_holiday:
                startActivity(new Intent(this, FestivalActivity.class).putExtra("holidayName", holidayName));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initTabs() {
        // Clearing first keeps the list at three pages if initTabs runs again.
        fragments.clear();
        fragments.add(RemindHotFragment.newInstance("节日"));
        fragments.add(RemindHotFragment.newInstance("节气"));
        fragments.add(FestivalContentFragment.newInstance());
        CalendarPagerAdapter mAdapter = new CalendarPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES);
        vpFestival.setAdapter(mAdapter);
        tabLayout.setViewPager(vpFestival);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {

            }
        });
        vpFestival.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // Picks the image of the first term contained in the next holiday's name, falling back to liqiu
    private void loadHolidayImage() {
        // With no holidays loaded, no task is started and the card keeps its layout defaults.
        if (CollectionUtils.isEmpty(App.allHolidays))
            return;
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Only the first entry of App.allHolidays is used, and it is read on the pool
                // thread.
                Holiday holiday = App.allHolidays.get(0);
                // Scans in array order and returns on the first hit, so earlier entries win. For
                // example, a name containing termNames[14] and no earlier term gets the image
                // termImageNames[14]. A name with no match falls through to the liqiu image below.
                for (int i = 0; i < termNames.length; i++) {
                    if (holiday.getDayName().contains(termNames[i])) {
                        String url = "http://images.calendar.example/" + termImageNames[i] + ".png";
                        showHoliday(url, holiday);
                        return;
                    }
                }
                showHoliday("http://images.calendar.example/liqiu.png", holiday);
            }
        });
    }

    /**
     * May be called from any thread: the image load, the view writes and the holidayName update
     * are posted to the UI thread, where views may be touched.
     */
    public void showHoliday(final String url, final Holiday holiday) {
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.load(FestivalQiActivity.this, url, rivPopular);
                holidayName = holiday.getDayName();
                Ui.setText(tvHolidayName, holiday.getDayName());
                // getNum is appended to an empty string so Ui.setText receives text rather than a
                // number.
                Ui.setText(tvHolidayDay, holiday.getNum() + "");
            }
        });
    }
}
