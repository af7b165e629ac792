/*
 * Wraps a Lottery result as a list row, either a result (LOTTERY) or an ad slot (LOTTERY_AD). Two
 * static helpers turn the Lottery's fields into display values.
 */
package com.common.bean;

import com.blankj.utilcode.util.StringUtils;
import com.common.huangli.DateUtils;
import com.quarevex.net.Lottery;

import java.util.ArrayList;
import java.util.List;

public class LotteryItem {

    public final static int LOTTERY = 1;
    public final static int LOTTERY_AD = 2;

    private int itemType;

    private Lottery lottery;

    public LotteryItem(int itemType) {
        this.itemType = itemType;
    }

    public LotteryItem(int itemType, Lottery lottery) {
        this.itemType = itemType;
        this.lottery = lottery;
    }

    public int getItemType() {
        return itemType;
    }

    public Lottery getLottery() {
        return lottery;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLottery(Lottery lottery) {
        this.lottery = lottery;
    }


    /**
     * Returns null for a null lottery but an empty list when the number string is empty.
     * "01;07;15" becomes ["01", "07", "15"]; empty parts between semicolons are kept, while
     * trailing ones are dropped by split.
     */
    public static List<String> getNumbers(Lottery lottery){
        if(lottery == null){
            return null;
        }
        List<String> list = new ArrayList<>();
        String lotteryNum = lottery.getLotteryNumber();
        if(!StringUtils.isEmpty(lotteryNum)){
            String[] split = lotteryNum.split(";");
            for (String s:split) {
                list.add(s);
            }
        }
        return list;

    }

    /**
     * Expects lotteryDay as digits followed by 年, 月 and 日 in that order. Each number is read
     * between its markers and handed to DateUtils.getWeekDay. A missing marker makes indexOf
     * return -1 and substring throw, and non-digit text throws NumberFormatException.
     */
    public static String getWeek(Lottery lottery) {
        if (lottery == null) {
            return "";
        }
        String lotteryDay = lottery.getLotteryDay();
        if (!StringUtils.isEmpty(lotteryDay)) {
            int year = Integer.parseInt(lotteryDay.substring(0, lotteryDay.indexOf("年")));
            int month = Integer.parseInt(lotteryDay.substring(lotteryDay.indexOf("年") + 1, lotteryDay.indexOf("月")));
            int day = Integer.parseInt(lotteryDay.substring(lotteryDay.indexOf("月") + 1, lotteryDay.indexOf("日")));
            String weekDay = DateUtils.getWeekDay(year, month, day);
            return weekDay;
        }
        return "";
    }

}
