/*
 * Builds a list of birth-year entries for the years 1900 through 2100 by asking
 * MyHuangLiUtils.getBirthDayData about each year in turn, then shows the list in a RecyclerView.
 * initData creates the adapter over the shared birthSearchDays list, shows the spinner and starts
 * the search. The search starts on ViThreadPoolManager's pool, and each year's query is issued
 * from the previous year's callback. Once the year passes 2100, showResults is posted to the UI
 * thread to refresh the adapter, scroll the list and hide the spinner.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.BirthSearchDayEntity;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.purecalendar.adapter.BirthSearchDayAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthYearSearchActivity extends BaseActivity {

    /**
     * The search callbacks append to this list, and it is also the adapter's backing list.
     * showResults passes it to refresh once the chain ends.
     */
    private List<BirthSearchDayEntity> birthSearchDays = new ArrayList<>();

    private BirthSearchDayAdapter adapter;

    private int currentYear;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_birth_year)
    RecyclerView rv_birth_year;

    @BindView(R.id.fl_loading)
    ImageView flLoading;
    private Animation loadingAnim;


    /**
     * Queries one year and continues from that query's callback, so years run strictly in order
     * and only one request is open at a time.
     */
    private void loadBirthDays(Calendar calendar, int year) {
        if (year > 2100) {
            UiUtils.post(this::showResults);

            return;
        }

        // A one-element array so the anonymous listener can advance the year. getData and onError
        // each add one before querying again.
        final int[] childYear = new int[]{year};
        MyHuangLiUtils.getBirthDayData(calendar, new MyHuangLiUtils.HuangliListener<BirthSearchDayEntity>() {
            @Override
            public void getData(BirthSearchDayEntity huangliData) {
                childYear[0]++;
                // Only entries for which ObjectUtils.isEmpty returns false are added.
                if (!ObjectUtils.isEmpty(huangliData)) {
                    birthSearchDays.add(huangliData);
                }
                // Calendar months are zero-based, so 6 is July. After 1900, the shared calendar
                // moves to 1901-07-01.
                calendar.set(childYear[0],6,1);
                loadBirthDays(calendar, childYear[0]);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed year adds no entry but still advances, so one error does not stop the
                // search.
                childYear[0]++;
                calendar.set(childYear[0],6,1);
                loadBirthDays(calendar, childYear[0]);
            }
        });
    }


    private void startSearch() {
        Calendar instance = Calendar.getInstance();
        currentYear = instance.get(Calendar.YEAR);
        instance.set(1900, 6, 1);
        if (rv_birth_year != null) {
            rv_birth_year.post(() -> searchInBackground(instance));
        }
    }

    private void showResults() {
        if (adapter != null) {
            adapter.refresh(birthSearchDays);
        }
        if (rv_birth_year != null) {
            // For example, a currentYear of 2024 scrolls to position 123. Years skipped as empty
            // or failed shift which year sits at that position.
            rv_birth_year.scrollToPosition(currentYear - 1901);
        }
        hideLoading();
    }

    private void searchInBackground(final Calendar calendar) {
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadBirthDays(calendar, 1900);
            }
        });
    }

    private void hideLoading() {
        setVisibility(flLoading,View.GONE);
        Ui.clearAnim(flLoading);
    }
    private void showLoading() {
        setVisibility(flLoading,View.VISIBLE);
        loadingAnim = AnimationUtils.loadAnimation(this, R.anim.progress_rotate);
        Ui.setAnim(flLoading,loadingAnim);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_birth_search;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();

    }

    /**
     * The adapter must wrap birthSearchDays before startSearch runs, so the later refresh acts on
     * the same list.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title,"出生年份生肖查询");
        rv_birth_year.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BirthSearchDayAdapter(this, R.layout.item_year_seach, birthSearchDays);
        rv_birth_year.setAdapter(adapter);
        showLoading();
        startSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(com.just.agentweb.R.color.white);

    }

    @OnClick({
            R.id.iv_back
    })
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
