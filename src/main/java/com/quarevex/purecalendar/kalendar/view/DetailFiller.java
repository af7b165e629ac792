/*
 * Fills two text views for one day's duty deity. The title becomes the deity name followed by the
 * dao type. The content becomes that same label, a comma and the description looked up by deity
 * name in a fixed static table.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 黄历详情页的黄黑道一栏：标题为值日星神加黄道/黑道（如"青龙黄道"），内容为该星神的释义。
 */
public class DetailFiller {

    /**
     * Static table from deity name to description, filled once by the static block with twelve
     * entries and only read afterwards. Every instance shares it.
     */
    private static final Map<String, String> GODS = new HashMap<>();

    static {
        GODS.put("青龙", "天乙星，天贵星，利有攸往，所作必成，所求皆得。");
        GODS.put("明堂", "贵人星，明辅星，利见大人，利有攸往，作事必成。");
        GODS.put("金匮", "福德星，月仙星，利释道用事，宜嫁娶，不宜整戎伍。");
        GODS.put("天德", "宝光星，天德星，作事有成，利有攸往，出行吉。");
        GODS.put("玉堂", "少微星，天开星，百事吉，求事成，出行有财，宜文书喜庆之事。");
        GODS.put("司命", "凤辇星，月仙星，白天用事大吉，晚上用事不利。");
        GODS.put("天刑", "天刑星，利于出师，其他动作谋为皆不宜用，大忌词讼。");
        GODS.put("朱雀", "天讼星，利用公事，常人凶，诸事忌用，谨防争讼。");
        GODS.put("白虎", "天杀星，宜出师畋猎祭祀，其余都不利。");
        GODS.put("天牢", "镇神星，阴人用事皆吉，其余都不利。");
        GODS.put("玄武", "天狱星，君子用之必凶，小人用之吉，忌词讼博戏。");
        GODS.put("勾陈", "地狱星，所作一切事有始无终，先喜后悲，不利攸往。");
    }

    /**
     * @param daoType  "黄道" 或 "黑道"
     * @param godName  值日星神，如 "青龙"
     */
    public void fill(String daoType, String godName, TextView titleView, TextView contentView) {
        if (titleView != null) {
            titleView.setText(godName + daoType);
        }
        if (contentView != null) {
            // An unknown name, or a null one (HashMap allows a null key), finds no entry. The
            // content is then cleared to an empty string rather than showing the label with no
            // description.
            String desc = GODS.get(godName);
            contentView.setText(desc == null ? "" : godName + daoType + "，" + desc);
        }
    }
}
