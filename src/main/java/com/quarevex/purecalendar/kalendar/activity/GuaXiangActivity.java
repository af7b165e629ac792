/*
 * Shows one divination's name, explanation and level in a header, then lists seven titled readings
 * in a RecyclerView with an ad row after the first reading. initData takes the Divination from the
 * intent extra "gua", or parses defaultDivinationJson when there is none. It then fills the
 * header, resizes the toolbar, builds guaItems with fillGuaItems and attaches a GuaAdapter that
 * reads that same list. The adapter records each ad view it binds, and onDestroy releases them
 * all.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.GuaItem;
import com.common.util.LiuhaiScreen;
import com.common.util.MyGson;
import com.quarevex.ad.mirevel.MyAdCallView;
import com.quarevex.net.Divination;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuaXiangActivity extends BaseActivity {
    /**
     * Null until initData sets it; fillGuaItems dereferences it, so it must be set first.
     */
    Divination divination;
    @BindView(R.id.tv_gua_title)
    TextView tvGuaTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gua_desc)
    TextView tvGuaDesc;
    @BindView(R.id.tv_gua_qian)
    TextView tvGuaQian;
    @BindView(R.id.rv_gua)
    RecyclerView rvGua;
    @BindView(R.id.app_bar)
    LinearLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_gua)
    NestedScrollView svGua;
    /**
     * Passed by reference to GuaAdapter, which reads it for item count, view types and binding; it
     * holds 8 entries after fillGuaItems.
     */
    private List<GuaItem> guaItems = new ArrayList<>();
    private List<String> guaContents = new ArrayList<>();
    /**
     * The seven titles pair by index with the seven getters that fillGuaItems adds to guaContents.
     * A title added without a matching content entry makes guaContents.get(i) throw
     * IndexOutOfBoundsException.
     */
    public static final String[] TAB_TITLES = new String[]{"象日", "事业", "经商", "求名", "外出", "婚恋", "决策"};
    /**
     * Parsed only when the intent has no "gua" extra, so the screen still has a divination to
     * show.
     */
    private String defaultDivinationJson = "{\"business\":\"面临激烈竞争，很有破产的可能。切勿失望，而应在困境中奋斗。为此，只能靠平日加强修养。认真反省自己的行为，总结教训，重新奋起，但也不宜浮躁，应缓慢而进。同时，更要警惕因致富发财，得意忘形而陷入新的困境。\",\"createTime\":\"2020-02-10\",\"dating\":\"以乐观态度冷静处理，尤应注重人品。\",\"divinationId\":508,\"goout\":\"困难多，慎重考虑。\",\"divinationExplain\":\"泽水困（困卦）困境求通\",\"divinationLevel\":\"中上卦\",\"divinationName\":\"困卦\",\"id\":1,\"making\":\"聪明智慧，但怀才不遇。若不因困境而失去信心，坚持努力上进，放弃侥幸心理，锲而不舍，虽不一定能守全实现自己的理想，但终会有所成。\",\"nomenclature\":\"欲速则不达。应以谦虚的态度，缓慢前进，尤应有坚定的志向，唯有志才能促成事业的成功。\",\"work\":\"境况十分不佳，遭受到很大的困难。人生面临巨大的考验，如采取不正当的手段，会愈陷愈深。相反，如身陷困逆境地而不失节操，自勉自坚，泰然处之。不失其志。终能成事。\",\"iconoclasm\":\"时运不来好伤怀，撮上押去把梯抬，一筒虫翼无到手，转了上去下不来。这个卦是异卦（下坎上兑）相叠。兑为阴为泽喻悦；坎为阳为水喻险。泽水困，陷入困境，才智难以施展，仍坚守正道，自得其乐，必可成事，摆脱困境。\"}";

    /**
     * 组装卦象条目列表
     */
    private void fillGuaItems() {
        // Both lists are cleared first, so a repeat call rebuilds them rather than appending a
        // second set.
        guaItems.clear();
        guaContents.clear();
        Collections.addAll(guaContents, new String[]{divination.getIconoclasm(), divination.getWork(), divination.getBusiness(), divination.getNomenclature(), divination.getGoout(), divination.getDating(), divination.getMaking()});
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Type 0 marks a text row and matches the gua_xiang_item layout that GuaAdapter
            // registers for 0.
            GuaItem item = new GuaItem(0);
            item.setGuaBean(new GuaBean(TAB_TITLES[i], guaContents.get(i)));
            guaItems.add(item);
        }
        // 第1个卦象的下面显示广告
        GuaItem itemAdMid = new GuaItem(1);
        // After the loop the list holds seven rows at indices 0 to 6. Inserting at 1 shifts rows 1
        // to 6 up to 2 to 7, giving title 0, the ad, then titles 1 to 6: eight rows in all.
        guaItems.add(1, itemAdMid);
    }

    /**
     * Stays null if initData returns before its end; onDestroy checks for that.
     */
    GuaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gua_xiang;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        divination = (Divination) getIntent().getSerializableExtra("gua");
        // 没值的时候默认一个
        if (divination == null) {
            // If this parse also yields null, the next line returns and leaves the header blank
            // and the list unattached.
            divination = MyGson.fromJson(defaultDivinationJson, Divination.class);
        }
        if (divination == null) return;
        setTextSize(tvGuaQian, 14);
        setText(tvGuaTitle, divination.getDivinationName());
        setText(tvGuaDesc, divination.getDivinationExplain());
        setText(tvGuaQian, divination.getDivinationLevel());
        // When isLiuhaiScreen is false, the toolbar grows by the status-bar height and pads its
        // top by the same amount. A fixed 56px toolbar under a 24px bar becomes 80px tall with
        // 24px top padding, so its content keeps 56px below the bar. The cast requires the toolbar
        // to carry FrameLayout.LayoutParams.
        if (!LiuhaiScreen.isLiuhaiScreen(this)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height += BarUtils.getStatusBarHeight();
            toolbar.setLayoutParams(layoutParams);
            toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        // Must come after the null check, because fillGuaItems reads every content getter of
        // divination.
        fillGuaItems();

        rvGua.setLayoutManager(new LinearLayoutManager(this));
        // The constructor stores guaItems itself, so the adapter renders whatever that list holds.
        adapter = new GuaAdapter(guaItems);
        adapter.attachTo(rvGua);
    }

    @Override
    protected void setContentViewBefore() {
        setStatusBarTextColor();
    }

    /**
     * 设置状态栏为亮色模式
     */
    private void setStatusBarTextColor() {
        // The manufacturer must equal "OPPO" exactly, case included, to take the OPPO path; every
        // other device goes through BarUtils light mode.
        if ("OPPO".equals(DeviceUtils.getManufacturer())) {
            BaseActivity.setOPPOStatusTextColor(true, this);
        } else {
            BarUtils.setStatusBarLightMode(this, true);
        }
    }

    @OnClick
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // adapter is null when initData returned early, so the check avoids a NullPointerException
        // on that path.
        if (adapter != null) adapter.releaseAds();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(R.color.color_F5F3EF);
    }

    /**
     * One title and text pair for a reading row. As a non-static inner class, each instance holds
     * a reference to the activity.
     */
    public class GuaBean {
        private String guaTitle;
        private String guaContent;

        public String getGuaContent() {
            return guaContent;
        }

        public String getGuaTitle() {
            return guaTitle;
        }

        public GuaBean(String guaTitle, String guaContent) {
            this.guaTitle = guaTitle;
            this.guaContent = guaContent;
        }

        @Override
        public String toString() {
            return "GuaBean{" + "guaTitle='" + guaTitle + '\'' + ", guaContent='" + guaContent + '\'' + '}';
        }
    }

    /**
     * Handles two row types: 0 inflates gua_xiang_item and fills its title and content, and 1
     * inflates item_gua_ad and records its ad view for later release.
     */
    class GuaAdapter extends BaseRecyclerAdapter {
        List<GuaItem> items;
        List<MyAdCallView> adCallViews = new ArrayList<>();

        public GuaAdapter(List<GuaItem> items) {
            this.items = items;
            addItemType(0, R.layout.gua_xiang_item);
            addItemType(1, R.layout.item_gua_ad);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder helper, int position) {
            GuaItem item = items.get(position);
            int viewType = helper.getItemViewType();
            switch (viewType) {
                case 0:
                    GuaBean bean = item.getGuaBean();
                    helper.setTextIfPresent(R.id.tv_gua_title, bean.getGuaTitle());
                    helper.setTextIfPresent(R.id.tv_gua_content, bean.getGuaContent());
                    break;
                case 1:
                    MyAdCallView myAdView = (MyAdCallView) helper.findView(R.id.ad_view);
                    // A recycled ad holder can be bound again; the contains check keeps its view
                    // from being recorded twice, so releaseAds releases each view once.
                    if (!adCallViews.contains(myAdView)) adCallViews.add(myAdView);
                    break;
                default:
                    break;
            }
            // super still runs after the type-specific work, so the base class's bind handling
            // applies to both row types.
            super.onBindViewHolder(helper, position);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout id comes from viewTypeLayouts keyed by viewType. Passing attachToRoot as
            // false leaves adding the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewTypeLayouts.get(viewType), parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each row's own type picks its layout and bind branch; for example, the ad row at
            // index 1 returns 1.
            return items.get(position).getItemType();
        }

        /**
         * 移除并释放所有广告
         */
        public void releaseAds() {
            // Does nothing when no ad has been bound. Because the list is cleared afterwards, a
            // second call also does nothing.
            if (ObjectUtils.isNotEmpty(adCallViews)) {
                for (MyAdCallView adCallView : adCallViews) {
                    adCallView.release();
                }
                adCallViews.clear();
            }
        }
    }
}
