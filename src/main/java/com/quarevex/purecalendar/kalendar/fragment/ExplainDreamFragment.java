/*
 * Shows a two-column grid of dream-interpretation categories for the url_pos argument and opens a
 * detail screen for the tapped category. newInstance stores url and url_pos in the arguments;
 * initData reads url_pos, defaulting to 未知, and attaches an adapter over the shared idTypes list.
 * It then queries ExplainDreamsDao on a pool thread and posts non-empty results back to the UI
 * thread to refill the list. A tap logs an event, advances App.explainIndex and starts
 * ExplainDetailActivity with the category id.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.ui.BaseFragment;
import com.common.bean.ExplainIdType;
import com.common.umeng.UmengUtils;
import com.common.util.ExplainDreamsDao;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.ExplainTypeAdapter;
import com.quarevex.purecalendar.kalendar.activity.ExplainDetailActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainDreamFragment extends BaseFragment {

    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView rv_classfy;
    /**
     * Backing list handed to the adapter. It is refilled only in updateAdapter, which runs from a
     * UiUtils.post callback.
     */
    private List<ExplainIdType> idTypes = new ArrayList<>();
    private String urlPos;

    public static ExplainDreamFragment newInstance(String url, String urlPos) {
        ExplainDreamFragment explainDreamFragment = new ExplainDreamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("url_pos", urlPos);
        explainDreamFragment.setArguments(bundle);
        return explainDreamFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explain_dream;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            getArguments().getString("url", "");
            urlPos = getArguments().getString("url_pos", "未知");
        }
        rv_classfy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ExplainTypeAdapter explainTypeAdapter = new ExplainTypeAdapter(getActivity(), R.layout.item_classfy, idTypes);
        explainTypeAdapter.attachTo(rv_classfy);
        explainTypeAdapter.setOnTypeSelectListener(new ExplainTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(String id) {
                UmengUtils.onEvent("3936", "周公解梦-分类\t" + "3936" + "\t");
                // counter cycles through 1..25
                int num = App.explainIndex;
                // Any value of 25 or more, including one already above the range, resets to 1. For
                // example, 25 becomes 1 and 7 becomes 8.
                if (num >= 25) {
                    num = 1;
                } else {
                    num++;
                }
                App.explainIndex = num;
                startActivity(new Intent(getActivity(), ExplainDetailActivity.class).putExtra("id", id));
            }
        });
        // Captured before the worker starts, so the background query never calls getActivity,
        // which returns null once the fragment is detached.
        final Context appContext = getActivity().getApplicationContext();
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<ExplainIdType> explainIdTypes = new ExplainDreamsDao(appContext).getExplainIdType(urlPos);
                // A null or empty result is ignored, and the grid keeps whatever it already shows.
                if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(explainIdTypes)) {
                    UiUtils.post(() -> updateAdapter(explainIdTypes, explainTypeAdapter));
                }
            }
        });
    }

    /**
     * Clears and refills the same list instance and passes it to setTypes, so the field keeps its
     * identity across updates.
     */
    private void updateAdapter(List<ExplainIdType> explainIdTypes, ExplainTypeAdapter explainTypeAdapter) {
        idTypes.clear();
        idTypes.addAll(explainIdTypes);
        explainTypeAdapter.setTypes(idTypes);
    }
}
