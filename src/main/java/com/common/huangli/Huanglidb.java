/*
 * Singleton that loads almanac data into memory and answers lookups on it. LoadData runs once per
 * instance: it reads protobuf tables for good and bad activities, zodiac advice and hourly fortune
 * from assets, and groups rest.json entries by month. It then initialises the lunar calendar and
 * posts a pending notification to the UI thread. queryhuangli2012 reads mJiYiTable, so it needs
 * LoadData to have run first. Static lists cache lucky days for the next one and three months;
 * they are built on first use and never rebuilt in this class.
 */
package com.common.huangli;

import com.common.bean.Huanglidata;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.RestDay;
import com.common.util.FileUtils;
import com.common.util.LuckDayUtil;
import com.common.util.MyGson;
import com.common.util.MyUtil;
import com.common.util.UiUtils;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quarevex.net.HourDateList2;
import com.quarevex.net.JiYiTable;
import com.quarevex.net.ProtoUtil;
import com.quarevex.net.ShengXiaoList;
import com.quarevex.net.api.NetEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.constants.DebugLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Huanglidb {
	/**
	 * Created on the first call to Ins().
	 */
	private static Huanglidb ins;
	public static String hourJiXiong = "hourjixiong.txt";
	public static String txtFileName = "json.txt";
	public static String characterFileName = "character.txt";
	/**
	 * Filled by LoadData; the key is the number before the first '-' of each rest day's date.
	 */
	public Map<Integer, List<RestDay>> restDayMap = new HashMap<>();

	public static Huanglidb Ins() {
		if (ins == null) {
			ins = new Huanglidb();
		}
		return ins;
	}
	public static int hourJXStartYear = 2021,hourJXStartMonth  = 7,hourJXStartDay  = 12;//黄历时辰吉凶默认开始时间
	FestivalTable mFestivalTable;
	JiYiTable mJiYiTable;
	HuangLiBaiHuaTable mHuangLiBaiHuaTable;
	JiXiongTable mJiXiongTable;
	HuangDaXianQianTable mHuangDaXianQianTable;
	ShengXiaoList mShengXiaoList;
	ShiChenBean mShiChenBean;
	HourDateList2 hourJixion;
    /**
     * Both caches stay null until first requested. The one-month list is filtered out of the
     * three-month list.
     */
    private static List<LuckDayDaoEntity> good_day_cache_1_month;
    private static List<LuckDayDaoEntity> good_day_cache_3_month;
    
    /**
     * Lucky-day details for each day in [start, end), using start's time of day.
     */
    public static List<LuckDayDaoEntity> getLuckDays(Calendar start, Calendar end) {

        Date start_date = start.getTime();
        Date end_date = end.getTime();
        List<Date> dates = DateUtils.getDaysByYear(start_date, end_date);

        return LuckDayUtil.getLuckDayDetailEntity(dates);
    }

    public static List<LuckDayDaoEntity> getLuckDaysFor1Month(){
        if (null == good_day_cache_1_month) {
            // Builds the three-month cache first if needed, then filters it.
            List<LuckDayDaoEntity> luckdays = getLuckDaysFor3Month();;
            good_day_cache_1_month = new ArrayList<>();
            Calendar cal_start = Calendar.getInstance();
            Calendar cal_end = Calendar.getInstance();
            int year = cal_start.get(Calendar.YEAR);
            int month = cal_start.get(Calendar.MONTH);
            int day = cal_start.get(Calendar.DAY_OF_MONTH);
            cal_start.set(year, month, day, 0, 0, 0);
            // month + 1 rolls December into January of the next year through the lenient Calendar.
            cal_end.set(year, month + 1, day, 0, 0, 0);
            long minus=1000;
            // Cuts both bounds to whole seconds, dropping the milliseconds that set() leaves from
            // the current time, e.g. 5123 becomes 5000.
            long cal_start_t = cal_start.getTime().getTime()/minus*minus;
            long cal_end_t = cal_end.getTime().getTime()/minus*minus;
            for (LuckDayDaoEntity luckDayEntity : luckdays) {
                long ldate = luckDayEntity.getLDate();
                // Keeps entries from today's midnight up to, but not including, the same day next
                // month.
                if (ldate >= cal_start_t && ldate < cal_end_t) {
                    good_day_cache_1_month.add(luckDayEntity);
                }
            }
        }
        
        return good_day_cache_1_month;
    }

	public static List<LuckDayDaoEntity> getLuckDaysFor3Month() {
        if (null == good_day_cache_3_month) {
            Calendar cal_start = Calendar.getInstance();
            Calendar cal_end = (Calendar) cal_start.clone();
            int year = cal_start.get(Calendar.YEAR);
            int month = cal_start.get(Calendar.MONTH);
            int day = cal_start.get(Calendar.DAY_OF_MONTH);
            cal_start.set(year, month, day, 0, 0, 0);
            // Overflowing days roll forward: from 30 November, month + 3 with day 30 becomes 30
            // February, which rolls to 2 March, the exclusive end.
            cal_end.set(year, month + 3, day, 0, 0, 0);
            Date start_date = cal_start.getTime();
            Date end_date = cal_end.getTime();
            List<Date> dates = DateUtils.getDaysByYear(start_date, end_date);
            good_day_cache_3_month = LuckDayUtil.getLuckDayDetailEntity(dates);
        }

        return good_day_cache_3_month;
    }

	private boolean is_init = false;
	public void LoadData() {
		// Set before loading starts, so a second call returns at once even if an earlier load
		// failed partway.
		if(is_init){
			return;
		}
		is_init = true;
		DebugLog.resetTimer();
		{
			JiYiTable mJiYiTable2 = null;
			try {
				byte[] jsonByte = FileUtils.getBytesFromAssets(txtFileName);
				if (jsonByte != null) {
					NetEntity.JiYiTable jiyiTable = NetEntity.JiYiTable.parseFrom(jsonByte);
					mJiYiTable2 = new JiYiTable();
					// mJiYiTable stays null when the asset is missing or cannot be parsed.
					mJiYiTable2 = ProtoUtil.fromProtoV3(jiyiTable, mJiYiTable2);

				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
			mJiYiTable = mJiYiTable2;
		}
		
		{
			ShengXiaoList mShengXiaoList2 = null;
			//载入属相一天的宜忌
			try {
				byte[] jsonByte = FileUtils.getBytesFromAssets(characterFileName);
				if (jsonByte != null) {
					NetEntity.ShengXiaoList ShengXiaoList = NetEntity.ShengXiaoList.parseFrom(jsonByte);
					mShengXiaoList2 = new ShengXiaoList();
					mShengXiaoList2 = ProtoUtil.fromProtoV3(ShengXiaoList, mShengXiaoList2);

				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
    			// Same pattern for the zodiac table: null on a missing asset or bad data.
    			mShengXiaoList = mShengXiaoList2;
		}
		
		{
			HourDateList2 mHourDateList2 = new HourDateList2();
			try {
				NetEntity.HourDataList2 hourJixion1 = NetEntity.HourDataList2.parseFrom(FileUtils.getBytesFromAssets(hourJiXiong));
				mHourDateList2 = ProtoUtil.fromProtoV3(hourJixion1,mHourDateList2);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
				// Parse failure leaves the hourly table null rather than empty.
				mHourDateList2 = null;
			}
			hourJixion = mHourDateList2;
		}

		{
			String rest_json = FileUtils.getFromAssets("rest.json");;
			Type type = new TypeToken<List<RestDay>>() {
			}.getType();
			// Entries are grouped by month, each list keeping the file's order.
			List<RestDay> restDays = MyGson.fromJson(rest_json, type);
			for(RestDay restDay:restDays){
				int month = MyUtil.parseInt(restDay.getDate().split("-")[0]);
				if(restDayMap.containsKey(month)){
					restDayMap.get(month).add(restDay);
				}else{
					List<RestDay> tmp = new ArrayList<>();
					tmp.add(restDay);
					restDayMap.put(month,tmp);
				}
			}
		}
		
		// Must run before the lunar lookups that follow.
		LunarCalendar2.init(App.getInstance());
		DebugLog.logElapsed("加载数据");
		//万年历数据
		Calendar calendar = Calendar.getInstance();
		int nowYear = calendar.get(Calendar.YEAR);
		int nowMonth = calendar.get(Calendar.MONTH) + 1;
		int nowDay = calendar.get(Calendar.DATE);
		
		// Today's date with a 1-based month, the form this calendar type is given here.
		com.common.calendarview.Calendar currentCal = new com.common.calendarview.Calendar();
		currentCal.setYear(nowYear);
		currentCal.setMonth(nowMonth);
		currentCal.setDay(nowDay);
		LunarCalendar.getInstance().getSpecialHoliday(currentCal);

		System.runFinalization();
		System.gc();
		// Posted to the UI thread after all tables are assigned, so the pending notification sees
		// loaded data.
		UiUtils.post(() -> {
			CalendarActivity.showPendingNotify();
		});
	}
	

	public static class ShiChenBean {
		public int[] id;
		public int[] gz;
		public int[] sc;
		public String[] yi;
		public String[] ji;
	}

	public static class JiXiongTable {
		public int[] id;
		public int[] gz;
		public int[] jx;
		public String[] sx;
		public String[] js;
	}

	public static class HuangLiBaiHuaTable {
		public String[] key;
		public String[] value;
	}

	public static class FestivalTable {
		public int[] festival_id;
		public String[] festival_name;
		public String[] festival_desc;
	}

	public static class HuangDaXianQianTable {
		public int[] id;
		public int[] num;
		public String[] title;
		public String[] qianci;
		public String[] xiongJi;
		public String[] youyi;
		public String[] liunian;
		public String[] caifu;
		public String[] yiju;
		public String[] yinyuan;
		public String[] jiankan;
		public String[] jiating;
		public String[] shiye;
		public String[] beijing;
		public String[] mingyu;
		public String[] qianNum;
		public String[] zishen;
	}

	/**
	 * Scans every row for jx == jxGz and gz == gz. If several rows match, the last one's yi and ji
	 * win; with no match, mHuanglidata is left unchanged.
	 */
	public void queryhuangli2012(int jxGz, int gz, Huanglidata mHuanglidata) {
		int size = mJiYiTable.gz.size();
		for (int i = 0; i < size; i++) {
			Integer mJXGZ = mJiYiTable.jx.get(i);
			Integer mGZ = mJiYiTable.gz.get(i);
			// The Integer values unbox to int for the comparison, so values are compared, not
			// references.
			if ((mJXGZ == jxGz) && (mGZ == gz)) {
				String ji_things = mJiYiTable.ji.get(i);
				String yi_things = mJiYiTable.yi.get(i);
				mHuanglidata.ji_things = ji_things;
				mHuanglidata.yi_things = yi_things;
			}
		}
	}
}
