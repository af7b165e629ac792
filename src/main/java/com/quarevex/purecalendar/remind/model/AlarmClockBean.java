/*
 * Holds one alarm clock's settings: time, ringtone, vibration, repeat rules, start date, on/off
 * state and display type. As a Parcelable it can be passed between Android components.
 * toRemindEvent turns it into a RemindEvent dated today at the alarm's hour and minute.
 * writeToParcel and the Parcel constructor must handle the fields in the same order; a null
 * startDate travels as -1.
 */
package com.quarevex.purecalendar.remind.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.huangli.DateUtils;

import java.util.Date;

public class AlarmClockBean implements Parcelable {

    /**
     * Android rebuilds instances through the protected Parcel constructor; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<AlarmClockBean> CREATOR = new Creator<AlarmClockBean>() {
        @Override
        public AlarmClockBean createFromParcel(Parcel in) {
            return new AlarmClockBean(in);
        }

        @Override
        public AlarmClockBean[] newArray(int size) {
            return new AlarmClockBean[size];
        }
    };
    /**
     * Boxed so it can be null. writeValue and readValue carry that null through a Parcel, which
     * writeLong could not do.
     */
    private Long id;
    //定义闹钟显示类型  0 为普通   1为轮班   其他为喝水
    private int type;
    private String tips;
    private String ringing;//铃声
    private int ringingIndex;//铃声 索引
    private boolean isShake;//是否震动
    private int hour;//小时
    private int minute;//分钟
    //重复类型
    private int repetType;
    //重复日期
    private String repetDays;
    //重复说明
    private String repetDayStr;
    //闹钟开关
    private boolean isOpen;
    //闹钟开始日期
    private Date startDate;
    /**
     * This field and the ones down to arrOpens have setters and are parcelled and printed, but
     * this class does not read them anywhere else.
     */
    private String start;
    private int startYear;
    private int startMonth;
    private int startDay;
    private String arrTimes;
    private String arrOpens;

    /**
     * Leaves id and startDate null, type 0, and every flag false.
     */
    public AlarmClockBean() {
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getRepetDayStr() {
        return repetDayStr;
    }

    public void setRepetDayStr(String repetDayStr) {
        this.repetDayStr = repetDayStr;
    }

    public int getRepetType() {
        return repetType;
    }

    public void setRepetType(int repetType) {
        this.repetType = repetType;
    }

    /**
     * There is no getter; the ringtone name is read back only through toString and the Parcel.
     */
    public void setRinging(String ring) {
        this.ringing = ring;
    }

    public int getRingingIndex() {
        return ringingIndex;
    }

    public void setRingingIndex(int ringingIndex) {
        this.ringingIndex = ringingIndex;
    }

    /**
     * Stores the caller's Date object itself, so changing that object later also changes this
     * bean's start date.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        return "AlarmClockBean{" +
                "id=" + id +
                ", type=" + type +
                ", tips='" + tips + '\'' +
                ", ringing='" + ringing + '\'' +
                ", ringingIndex=" + ringingIndex +
                ", isShake=" + isShake +
                ", hour=" + hour +
                ", minute=" + minute +
                ", repetType=" + repetType +
                ", repetDays='" + repetDays + '\'' +
                ", repetDayStr='" + repetDayStr + '\'' +
                ", isOpen=" + isOpen +
                ", startDate=" + startDate +
                ", start='" + start + '\'' +
                ", startYear=" + startYear +
                ", startMonth=" + startMonth +
                ", startDay=" + startDay +
                ", arrTimes='" + arrTimes + '\'' +
                ", arrOpens='" + arrOpens + '\'' +
                '}';
    }

    public void setRepetDays(String repetDays) {
        this.repetDays = repetDays;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setArrTimes(String arrTimes) {
        this.arrTimes = arrTimes;
    }

    public String getArrTimes() {
        return arrTimes;
    }

    public void setArrOpens(String arrOpens) {
        this.arrOpens = arrOpens;
    }

    public String getArrOpens() {
        return arrOpens;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    /**
     * Copies the text, the mapped type label, the alarm's hour and minute, and the id into a new
     * RemindEvent labelled as an on-time alarm reminder.
     */
    public RemindEvent toRemindEvent() {
        RemindEvent remind = new RemindEvent();
        remind.setDesc(tips);
        String typeStr;
        // Any type other than 0 or 1, for example 2 or -1, is labelled 喝水.
        if (this.type == 0) {
            typeStr = "普通";
        } else if (this.type == 1) {
            typeStr = "轮班";
        } else {
            typeStr = "喝水";
        }
        remind.setType(typeStr);
        remind.setRemindType("正点提醒");
        // The date is the day of conversion, not startDate. An alarm set for 07:00 and converted
        // on the 5th gets year/month/day of the 5th.
        Date now = new Date();
        remind.setYear(DateUtils.getYear(now));
        remind.setMonth(DateUtils.getMoth(now));
        remind.setDay(DateUtils.getDay(now));
        remind.setHour(hour);
        remind.setMinute(minute);
        // String concatenation turns a null id into the text "null".
        remind.setRemindTimeString(id + "");
        // The id is also the request code, so each alarm clock has its own PendingIntent. A new
        // alarm gets its id, and so its code, only when AlarmStorage.saveAlarm stores it.
        if (id != null) remind.setRequestCode(id.intValue());
        remind.setComments("闹钟");

        return remind;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, because id may be null.
        dest.writeValue(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.tips);
        dest.writeString(this.ringing);
        dest.writeInt(this.ringingIndex);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isShake ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.repetType);
        dest.writeString(this.repetDays);
        dest.writeString(this.repetDayStr);
        // The constructor turns -1 back into null, so -1 is reserved to mean no start date.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeString(this.start);
        dest.writeInt(this.startYear);
        dest.writeInt(this.startMonth);
        dest.writeInt(this.startDay);
        dest.writeString(this.arrTimes);
        dest.writeString(this.arrOpens);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Changing one side without the other shifts
     * every later field.
     */
    protected AlarmClockBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readInt();
        this.tips = in.readString();
        this.ringing = in.readString();
        this.ringingIndex = in.readInt();
        this.isShake = in.readByte() != 0;
        this.isOpen = in.readByte() != 0;
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.repetType = in.readInt();
        this.repetDays = in.readString();
        this.repetDayStr = in.readString();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.start = in.readString();
        this.startYear = in.readInt();
        this.startMonth = in.readInt();
        this.startDay = in.readInt();
        this.arrTimes = in.readString();
        this.arrOpens = in.readString();
    }
}
