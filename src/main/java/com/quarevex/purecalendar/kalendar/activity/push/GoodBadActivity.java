/*
 * Shows today's almanac: the date lines, a black-day or yellow-day label, and a list of 宜 and 忌
 * items. initData loads the HuangLiBean for the current date through MyHuangLiUtils. showHuangLi
 * fills the header text and builds a row list for YiJiAdapter, which picks each row's layout from
 * its item type. Leaving through the back button or the back key starts CalendarActivity with
 * TargetFragment set to Main and logs Umeng event 2055.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.HuangLiBean;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengUtils;
import com.common.util.MyBlankjObjectUtils;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodBadActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.rv_yj)
    RecyclerView rvYj;
    @BindView(R.id.tv_day_type)
    TextView tvDayType;

    /**
     * Replaced with a new adapter each time showHuangLi finishes building rows.
     */
    YiJiAdapter yiJiAdapter;


    /**
     * 返回应用主页
     * */
    private void backToCalendar(){
        // Starts CalendarActivity on its Main fragment; both exit paths then finish this screen.
        UmengUtils.onEvent("2055","从黄历黄黑道推送详情返回应用");
        ActivityUtils.startActivity(new Intent(this,CalendarActivity.class).putExtra("TargetFragment","Main"));
    }

    public void loadHuangLiData(){
        // Errors are only logged, so the views keep whatever the layout shows by default.
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(),new MyHuangLiUtils.HuangliListener<HuangLiBean>(){
            @Override
            public void getData(HuangLiBean huangLiBean) {
                showHuangLi(huangLiBean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("GoodBadActivity","onError=读取黄历数据异常\n"+e);
            }
        });
    }

    protected void showHuangLi(HuangLiBean huangLiBean) {
        // tvDate1 reads like "2024年5月1日 星期三". tvDate2 joins the lunar month and day, and tvDate3
        // joins the year, month and day stems with the zodiac sign.
        setText(tvTitle,"今日宜忌");
        setText(tvDate1,huangLiBean.getYear()+"年"+huangLiBean.getMonth()+"月"+huangLiBean.getDay()+"日 "+huangLiBean.getWeekDay());
        setText(tvDate2, huangLiBean.getLunarMonth()+huangLiBean.getLunarDay());
        setText(tvDate3,huangLiBean.getYearGz()+huangLiBean.getMonthGz()+huangLiBean.getDayGz()+huangLiBean.getZodiac());
        try {
            Map huangliMap = huangLiBean.getHuangLiMap();
            if(null!=huangliMap){
                // Uses the part of the "黑黄道" entry before the first ':'. Any "黑" in it means a
                // black day, anything else a yellow day. A missing key makes toString throw, and
                // the catch below absorbs that. The newlines stack one character per line.
                if (huangliMap.get("黑黄道").toString().split(":")[0].contains("黑")){
                    setText(tvDayType,"黑\n道\n凶\n日");
                }else {
                    setText(tvDayType,"黄\n道\n吉\n日");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rows follow this layout: header type 1, one type-0 row per 宜 item, header type 2, one
        // type-0 row per 忌 item. For "祭祀 出行" and "动土" the list holds six rows.
        List<TodayYiJiEntity> items = new ArrayList<>();
        String yiThings = huangLiBean.getYiThings();
        // Items are split on single spaces.
        String[] yi = yiThings.split(" ");
        if(MyBlankjObjectUtils.isEmpty(yi)){
            return;
        }
        items.add(new TodayYiJiEntity(1));//“宜”的说明
        for (int i=0;i<yi.length;i++){
            TodayYiJiEntity todayYiJiEntity = new TodayYiJiEntity(0);
            todayYiJiEntity.setTitle(yi[i]);
            // The lookup returns a string resource id, or -1 when there is no explanation; in that
            // case the row's content stays empty.
            int strId = MyHuangLiUtils.showYiAndJi(yi[i]);
            String conent="";
            if (strId!=-1) {conent = getString(strId);}
            todayYiJiEntity.setContant(conent);
            items.add(todayYiJiEntity);
        }
        String jiThings = huangLiBean.getJiThings();
        String[] ji = jiThings.split(" ");
        // Returning here also skips attaching the adapter below, so none of the 宜 rows built above
        // are shown either.
        if(MyBlankjObjectUtils.isEmpty(ji)){
            return;
        }
        items.add(new TodayYiJiEntity(2));//“忌”的说明
        for (int i=0;i<ji.length;i++){
            TodayYiJiEntity todayYiJiEntity = new TodayYiJiEntity(0);
            todayYiJiEntity.setTitle(ji[i]);
            int strId = MyHuangLiUtils.showYiAndJi(ji[i]);
            String conent="";
            if (strId!=-1) {conent = getString(strId);}
            todayYiJiEntity.setContant(conent);
            items.add(todayYiJiEntity);
        }
        yiJiAdapter = new YiJiAdapter(items);
        // The layout manager, animator and adapter are set again on every call.
        rvYj.setLayoutManager(new LinearLayoutManager(this));
        rvYj.setItemAnimator(new DefaultItemAnimator());
        rvYj.setHasFixedSize(true);
        rvYj.setAdapter(yiJiAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_good_bad;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadHuangLiData();
    }

    /**
     * 返回按键返回
     * */
    @Override
    public void onBackPressed() {
        // Starts the calendar before super.onBackPressed closes this screen.
        backToCalendar();
        super.onBackPressed();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode();
    }


    /**
     * Maps item types to layouts. Headers of type 1 and 2 share one layout and differ only in the
     * icon set during binding.
     */
    class YiJiAdapter extends RecyclerView.Adapter<YiJiAdapter.YiJiViewHolder> {
        List<TodayYiJiEntity> items;
        // 存放自定义item布局集合
        private HashMap<Integer, Integer> layoutIdByType;

        /**
         * @param items 数据
         */
        YiJiAdapter(List<TodayYiJiEntity> items) {
            this.items = items;
            layoutIdByType = new HashMap<>();
            registerLayout(0, R.layout.item_rv_yiji);
            registerLayout(1, R.layout.item_rv_yiji_push_icon);
            registerLayout(2, R.layout.item_rv_yiji_push_icon);
        }

        private void registerLayout(int type, int layoutId) {
            layoutIdByType.put(type, layoutId);
        }

        @Override
        public void onBindViewHolder(@NonNull YiJiViewHolder holder, int position) {
            TodayYiJiEntity item = items.get(position);
            switch (item.getItemType()) {
                case 1:
                    holder.setImage(R.id.yj_iv_icon, R.drawable.push_yi);
                    break;
                case 2:
                    holder.setImage(R.id.yj_iv_icon, R.drawable.push_ji);
                    break;
                case 0:
                    holder.setText2(R.id.yj_tv_title, item.getTitle());
                    holder.setText2(R.id.yj_tv_contant, item.getContant());
                    break;
            }
        }

        @NonNull
        @Override
        public YiJiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only types 0, 1 and 2 are registered; any other type yields null here, which fails
            // when unboxed to an int.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutIdByType.get(viewType), parent, false);
            return new YiJiViewHolder(view);
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        public class YiJiViewHolder extends RecyclerView.ViewHolder {
            public YiJiViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Each call looks the view up within the item again, rather than caching it in the
             * holder.
             */
            public void setImage(int viewId, int resourceId) {
                ImageView img = Ui.findViewById(itemView, viewId);
                Ui.setImageResource(img, resourceId);
            }

            public void setText2(int viewId, String txt) {
                TextView tv = Ui.findViewById(itemView, viewId);
                Ui.setText(tv, txt);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backToCalendar();//返回应用
                finish();
                break;
        }
    }
}
