/*
 * Shows one category's activity items as a three-column grid and opens the good-day or bad-day
 * detail screen for a tapped item. The category title and the isYi flag arrive as arguments from
 * newInstance. The title selects the item list from the static THINGS table. isYi is passed
 * unchanged to the adapter and on to the detail screen as "is_yi".
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.ui.BaseFragment;
import com.quarevex.purecalendar.adapter.JiriAdapter;
import com.quarevex.purecalendar.kalendar.activity.LuckDayQueryDetailActivity;
import com.quarevex.wealthcalendar.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查吉日的一个分类页：列出该分类的事项，点击打开该事项的吉日（或忌日）详情
 */
public class LuckDayQueryFrag extends BaseFragment {
    /** 与 NewLuckDayQueryFragment 各分类的事项相同 */
    private static final Map<String, List<String>> THINGS = new HashMap<>();

    static {
        // Keys must match the titles given to newInstance exactly; an unknown title gets an empty
        // grid. Some items sit in more than one category, such as 结婚 under both 热门 and 婚姻.
        THINGS.put("热门", Arrays.asList("结婚", "入宅", "会亲友", "开业", "出行", "订盟", "置产", "盖屋", "祈福"));
        THINGS.put("婚姻", Arrays.asList("结婚", "订婚", "纳婿", "安床", "问名", "合帐"));
        THINGS.put("生活", Arrays.asList("会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "搬家"));
        THINGS.put("工商", Arrays.asList("开业", "开仓", "出货财", "赴任", "订盟", "买房", "签约合同", "交易", "置产"));
        THINGS.put("建筑", Arrays.asList("入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"));
        THINGS.put("祭祀", Arrays.asList("祭祀", "求子", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"));
    }

    /**
     * initData reads both values from these arguments, so the fragment must be created through
     * this factory.
     */
    public static LuckDayQueryFrag newInstance(String title, boolean isYi) {
        LuckDayQueryFrag fragment = new LuckDayQueryFrag();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("isYi", isYi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(View root, @Nullable Bundle savedInstanceState) {
        List<String> things = THINGS.get(getArguments().getString("title"));
        boolean isYi = getArguments().getBoolean("isYi");
        JiriAdapter adapter = new JiriAdapter(getActivity(), R.layout.item_jiri_query,
                things == null ? Collections.emptyList() : things, isYi);
        // Each tap passes the tapped item's text to the detail screen as its "title" extra.
        adapter.setClickListener(thing -> startActivity(new Intent(getActivity(), LuckDayQueryDetailActivity.class)
                .putExtra("title", thing)
                .putExtra("is_yi", isYi)));
        RecyclerView rvThings = root.findViewById(R.id.rv_luck_things);
        // Three items per row.
        rvThings.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvThings.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_day_query;
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
