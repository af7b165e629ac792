/*
 * Shows the detail page for a weather push notice: initData reads a NotifyBean from the launching
 * intent, fills the tip and city views, and looks up fixed title, advice and icon tables by the
 * numeric notice id. Ids 98 and 99 skip the page and open the calendar's weather tab at once.
 * Leaving by the back key or the back icon goes through openWeatherCalendar, which logs an
 * analytics event for the current id and then opens the weather tab. The two lookup tables are
 * filled at the start of initData, and everything after that depends on them.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.NotifyBean;
import com.common.umeng.UmengUtils;
import com.heytap.mcssdk.utils.Utils;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherNoticeActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_notice1)
    TextView tvNotice1;
    @BindView(R.id.tv_notice2)
    TextView tvNotice2;
    @BindView(R.id.tv_notice3)
    TextView tvNotice3;
    @BindView(R.id.tv_notice4)
    TextView tvNotice4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Maps a notice id to its strings in the order they were added: element 0 is the title for
     * tvTitle and elements 1 to 4 go to tvNotice1 to tvNotice4.
     */
    private HashMap<Integer, List<String>> noticeTexts = new HashMap<>();
    /**
     * Maps a notice id to its drawable; only ids 1 to 8 are filled.
     */
    private HashMap<Integer, Integer> iconResources = new HashMap<>();
    /**
     * Raw id string from the intent, set in initData and read by openWeatherCalendar to choose the
     * analytics event.
     */
    private String noticeId = null;

    /**
     * Creates the list the first time an id is seen, then appends to it. A text's position depends
     * only on call order, so swapping two calls for one id also swaps which view shows each text.
     */
    private void addNoticeText(int id, int index, String text) {
        if (!noticeTexts.containsKey(id)) {
            noticeTexts.put(id, new ArrayList<>());
        }
        noticeTexts.get(id).add(text);
    }

    /**
     * Returns -1 when the id has no icon so the caller can leave the layout's default image in
     * place.
     */
    private int getIconResource(int id) {
        if (iconResources.containsKey(id)) {
            return iconResources.get(id);
        }
        return -1;
    }

    // Logs the return event for the notice type and opens the weather page
    private void openWeatherCalendar() {
        // The null check is needed because a switch on a null String throws NullPointerException.
        // An unknown id logs no event but still opens the weather page.
        if (noticeId != null) {
            switch (noticeId) {
                case "1":
                    UmengUtils.onEvent("2067", "从降雨提醒详情返回应用");
                    break;
                case "2":
                    UmengUtils.onEvent("2069", "从降雪提醒详情返回应用");
                    break;
                case "3":
                    UmengUtils.onEvent("2073", "从大风天气详情返回应用");
                    break;
                case "4":
                    UmengUtils.onEvent("2071", "从空气质量详情返回应用");
                    break;
                case "5":
                    UmengUtils.onEvent("2075", "从降温提醒详情返回应用");
                    break;
                case "6":
                    UmengUtils.onEvent("2081", "从高温提醒详情返回应用");
                    break;
                case "7":
                    UmengUtils.onEvent("2077", "从昼夜温差大详情返回应用");
                    break;
                case "8":
                    UmengUtils.onEvent("2079", "从晴天提醒详情返回应用");
                    break;
                default:
                    break;
            }
        }
        ActivityUtils.startActivity(new Intent(this, CalendarActivity.class).putExtra("TargetFragment", "weather"));
    }

    private void initIconResources() {
        iconResources.put(1, R.drawable.weather_notice_1);
        iconResources.put(2, R.drawable.weather_notice_2);
        iconResources.put(3, R.drawable.weather_notice_3);
        iconResources.put(4, R.drawable.weather_notice_4);
        iconResources.put(5, R.drawable.weather_notice_5);
        iconResources.put(6, R.drawable.weather_notice_6);
        iconResources.put(7, R.drawable.weather_notice_7);
        iconResources.put(8, R.drawable.weather_notice_8);
    }

    /**
     * Gives each of ids 1 to 8 one title and four tips. initData reads indexes 0 to 4 directly, so
     * any list with fewer than five entries would throw IndexOutOfBoundsException.
     */
    private void initNoticeTexts() {
        addNoticeText(1, 0, "降雨提醒");
        addNoticeText(1, 1, "出行要尽可能绕过积水严重地段，尽量贴近建筑物行走，防止跌入阴井及坑、洞中");
        addNoticeText(1, 2, "有雷电是，应立即到室内避雨，千万不要在树下或是广告牌下躲雨或停留");
        addNoticeText(1, 3, "积水侵入室内时，应立即切断电源，防止积水带电伤人，雷雨时也最好不要洗澡");
        addNoticeText(1, 4, "驾车时应保持良好视野、减速谨慎驾驶、保持车辆距离、防止轮胎侧滑");

        addNoticeText(2, 0, "降雪提醒");
        addNoticeText(2, 1, "及时添加衣物，加强防寒保暖措施");
        addNoticeText(2, 2, "出门要穿防滑防湿的鞋子，老人、小孩尽量避免出行，需要时尽量有人搀扶");
        addNoticeText(2, 3, "出门尽量步行或做公交车，步行时不要追逐打闹，要小步稳当的走");
        addNoticeText(2, 4, "开车注意安全，减速谨慎驾驶，尽量走地面道路，不要走高架或高速");

        addNoticeText(3, 0, "大风天气提醒");
        addNoticeText(3, 1, "注意防备高空坠物，远离大树、广告牌、高楼或摆有杂物的居民楼");
        addNoticeText(3, 2, "避开“狭管效应”，走路、骑车时少走高层楼之间的狭长通道");
        addNoticeText(3, 3, "驾车要小心谨慎，保持车辆距离；货运车辆要固定好车上物资");
        addNoticeText(3, 4, "尽量少骑自行车，防范被大风刮倒，造成身体损伤");

        addNoticeText(4, 0, "空气污染提醒");
        addNoticeText(4, 1, "尽量少出门，空气中存在的污染物,会严重危害身体健康");
        addNoticeText(4, 2, "出门前关好门窗，防止室外污染物随着窗户进入室内");
        addNoticeText(4, 3, "出门带上口罩、头盔，防止吸入有害气体。");
        addNoticeText(4, 4, "外出回来，及时清洗手和脸，避免将室外的污染物带回家");

        addNoticeText(5, 0, "降温提醒");
        addNoticeText(5, 1, "外出及时添衣保暖，预防感冒");
        addNoticeText(5, 2, "注意经常补充水分，以保身体健康");
        addNoticeText(5, 3, "注意出行安全，驾车应当注意路况安全驾驶");
        addNoticeText(5, 4, "老年人高血压、心脑血管病易发作，特别要予以注意，如旧病复发，就诊要及时");

        addNoticeText(6, 0, "高温天气提醒");
        addNoticeText(6, 1, "在户外工作要带好防护设备，防止皮肤晒黑、灼伤等情况发生");
        addNoticeText(6, 2, "尽量避免或减少户外活动，尤其是10-16时不要在烈日下外出运动");
        addNoticeText(6, 3, "饮食上以清淡、爽口的食物为主，可以多喝一些清凉饮品，如绿豆汤等");
        addNoticeText(6, 4, "注意不要让空调直吹头部，室内外温差不宜太大");

        addNoticeText(7, 0, "昼夜温差大提醒");
        addNoticeText(7, 1, "晚上睡觉多盖被子，预防着凉");
        addNoticeText(7, 2, "出门戴口罩，有效杜绝干燥的空气和细菌");
        addNoticeText(7, 3, "极易发生感冒，特别注意增减衣服保暖防寒");
        addNoticeText(7, 4, "有慢性病的人要注意，按时吃药，按时作息，不能随便停药");

        addNoticeText(8, 0, "防晒提醒");
        addNoticeText(8, 1, "擦拭防晒霜，并且随身携带，四个小时左右补擦一次");
        addNoticeText(8, 2, "少吃感光的蔬菜，比如香菜，芹菜等。可以多吃番茄，猕猴桃之类的食物");
        addNoticeText(8, 3, "出门穿戴遮阳伞，防晒帽。骑车出行的人群，可以穿防晒衫，或者是冰袖");
        addNoticeText(8, 4, "少穿深颜色衣物，可以考虑彩色的的衣服，吸光没有那么快，也不会太热。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_notice;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Both tables must be filled before the lookups below run; otherwise no id would find its
        // text or icon.
        initNoticeTexts();
        initIconResources();
        Intent intent = getIntent();
        NotifyBean bean = new NotifyBean();
        bean.getDataFromIntent(intent);
        noticeId = bean.getId();
        setText(tvTip1, bean.getTip1());
        setText(tvTip2, bean.getTip2());
        setText(tvCity, bean.getC());
        // Turns the string id into a number that matches the Integer map keys; for example "3"
        // becomes 3 and selects the third title and tips.
        int nid = Utils.parseInt(noticeId);
        // Ids 98 and 99 have no detail page and go straight to the weather page
        if (nid == 99 || nid == 98) {
            finish();
            ActivityUtils.startActivity(new Intent(this, CalendarActivity.class).putExtra("TargetFragment", "weather"));
        } else {
            // An id outside 1 to 8 returns null here, so the title, tips and icon keep what the
            // layout defines.
            List<String> texts = noticeTexts.get(nid);
            if (texts != null) {
                setText(tvTitle, texts.get(0));
                setText(tvNotice1, texts.get(1));
                setText(tvNotice2, texts.get(2));
                setText(tvNotice3, texts.get(3));
                setText(tvNotice4, texts.get(4));
                int iconId = getIconResource(nid);
                if (iconId != -1) {
                    setImageResource(ivIcon, iconId);
                }
            }
        }
    }

    /**
     * Opens the weather page before the default back handling closes this screen, so a back press
     * also logs the event and shows the weather tab.
     */
    @Override
    public void onBackPressed() {
        openWeatherCalendar();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    /**
     * Does the same as a back press: log the event and open the weather page, then finish this
     * activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            openWeatherCalendar();
            finish();
        }
    }
}
