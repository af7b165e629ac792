/*
 * Search screen for dream entries. Typed text is matched through ExplainDreamsDao.getLikeType and
 * listed in a RecyclerView, while a tag cloud shows top entries for the banners passed in as the
 * "data" extra. Database reads run on ViThreadPoolManager, and each result is posted back with
 * UiUtils.post before it touches titles, topIdTypes or searchResults. App.explainIndex is shared
 * with the main dream screen and advances on every tag, result or refresh click. Choosing a search
 * result opens the detail screen and closes this one.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;
import com.common.util.ExplainDreamsDao;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ExplainAdapter2;
import com.quarevex.purecalendar.kalendar.view.flowlayout.FlowLayout;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagAdapter;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainDreamsSerachActiivty extends BaseActivity {
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.my_adview)
    MyAdView my_adview;
    private TagAdapter tagAdapter;
    @BindView(R.id.btn_explain_search)
    EditText btn_explain_search;
    @BindView(R.id.rl_search_list)
    RecyclerView rl_search_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_ad)
    LinearLayout ll_ad;
    /**
     * Set from the intent in initData. loadTops reads it on a pool thread and does nothing while
     * it is empty.
     */
    private ArrayList<ExplainDreamsBanner> banners;

    // 热门标签文字
    private List<String> titles = new ArrayList<>();

    /**
     * Backs the result list. The adapter is built with it and refreshed with it after each search,
     * and clicks read from it by position.
     */
    private List<ExplainIdType> searchResults = new ArrayList<>();
    /**
     * Index-aligned with titles so that a tag click finds its entry.
     */
    private List<ExplainIdType> topIdTypes = new ArrayList<>();
    private ExplainAdapter2 searchAdapter;
    @BindView(R.id.rl_page)
    RelativeLayout rl_page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_dreams_search;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "周公解梦");

        // The extra is the ArrayList the main dream screen sends. The cast is unchecked, so a
        // different element type would only fail when an element is read.
        banners = (ArrayList<ExplainDreamsBanner>) getIntent().getSerializableExtra("data");

        tagAdapter = new TagAdapter<String>(titles) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View tvTag = getLayoutInflater().inflate(R.layout.tv_flow, mTagFlowLayout, false);
                TextView textView = tvTag.findViewById(R.id.tv_flow_tag);
                ImageView iv = tvTag.findViewById(R.id.iv_small_hot);
                // Same highlight rule as the main screen: positions 0 to 2 get the icon and red
                // text.
                if (position < 3) {
                    Ui.setVisibility(iv, android.view.View.VISIBLE);
                    Ui.setTextColorResource(textView, R.color.color_E94745);
                } else {
                    Ui.setVisibility(iv, android.view.View.GONE);
                    Ui.setTextColorResource(textView, R.color.color_333333);
                }
                Ui.setText(textView, o);
                return tvTag;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        // Preselects the three highlighted tags.
        tagAdapter.setSelectedList(0, 1, 2);
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // explainIndex cycles 1..25, and the next loadTops reads it.
                App.explainIndex = App.explainIndex < 25 ? App.explainIndex + 1 : 1;
                startActivity(new Intent(ExplainDreamsSerachActiivty.this, ExplainDetailActivity.class)
                        .putExtra("id", topIdTypes.get(position).getTypeContentId() + ""));
            return false;
        });
        rl_search_list.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ExplainAdapter2(this, R.layout.item_search_list, searchResults);
        rl_search_list.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseRecyclerAdapter adapter, final android.view.View view, final int position) {
                // Advances the shared index like a tag click, then opens the chosen result and
                // finishes this screen.
                App.explainIndex = App.explainIndex < 25 ? App.explainIndex + 1 : 1;
                startActivity(new Intent(ExplainDreamsSerachActiivty.this, ExplainDetailActivity.class)
                        .putExtra("id", searchResults.get(position).getTypeContentId() + ""));
                finish();
            }
        });
        btn_explain_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even only spaces, starts a search with the trimmed text and
                // shows rl_page. Clearing the field hides rl_page but leaves the last results in
                // searchResults.
                if (s.length() > 0) {
                    //根据EditText里文字来请求数据
                    searchTypes(s.toString().trim());
                    Ui.setVisibility(rl_page, android.view.View.VISIBLE);
                } else {
                    Ui.setVisibility(rl_page, android.view.View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tags load from the passed banners right away; the result list stays empty until the
        // first search.
        loadTops();
        loadAd();
    }

    @OnClick({R.id.iv_back, R.id.tv_refresh})
    public void onBack(final android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                // Moves to the next batch (25 wraps to 1) and reloads the tags.
                App.explainIndex = App.explainIndex < 25 ? App.explainIndex + 1 : 1;
                loadTops();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Results are fetched on the pool, then swapped into the list and handed to the adapter
     * in a posted runnable.
     */
    private void searchTypes(final String keyword) {
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A new DAO is created for each search and queried on the pool thread.
                final List<ExplainIdType> likeType = new ExplainDreamsDao(ExplainDreamsSerachActiivty.this).getLikeType(keyword);
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the field is unbound or its trimmed text has changed
                        // since this search began. If the user types 蛇 then 蛇咬, a late 蛇 result is
                        // ignored, so an older search cannot overwrite a newer one.
                        if (btn_explain_search == null || !btn_explain_search.getText().toString().trim().equals(keyword)) {
                            return;
                        }
                        searchResults.clear();
                        // An empty result still clears the list, so a search with no matches shows
                        // nothing.
                        if (CollectionUtils.isNotEmpty(likeType)) {
                            searchResults.addAll(likeType);
                        }
                        searchAdapter.refresh(searchResults);
                    }
                });
            }
        });
    }

    /**
     * 加载热门标签
     */
    private void loadTops() {
        // With no banners nothing loads and the previous tags stay.
        if (CollectionUtils.isNotEmpty(banners)) {
            ViThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The new batch is built on the pool thread and swapped in on the UI thread.
                    // titles and topIdTypes are appended together so they stay index-aligned.
                    final List<String> newTitles = new ArrayList<>();
                    final List<ExplainIdType> newTops = new ArrayList<>(); // 新的一批
                    ExplainDreamsDao bannerDao = new ExplainDreamsDao(ExplainDreamsSerachActiivty.this);
                    for (int i = 0; i < banners.size(); i++) {
                        // Each banner is queried with the current explainIndex. A null top skips
                        // that banner, so there can be fewer tags than banners.
                        ExplainIdType top = bannerDao.getTop(banners.get(i).getId() + "", App.explainIndex);
                        if (top != null) {
                            newTitles.add(top.getType());
                            newTops.add(top);
                        }
                    }
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            titles.clear();
                            titles.addAll(newTitles);
                            topIdTypes.clear();
                            topIdTypes.addAll(newTops);
                            // Notifying after both lists are swapped lets the flow layout rebuild
                            // its tags from the new titles.
                            tagAdapter.notifyDataChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Same ad setup as the main screen with its own placement number. ll_ad is shown only when an
     * ad loads.
     */
    public void loadAd() {
        if (my_adview == null) {
            return;
        }
        my_adview.setCall(
                new AdCallback() {
                    @Override
                    public void onAdLoaded(String type, String advertId) {
                        Ui.setVisibility(ll_ad, android.view.View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed(int code, String msg) {

                    }

                    @Override
                    public void onAdEvent(int event) {

                    }

                    @Override
                    public void onAdSkipped(String msg) {

                    }

                    @Override
                    public void onAdClicked(String msg) {

                    }

                    @Override
                    public void onRenderSuccess() {

                    }

                });

        my_adview.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        my_adview.loadAd(this, 313);
    }
}
