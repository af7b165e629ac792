/*
 * Builds one LuckDayDaoEntity per date from almanac data fetched through MyHuangLiUtils. For each
 * date, a Calendar is passed to the fetch, and the getData callback converts the returned bean
 * with toEntity and appends it to the shared result list. Errors only print a stack trace, so a
 * date whose fetch fails adds nothing.
 */
package com.common.util;

import com.common.bean.HuangLiBean;
import com.common.bean.LuckDayDaoEntity;
import com.common.huangli.MyHuangLiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 吉日查询：逐日取黄历，得到每天的宜忌、十二神、黄黑道、冲煞和农历。
 */
public class LuckDayUtil {
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, because Sunday is 1.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static List<LuckDayDaoEntity> getLuckDayDetailEntity(List<Date> dates) {
        List<LuckDayDaoEntity> list = new ArrayList<>();
        for (Date date : dates) {
            // Each date gets a new Calendar, because the callback captures it and toEntity reads
            // it inside the callback.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void getData(HuangLiBean bean) {
                    list.add(toEntity(calendar, bean));
                }
            });
        }
        // The list holds entries only for dates whose getData callback has already run.
        return list;
    }

    private static LuckDayDaoEntity toEntity(Calendar calendar, HuangLiBean bean) {
        LuckDayDaoEntity entity = new LuckDayDaoEntity();
        entity.setDate(calendar.getTime());
        // Drops the milliseconds: 1234567 becomes 1234000.
        entity.setLDate(calendar.getTimeInMillis() / 1000 * 1000);
        // Calendar months start at 0, hence the + 1; %02d pads the month, so March gives .03.
        entity.setYearmonth(String.format("%d.%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        entity.setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        entity.setWeek(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        entity.setNongli("农历" + bean.getLunarMonth() + bean.getLunarDay());
        entity.setYi(bean.getYiThings());
        entity.setJi(bean.getJiThings());
        Map<String, Object> map = bean.getHuangLiMap();
        if (map != null) {
            entity.setShiershen(String.valueOf(map.get("十二神")));
            // 黑黄道形如 "黄道:青龙"
            String[] huangHei = String.valueOf(map.get("黑黄道")).split(":");
            // If there is no colon, the whole text goes to heidao and huangdao is empty.
            entity.setHeidao(huangHei[0]);
            entity.setHuangdao(huangHei.length > 1 ? huangHei[1] : "");
            // 文案为 "鼠日冲马"：当日生肖冲对冲生肖
            entity.setDuichong(String.valueOf(map.get("生肖")));
            entity.setShengxiao(String.valueOf(map.get("对冲")));
        }
        return entity;
    }
}
