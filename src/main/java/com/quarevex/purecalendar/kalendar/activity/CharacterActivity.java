/*
 * Shows a detail page for one zodiac entry and lets the user switch entries from a grid on the
 * page or from a popup list. initData sets the title and calls initZodiacList. That method picks
 * the starting name, loads its record through loadZodiacDetail and wires the grid.
 * loadZodiacDetail fetches a ShengXiao from Huanglimanager and hands it to setZodiacDetail, which
 * fills the image, three item lists and the text views. Both selection paths write the chosen name
 * under the "SP_ZODIAC_NAME" preference key, so the next launch opens on that entry.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.Huanglimanager;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.OtherUtils;
import com.quarevex.net.ShengXiao;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ConstellationAdapter;
import com.quarevex.purecalendar.adapter.MessageAdapter;
import com.quarevex.purecalendar.adapter.ZodiacAdapter;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CharacterActivity extends BaseActivity {

    @BindView(R.id.icon_zodiac)
    ImageView icon_zodiac;
    @BindView(R.id.rv_year)
    RecyclerView mrvYear;
    @BindView(R.id.rv_should)
    RecyclerView mrvshould;
    @BindView(R.id.rv_taboo)
    RecyclerView mrvtaboo;
    @BindView(R.id.rv_select_zodiac)
    RecyclerView rv_select_zodiac;

    @BindView(R.id.tv_zodiac_name)
    TextView mTvzodiacname;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_fo)
    TextView tv_fo;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_fierce_color)
    TextView tv_fierce_color;
    @BindView(R.id.tv_lucky_num)
    TextView tv_lucky_num;
    @BindView(R.id.tv_fierce_num)
    TextView tv_fierce_num;
    @BindView(R.id.tv_locky_flower)
    TextView tv_locky_flower;
    @BindView(R.id.tv_direct)
    TextView tv_direct;
    @BindView(R.id.tv_think)
    TextView tv_think;
    @BindView(R.id.tv_gooder)
    TextView tv_gooder;
    @BindView(R.id.tv_short_comming)
    TextView tv_short_comming;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_love)
    TextView tv_love;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_heath)
    TextView tv_heath;
    @BindView(R.id.tv_should_content)
    TextView tv_should_content;
    @BindView(R.id.tv_taboo_content)
    TextView tv_taboo_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scro)
    StickyScrollView sco;

    /**
     * Record loaded by the most recent loadZodiacDetail call; each selection replaces it.
     */
    private ShengXiao zodiac;

    /**
     * Starting name; initZodiacList keeps it only when nothing is stored and no array entry
     * contains the current year's zodiac.
     */
    private String selectedZodiac = "\u5b50\u9f20";
    /**
     * Adapter of the on-page grid; the popup path also calls setSelectedZodiac on it, so the grid
     * highlight follows a pick from either place.
     */
    private ZodiacAdapter zodiacAdapter;
    /**
     * Fixed-size list backed by the zodiac string array; grid click positions index straight into
     * it.
     */
    private List<String> zodiacNames;

    /**
     * Requires a non-null record, because getName is dereferenced outside any try. Each call
     * builds new layout managers and adapters for the three lists rather than updating the
     * existing ones.
     */
    private void setZodiacDetail(ShengXiao zodiac) {

        Ui.setImageResource(icon_zodiac, MyHuangLiUtils.getZodiacShengXiao(zodiac.getName()));

        List<String> yearZodiac = new ArrayList<>();
        // If the field is null, split throws and the catch only logs, so this row shows no items
        // instead of crashing the page. A value holding two separators yields three items.
        try {
            yearZodiac.addAll(Arrays.asList(zodiac.getYear().split("\uff1b")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Four columns, so a value split into six items fills one full row and half of a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Nested scrolling is off so the list moves with the enclosing StickyScrollView instead of
        // scrolling on its own; the other two lists do the same.
        mrvYear.setNestedScrollingEnabled(false);
        mrvYear.setLayoutManager(gridLayoutManager);
        MessageAdapter messageAdapter = new MessageAdapter(CharacterActivity.this, R.layout.item_year_num, yearZodiac);
        mrvYear.setAdapter(messageAdapter);

        List<String> shouldZodiac = new ArrayList<>();
        try {
            shouldZodiac.addAll(Arrays.asList(zodiac.getShould().split("\uff1b")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mrvshould.setNestedScrollingEnabled(false);
        // The two lists below scroll horizontally in a single row, unlike the four-column year
        // grid.
        mrvshould.setLayoutManager(new LinearLayoutManager(CharacterActivity.this, RecyclerView.HORIZONTAL, false));

        MessageAdapter messageAdapter2 = new MessageAdapter(CharacterActivity.this, R.layout.item_character_small_zodiac, shouldZodiac);
        mrvshould.setAdapter(messageAdapter2);

        List<String> tabooZodiac = new ArrayList<>();
        try {
            tabooZodiac.addAll(Arrays.asList(zodiac.getTaboo().split("\uff1b")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mrvtaboo.setNestedScrollingEnabled(false);
        mrvtaboo.setLayoutManager(new LinearLayoutManager(CharacterActivity.this, RecyclerView.HORIZONTAL, false));
        MessageAdapter messageAdapter3 = new MessageAdapter(CharacterActivity.this, R.layout.item_character_small_zodiac, tabooZodiac);
        mrvtaboo.setAdapter(messageAdapter3);

        // The plain text fields are filled only after all three lists have been rebuilt.
        Ui.setText(mTvzodiacname, zodiac.getName());
        Ui.setText(tv_five, zodiac.getFive());
        Ui.setText(tv_fo, zodiac.getFo());
        Ui.setText(tv_color, zodiac.getColor());
        Ui.setText(tv_fierce_color, zodiac.getFierceColor());
        Ui.setText(tv_lucky_num, zodiac.getLockyNum());
        Ui.setText(tv_fierce_num, zodiac.getFierceNum());
        Ui.setText(tv_locky_flower, zodiac.getLuckyFlower());
        Ui.setText(tv_direct, zodiac.getDeirect());
        Ui.setText(tv_think, zodiac.getThink());
        Ui.setText(tv_gooder, zodiac.getGooder());
        Ui.setText(tv_short_comming, zodiac.getShortcomming());
        Ui.setText(tv_work, zodiac.getWork());
        Ui.setText(tv_love, zodiac.getLove());
        Ui.setText(tv_money, zodiac.getMoney());
        Ui.setText(tv_heath, zodiac.getHealth());
        Ui.setText(tv_should_content, zodiac.getShouldmain());
        Ui.setText(tv_taboo_content, zodiac.getTaboomain());

    }

    /**
     * Replaced by a new popup on every showStarPopup call; onStarItemSelected dismisses whichever
     * instance is current.
     */
    private PopupWindowWithMask starPopup;
    /**
     * Entries of the popup list. They are built once and kept, so their selection flags persist
     * between openings, and the grid click handler also rewrites them.
     */
    private List<ConstellationPopRecycleBean> starItems = new ArrayList<>();

    /**
     * With no network connection it shows a toast and closes the popup without changing the
     * selection. Otherwise it marks entry i, loads and displays its record, stores its name, moves
     * the grid highlight and closes the popup.
     */
    private void onStarItemSelected(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {

        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u662f\u5426\u6b63\u5e38\uff01");
            starPopup.dismiss();
            return;
        }
        // Clear every flag first so that only entry i ends up marked.
        for (int j = 0; j < starItems.size(); j++) {
            starItems.get(j).isSelected = false;
        }
        starItems.get(i).isSelected = true;
        String zodiacName = starItems.get(i).starName;
        loadZodiacDetail(zodiacName);
        SPUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
        zodiacAdapter.setSelectedZodiac(zodiacName);
        starPopup.dismiss();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_character;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set the title before initZodiacList, which loads the first record.
        Ui.setText(tv_title, "\u6027\u683c\u7279\u5f81");
        initZodiacList();
    }

    private void initZodiacList() {

        String[] allZodiacs = getResources().getStringArray(R.array.zodiac_array);

        String zodiacName = SPUtils.getInstance().getString("SP_ZODIAC_NAME");

        // Without a stored choice, fall back to the zodiac of the current year
        if (!ObjectUtils.isNotEmpty(zodiacName)) {
            // Matching uses contains, so an array entry that includes the year's zodiac text
            // alongside other characters still matches; the loop stops at the first match.
            String zodiacYear = TimeUtils.getChineseZodiac(Calendar.getInstance().get(Calendar.YEAR));
            for (int i = 0; i < allZodiacs.length; i++) {
                if (allZodiacs[i].contains(zodiacYear)) {
                    this.selectedZodiac = allZodiacs[i];
                    break;
                }
            }
        } else {
            this.selectedZodiac = zodiacName;
        }

        // Loading the record before the grid is built means the page shows content even before any
        // click.
        loadZodiacDetail(selectedZodiac);

        // Reads the same array a second time; Arrays.asList gives a fixed-size view, so the list
        // cannot be added to.
        zodiacNames = Arrays.asList(getResources().getStringArray(R.array.zodiac_array));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_select_zodiac.setNestedScrollingEnabled(false);
        rv_select_zodiac.setLayoutManager(gridLayoutManager);

        zodiacAdapter = new ZodiacAdapter(this, R.layout.item_character_big_zodiac, zodiacNames);
        rv_select_zodiac.setAdapter(zodiacAdapter);
        // Called after setAdapter so the initial highlight matches the record loaded above.
        zodiacAdapter.setSelectedZodiac(selectedZodiac);
        zodiacAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Grid selection: loads the record, stores the name, moves the highlight and
                // updates selectedZodiac. It then re-marks the popup entries by name equality, so
                // a later popup shows the same pick.
                loadZodiacDetail(zodiacNames.get(position));
                SPUtils.getInstance().put("SP_ZODIAC_NAME", zodiacNames.get(position));
                zodiacAdapter.setSelectedZodiac(zodiacNames.get(position));
                selectedZodiac = zodiacNames.get(position);
                for (ConstellationPopRecycleBean item : starItems) {
                    item.isSelected = zodiacNames.get(position).equals(item.starName);
                }
                // Returns to the top so the refreshed header and image are in view after picking
                // from the grid lower down.
                sco.smoothScrollTo(0,0);
            }
        });
    }

    /**
     * The result is passed on without a null check, so a name the manager cannot resolve fails
     * inside setZodiacDetail.
     */
    private void loadZodiacDetail(String selectedZodiac) {
        zodiac = Huanglimanager.getInstance().getShengxiaoDetal(selectedZodiac);
        setZodiacDetail(zodiac);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first display.
        setLightStateMode(R.color.white);
    }

    @OnClick({R.id.btn_exchange, R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                // The clicked button is only the anchor; the popup is centred on the screen.
                showStarPopup(view);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void showStarPopup(View view) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A new content view and popup are inflated on every call, so no view state carries over
        // between openings.
        View starView = layoutInflater.inflate(R.layout.star_item_popup_layout, null, false);
        starPopup = new PopupWindowWithMask(CharacterActivity.this) {
            @Override
            public View setContentView() {
                return starView;
            }

            @Override
            public int getContentWidth() {
                // Example: on a 1080 px wide screen at density 3, the width is 1080 - 120 = 960 px
                // and the height is 326 × 3 = 978 px.
                return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F);
            }

            @Override
            public int getContentHeight() {
                return SizeUtils.dp2px(326.0F);
            }
        };
        starPopup.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Once the popup has opened, the preference always holds a name, even if the user never
        // picks anything.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
            SPUtils.getInstance().put("SP_ZODIAC_NAME", this.selectedZodiac);
        }

        // The popup list is built only once
        if (ObjectUtils.isEmpty(starItems)) {
            String[] strings = getResources().getStringArray(R.array.zodiac_array);
            for (int i = 0; i < strings.length; i++) {
                // Initial flags mark the entry equal to selectedZodiac, the current grid pick.
                starItems.add(new ConstellationPopRecycleBean(strings[i], "", strings[i].equals(this.selectedZodiac)));
            }
        }

        RecyclerView rvStar = (RecyclerView) findViewById(starView, R.id.rv_star);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvStar.setLayoutManager(gridLayoutManager);
        // Each opening creates a fresh adapter over the shared starItems list, so the flags set
        // earlier are shown as they are.
        BaseRecyclerAdapter starAdapter = new ConstellationAdapter(R.layout.star_select_item_layout, starItems);
        starAdapter.attachTo(rvStar);
        // Only long clicks reach onStarItemSelected, and the index passed in is a position in
        // starItems.
        starAdapter.setOnItemLongClickListener((baseRecyclerAdapter, itemView, i) -> onStarItemSelected(baseRecyclerAdapter, itemView, i));
    }

}
