/*
 * Read-only lottery result with no setters and no @ApiField marks on its fields.
 */
package com.quarevex.net;

/**
 * 彩票开奖
 */
public class Lottery {
    private String lotteryNumber;//号码，以 ; 分隔

    private String lotteryDay;//yyyy年M月d日

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getLotteryDay() {
        return lotteryDay;
    }
}
