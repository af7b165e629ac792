/*
 * Shows six three-column grids of activity labels and an optional top image read from the local
 * LitePal store. Each grid is filled by its own init method, which sets a fixed list and a
 * JiriAdapter. initData reads the isYi argument first and then builds all six grids. Every adapter
 * shares itemClickListener, which opens LuckDayQueryDetailActivity with the tapped label and isYi.
 * Tapping the top image reports the click through OtherUtils.clickThird and advances clickCount,
 * which picks the next icon in rotation.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.util.ImageLoader;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.adapter.JiriAdapter;
import com.quarevex.purecalendar.kalendar.activity.LuckDayQueryDetailActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class NewLuckDayQueryFragment extends BaseFragment {

    /**
     * Read from the arguments in initData before any adapter is built; each adapter and each
     * detail launch receive this value.
     */
    private boolean isYi;

    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.rv_marry)
    RecyclerView rv_marry;
    @BindView(R.id.rv_life)
    RecyclerView rv_life;
    @BindView(R.id.rv_gs)
    RecyclerView rv_gs;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rv_jishi)
    RecyclerView rv_jishi;
    @BindView(R.id.btn_life_more)
    TextView btn_life_more;
    @BindView(R.id.iv_luck_query_top)
    ImageView iv_luck_query_top;
    /**
     * Holds the first row stored under the top-image location; it stays null when the query finds
     * none. Both loadIcon and clickThird use it.
     */
    private ThirdpartyEntity thirdEntity;
    /**
     * Counts taps on the top image; it starts at 0, and loadIcon turns it into an icon index by
     * modulo.
     */
    int clickCount;

    /**
     * Each init method clears and refills its list, so calling it again leaves no entries from the
     * earlier run. The same label may appear in hotList and in a category list.
     */
    private List<String> hotList = new ArrayList<>();
    private List<String> marryList = new ArrayList<>();
    private List<String> lifeList = new ArrayList<>();
    private List<String> gsList = new ArrayList<>();
    private List<String> houseList = new ArrayList<>();
    private List<String> jishiList = new ArrayList<>();

    /**
     * The flag travels in the arguments Bundle so initData can read it back. A fragment created
     * without this factory has no arguments, so getArguments() is null when initData reads it.
     */
    public static NewLuckDayQueryFragment newInstance(boolean param1) {
        NewLuckDayQueryFragment fragment = new NewLuckDayQueryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isYi", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only initLifeList assigns this field; the other init methods keep their adapter in a local
     * variable.
     */
    private JiriAdapter adapter;
    private void initLifeList() {
        lifeList.clear();
        lifeList.add("会亲友");
        lifeList.add("出行");
        lifeList.add("扫舍");
        lifeList.add("入学");
        lifeList.add("理发");
        lifeList.add("习艺");
        lifeList.add("伐木");
        lifeList.add("栽种");
        lifeList.add("求医");
        lifeList.add("探病");
        lifeList.add("针灸");
        lifeList.add("搬家");

        // Twelve labels in three columns give four rows.
        adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, lifeList, isYi);
        rv_life.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // With nested scrolling off, the grid does not scroll by itself within its parent.
        rv_life.setNestedScrollingEnabled(false);
        rv_life.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    private void initMarryList() {
        marryList.clear();
        marryList.add("结婚");
        marryList.add("订婚");
        marryList.add("纳婿");
        marryList.add("安床");
        marryList.add("问名");
        marryList.add("合帐");

        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, marryList, isYi);
        rv_marry.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_marry.setNestedScrollingEnabled(false);
        rv_marry.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    private void initHouseList() {
        houseList.clear();
        houseList.add("入宅");
        houseList.add("盖屋");
        houseList.add("开渠");
        houseList.add("动土");
        houseList.add("作灶");
        houseList.add("造仓");
        houseList.add("作梁");
        houseList.add("上梁");
        houseList.add("掘井");

        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, houseList, isYi);
        rv_house.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_house.setNestedScrollingEnabled(false);
        rv_house.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    private void initGsList() {
        gsList.clear();
        gsList.add("开业");
        gsList.add("开仓");
        gsList.add("出货财");
        gsList.add("赴任");
        gsList.add("订盟");
        gsList.add("买房");
        gsList.add("签约合同");
        gsList.add("交易");
        gsList.add("置产");

        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, gsList, isYi);
        rv_gs.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_gs.setNestedScrollingEnabled(false);
        rv_gs.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    private void initHotList() {
        hotList.clear();
        hotList.add("结婚");
        hotList.add("入宅");
        hotList.add("会亲友");
        hotList.add("开业");
        hotList.add("出行");
        hotList.add("订盟");
        hotList.add("置产");
        hotList.add("盖屋");
        hotList.add("祈福");

        // The listener is already non-null here, because field initializers run at construction,
        // before initData.
        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, hotList, isYi);
        rv_hot.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_hot.setNestedScrollingEnabled(false);
        rv_hot.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    private void initJishiList() {
        jishiList.clear();
        jishiList.add("祭祀");
        jishiList.add("求子");
        jishiList.add("开光");
        jishiList.add("祈福");
        jishiList.add("入殓");
        jishiList.add("安葬");
        jishiList.add("安香");
        jishiList.add("修坟");
        jishiList.add("行丧");

        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query, jishiList, isYi);
        rv_jishi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_jishi.setNestedScrollingEnabled(false);
        rv_jishi.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState){
        // Only the first matching row is kept; later rows are ignored.
        List<ThirdpartyEntity> entities = LitePal.where("location = ?", "新吉日查询").find(ThirdpartyEntity.class);
        if(OtherUtils.isNotEmpty(entities)) {
            thirdEntity = entities.get(0);
        }

        // Without an entity the top image is hidden, so it takes no click that could reach
        // clickThird.
        if(OtherUtils.isNotEmpty(thirdEntity)) {
            loadIcon(thirdEntity, clickCount, iv_luck_query_top, false);
        }else {
            setVisibility(iv_luck_query_top, View.GONE);
        }
        // Must run before the init calls below, since each one passes isYi to its adapter.
        isYi = getArguments().getBoolean("isYi");
        initHotList();
        initMarryList();
        initLifeList();
        initGsList();
        initHouseList();
        initJishiList();
    }

    //按点击次数轮换图标
    private void loadIcon(ThirdpartyEntity thirdEntity, int status, ImageView ivRedPacket, boolean b) {
        // Any exception is printed and swallowed, leaving the image as it was. An empty icon list
        // is one case, because the modulo then divides by zero.
        try {
            if(OtherUtils.isNotEmpty(thirdEntity)) {
                List<String> icon = thirdEntity.getIcon();
                // The index wraps around the icon list: with three icons, clickCount 4 gives 4 % 3
                // = 1, the second icon.
                String url = icon.get(status % icon.size());
                // Passing b as true hides the image instead of loading it; both calls in this
                // fragment pass false.
                if(b) {
                    Ui.setVisibility(ivRedPacket, View.GONE);
                }else {
                    Ui.setVisibility(ivRedPacket, View.VISIBLE);
                    ImageLoader.load(url, ivRedPacket);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_query;
    }

    @Override
    public void destroyAdOnDestroyView() { }

    @OnClick({R.id.btn_life_more, R.id.iv_luck_query_top, R.id.tv_life})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only this id has a case; taps on btn_life_more and tv_life do nothing. clickThird
            // receives the count of the icon being shown, and the pre-increment then makes
            // loadIcon show the next one. For example, count 0 reports icon 0 and then displays
            // icon 1.
            case R.id.iv_luck_query_top:
                //去点击
                OtherUtils.clickThird(this, thirdEntity,  clickCount);
                //更新
                loadIcon(thirdEntity, ++clickCount, iv_luck_query_top, false);
                break;
        }
    }

    /**
     * Shared by all six adapters. isYi is read at tap time, so the detail screen gets the value
     * set in initData.
     */
    private JiriAdapter.JiriClickListener itemClickListener = new JiriAdapter.JiriClickListener() {
        @Override
        public void onJiriClick(String title) {
            startActivity(new Intent(getActivity(), LuckDayQueryDetailActivity.class)
                    .putExtra("title", title)
                    .putExtra("is_yi", isYi)
            );
        }
    };
}
