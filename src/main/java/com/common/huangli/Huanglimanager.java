/*
 * Per-day almanac lookups keyed by the day's sexagenary index gz, from 0 to 59. The direction and
 * Pengzu values come from fixed tables read with gz % 10 (stem) or gz % 12 (branch); only the
 * fetal-god table needs the full index. Good and bad activities, the hourly table and the zodiac
 * details are read from the Huanglidb singleton, so its tables must be loaded before those methods
 * return anything. The class keeps no state of its own, and getInstance just hands out one shared
 * object.
 */
package com.common.huangli;

import com.common.bean.Huanglidata;
import com.quarevex.net.HourDateList2;
import com.quarevex.net.ShengXiao;

/**
 * 每日黄历值，参数gz为日干支序号（甲子为0）。宜忌、时辰吉凶表与生肖详情取自Huanglidb载入的数据
 */
public class Huanglimanager {
    /**
     * Each of these five tables has ten entries, one per heavenly stem, so they are read with gz %
     * 10.
     */
    private static final String[] CAI = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] XI = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] FU = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "正西"};
    private static final String[] YANG_GUI = {"西南", "西南", "正西", "西北", "东北", "正北", "正南", "东北", "正东", "东南"};
    private static final String[] YIN_GUI = {"东北", "正北", "西北", "正西", "西南", "西南", "东北", "正南", "东南", "正东"};
    /**
     * 八门顺行八宫，自艮宫起
     */
    private static final String[] BA_GONG = {"东北", "正东", "东南", "正南", "西南", "正西", "西北", "正北"};
    private static final String[] PENGZU_GAN = {"甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃",
            "丁不剃头头必生疮", "戊不受田田主不祥", "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝",
            "壬不泱水更难提防", "癸不词讼理弱敌强"};
    private static final String[] PENGZU_ZHI = {"子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝",
            "卯不穿井水泉不香", "辰不哭泣必主重丧", "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠",
            "申不安床鬼祟入房", "酉不会客醉坐颠狂", "戌不吃犬作怪上床", "亥不嫁娶不利新郎"};
    /**
     * 六十甲子日胎神占方
     */
    private static final String[] TAI_SHEN = {"占门碓 外东南", "碓磨厕 外东南", "厨灶炉 外正南", "仓库门 外正南",
            "房床栖 外正南", "占门床 外正南", "占碓磨 外正南", "厨灶厕 外西南", "仓库炉 外西南", "房床门 外西南",
            "门鸡栖 外西南", "碓磨床 外西南", "厨灶碓 外西南", "仓库厕 外正西", "房床炉 外正西", "占大门 外正西",
            "碓磨栖 外正西", "厨灶床 外正西", "仓库碓 外西北", "房床厕 外西北", "占门炉 外西北", "碓磨门 外西北",
            "厨灶栖 外西北", "仓库床 外西北", "房床碓 外正北", "占门厕 外正北", "碓磨炉 外正北", "厨灶门 外正北",
            "仓库栖 外正北", "占房床 房内北", "占门碓 房内北", "碓磨厕 房内北", "厨灶炉 房内北", "仓库门 房内北",
            "房床栖 房内中", "占门床 房内中", "占碓磨 房内南", "厨灶厕 房内南", "仓库炉 房内南", "房床门 房内西",
            "门鸡栖 房内东", "碓磨床 房内东", "厨灶碓 房内东", "仓库厕 房内东", "房床炉 房内中", "占大门 外东北",
            "碓磨栖 外东北", "厨灶床 外东北", "仓库碓 外东北", "房床厕 外东北", "占门炉 外东北", "碓磨门 外正东",
            "厨灶栖 外正东", "仓库床 外正东", "房床碓 外正东", "占门厕 外正东", "碓磨炉 外东南", "厨灶门 外东南",
            "仓库栖 外东南", "占房床 外东南"};
    private static Huanglimanager instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized Huanglimanager getInstance() {
        if (instance == null) {
            instance = new Huanglimanager();
        }
        return instance;
    }

    /**
     * month为3-14（1、2月记作13、14月），由此定月支；表未载入时宜忌为空
     */
    public Huanglidata getYiJi(int month, int gz) {
        Huanglidata data = new Huanglidata();
        Huanglidb db = Huanglidb.Ins();
        if (db.mJiYiTable != null) {
            // The query fills data in place. When the table is null, the Huanglidata is returned
            // exactly as constructed.
            db.queryhuangli2012(month, gz, data);
        }
        return data;
    }

    public String getCaishen(int gz) {
        return CAI[gz % 10];
    }

    public String getXishen(int gz) {
        return XI[gz % 10];
    }

    public String getFushen(int gz) {
        return FU[gz % 10];
    }

    public String getYanggui(int gz) {
        return YANG_GUI[gz % 10];
    }

    public String getYingui(int gz) {
        return YIN_GUI[gz % 10];
    }

    public String getPengzuGan(int gz) {
        return PENGZU_GAN[gz % 10];
    }

    public String getPengzuZhi(int gz) {
        return PENGZU_ZHI[gz % 12];
    }

    /**
     * 日煞方：申子辰煞南，巳酉丑煞东，寅午戌煞北，亥卯未煞西
     */
    public String chongsha2(int gz) {
        // gz % 12 is the branch, and % 4 groups the trines: 子, 辰 and 申 all give 0 → 南, while 卯 (3)
        // gives 西.
        return "煞" + "南东北西".charAt(gz % 12 % 4);
    }

    public String getTaishen(int gz) {
        // There is no modulo here, so gz must already be in 0..59 or the array lookup throws.
        return TAI_SHEN[gz];
    }

    /**
     * 子时至亥时的吉凶，1为黄道吉时。青龙所在：子午日起申，丑未日起戌，寅申日起子，卯酉日起寅，辰戌日起辰，巳亥日起午
     */
    public int[] getShichenjx(int gz) {
        // start is the branch where 青龙 falls. A 丑 day gives 1 % 6 * 2 + 8 = 10, which is 戌; a 寅
        // day gives 12, which the modulo below treats as 子.
        int start = gz % 12 % 6 * 2 + 8;
        int[] jx = new int[12];
        for (int z = 0; z < 12; z++) {
            // Shifting by start puts YELLOW[0] at hour start. Adding 24 keeps the difference
            // non-negative, since start is at most 18.
            jx[z] = MyHuangLiUtil.YELLOW[(z - start + 24) % 12];
        }
        return jx;
    }

    /**
     * 日干支如"甲子"当日生门的方位：八门每日顺行一宫，甲子日生门在艮（东北）
     */
    public String getShengmen(String dayGanZhi) {
        for (int i = 0; i < 60; i++) {
            // Linear search over the 60 pairs; the matching index i modulo 8 walks the gates from
            // 艮. So 甲子 (0) gives 东北 and index 9 gives 正东, and an unknown string falls through to
            // "".
            if (LunarCalendar.ganZhi(i).equals(dayGanZhi)) return BA_GONG[i % 8];
        }
        return "";
    }

    /**
     * 时辰吉凶表，自Huanglidb.hourJXStart起每天一组，60天一轮
     */
    public HourDateList2 getHourList() {
        // Returns the field held by Huanglidb itself, so any change made to it is seen by every
        // caller.
        return Huanglidb.Ins().hourJixion;
    }

    /**
     * 生肖详情，name如"子鼠"；表未载入或无此生肖时返回null
     */
    public ShengXiao getShengxiaoDetal(String name) {
        Huanglidb db = Huanglidb.Ins();
        if (db.mShengXiaoList == null || db.mShengXiaoList.getShengXiao() == null) return null;
        // The first entry whose name equals name is returned.
        for (ShengXiao s : db.mShengXiaoList.getShengXiao()) {
            if (s.getName().equals(name)) return s;
        }
        return null;
    }
}
