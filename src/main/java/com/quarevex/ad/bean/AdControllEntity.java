/*
 * Holds the configuration of one ad position: its name and on/off state, up to three alternative
 * slots each described by platform, code, form, style and render strings, an own-ad type, optional
 * limit, frequency and interval values, and a show index. The isDisabled checks decide from state
 * and the per-slot codes whether a slot may be used, and isFlowAd tests the position name against
 * a fixed comma-separated list. The object moves between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must visit the fields in the same fixed order.
 */
package com.quarevex.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;

public class AdControllEntity implements Parcelable {
    /**
     * Position name, which isFlowAd compares for exact equality with the entries of flowAdNames.
     */
    private String adPosName;
    /**
     * Only the exact value "关闭" turns the whole position off in isDisabled; null or any other text
     * leaves that decision to adCode.
     */
    private String state;
    private String adPlatform;
    /**
     * Code of the first slot; null, empty or "0" makes isDisabled return true.
     */
    private String adCode;
    private String adForm;
    private String adStyle;
    private String render;
    /**
     * Fields ending in 2 and 3 describe the second and third slots; isDisabled2 and isDisabled3
     * check their codes and ignore state.
     */
    private String adPlatform2;
    private String adCode2;
    private String adForm2;
    private String adStyle2;
    private String render2;
    private String adPlatform3;
    private String adCode3;
    private String adForm3;
    private String adStyle3;
    private String render3;
    private String ownAdType;
    /**
     * These may be null; writeToParcel writes them boxed, so null survives parceling.
     */
    private Integer limitType;
    private Integer frequency;
    private Integer interval;
    /**
     * Primitive, so it defaults to 0 and, unlike the Integer fields, cannot carry null through the
     * parcel.
     */
    private int showIndex;
    //信息流广告类型
    public static String flowAdNames="黄历页面内广告10008,天气页面内广告10008,看卦象页面内广告10008,看生肖页面内广告10008,查吉日页面内广告10008,首页页面内广告10008,锁屏页面内广告10008," +
            "退出框广告10008,节日详情页面内广告10008,星座运势页面内广告10008,今日美图页面内广告10008,彩票查询页面内广告10008,热门好日子页面内广告10008," +
            "天气生活指数页面内广告10008,未来14日天气页面内广告10008";

    /**
     * Every String and Integer field starts null and showIndex starts at 0, so isDisabled returns
     * true until adCode is set.
     */
    public AdControllEntity() {
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public String getAdCode3() {
        return adCode3;
    }

    public String getAdForm() {
        return adForm;
    }

    public String getAdForm2() {
        return adForm2;
    }

    public String getAdForm3() {
        return adForm3;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdPlatform2() {
        return adPlatform2;
    }

    public String getAdPlatform3() {
        return adPlatform3;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getAdStyle2() {
        return adStyle2;
    }

    public String getAdStyle3() {
        return adStyle3;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public String getOwnAdType() {
        return ownAdType;
    }

    public String getRender() {
        return render;
    }

    public String getRender2() {
        return render2;
    }

    public String getRender3() {
        return render3;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public String getState() {
        return state;
    }

    //状态为关闭或者广告码为空、为0时禁用
    public boolean isDisabled() {
        // For example, state null with adCode "12345" is enabled, state "关闭" disables the position
        // whatever the code, and adCode "" or "0" disables it whatever the state.
        return "关闭".equals(state) || StringUtils.isEmpty(adCode) || "0".equals(adCode);
    }
    //广告码为空、为0时禁用
    public boolean isDisabled2() {
        // Unlike isDisabled, this check ignores state, so a position marked "关闭" can still report
        // its second slot as enabled.
        return StringUtils.isEmpty(adCode2) || "0".equals(adCode2);
    }
    public boolean isDisabled3() {
        return StringUtils.isEmpty(adCode3) || "0".equals(adCode3);
    }
    /**
     * flowAdNames is read and split on every call, so a change to that public static field affects
     * the next call; "首页页面内广告10008" matches, but "首页页面内广告" does not.
     */
    public boolean isFlowAd() {
        // Exact match against the entries of the comma-joined list; null or empty matches nothing.
        return adPosName != null && Arrays.asList(flowAdNames.split(",")).contains(adPosName);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
    }

    public void setAdCode3(String adCode3) {
        this.adCode3 = adCode3;
    }

    public void setAdForm(String adForm) {
        this.adForm = adForm;
    }

    public void setAdForm2(String adForm2) {
        this.adForm2 = adForm2;
    }

    public void setAdForm3(String adForm3) {
        this.adForm3 = adForm3;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdPlatform2(String adPlatform2) {
        this.adPlatform2 = adPlatform2;
    }

    public void setAdPlatform3(String adPlatform3) {
        this.adPlatform3 = adPlatform3;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdStyle2(String adStyle2) {
        this.adStyle2 = adStyle2;
    }

    public void setAdStyle3(String adStyle3) {
        this.adStyle3 = adStyle3;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public void setOwnAdType(String ownAdType) {
        this.ownAdType = ownAdType;
    }

    public void setRender(String render) {
        this.render = render;
    }

    public void setRender2(String render2) {
        this.render2 = render2;
    }

    public void setRender3(String render3) {
        this.render3 = render3;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints every field, showing unset Integer values as null, with limitType last rather
        // than in declaration order.
        return "AdControllEntity{" +
                "adPosName='" + adPosName + '\'' +
                ", state='" + state + '\'' +
                ", adPlatform='" + adPlatform + '\'' +
                ", adCode='" + adCode + '\'' +
                ", adForm='" + adForm + '\'' +
                ", adStyle='" + adStyle + '\'' +
                ", render='" + render + '\'' +
                ", adPlatform2='" + adPlatform2 + '\'' +
                ", adCode2='" + adCode2 + '\'' +
                ", adForm2='" + adForm2 + '\'' +
                ", adStyle2='" + adStyle2 + '\'' +
                ", render2='" + render2 + '\'' +
                ", adPlatform3='" + adPlatform3 + '\'' +
                ", adCode3='" + adCode3 + '\'' +
                ", adForm3='" + adForm3 + '\'' +
                ", adStyle3='" + adStyle3 + '\'' +
                ", render3='" + render3 + '\'' +
                ", ownAdType='" + ownAdType + '\'' +
                ", frequency=" + frequency +
                ", interval=" + interval +
                ", showIndex=" + showIndex +
                ", limitType=" + limitType +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here differs from the declaration order, and the Parcel constructor
        // reads in this same sequence, so a new field must be added at the same position in both
        // or every later field shifts.
        dest.writeString(this.adPosName);
        dest.writeString(this.state);
        dest.writeString(this.adPlatform);
        dest.writeString(this.adCode);
        dest.writeString(this.adForm);
        dest.writeString(this.adPlatform2);
        dest.writeString(this.adCode2);
        dest.writeString(this.render);
        dest.writeString(this.ownAdType);
        // Written boxed, so a null Integer is kept as null.
        dest.writeValue(this.limitType);
        dest.writeValue(this.frequency);
        dest.writeValue(this.interval);
        dest.writeInt(this.showIndex);
        dest.writeString(this.adForm2);
        dest.writeString(this.adStyle);
        dest.writeString(this.adStyle2);
        dest.writeString(this.adPlatform3);
        dest.writeString(this.adCode3);
        dest.writeString(this.adForm3);
        dest.writeString(this.adStyle3);
        dest.writeString(this.render2);
        dest.writeString(this.render3);
    }

    /**
     * Reads in exactly writeToParcel order; the Integer fields come back as written, null included.
     */
    protected AdControllEntity(Parcel in) {
        this.adPosName = in.readString();
        this.state = in.readString();
        this.adPlatform = in.readString();
        this.adCode = in.readString();
        this.adForm = in.readString();
        this.adPlatform2 = in.readString();
        this.adCode2 = in.readString();
        this.render = in.readString();
        this.ownAdType = in.readString();
        // readValue with the Integer class loader returns the boxed Integer or null, matching
        // writeValue on the writing side.
        this.limitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.frequency = (Integer) in.readValue(Integer.class.getClassLoader());
        this.interval = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read with readInt to match writeInt; a missing or reordered write would shift this and
        // every later field.
        this.showIndex = in.readInt();
        this.adForm2 = in.readString();
        this.adStyle = in.readString();
        this.adStyle2 = in.readString();
        this.adPlatform3 = in.readString();
        this.adCode3 = in.readString();
        this.adForm3 = in.readString();
        this.adStyle3 = in.readString();
        this.render2 = in.readString();
        this.render3 = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild instances: createFromParcel delegates to
     * the Parcel constructor, and newArray allocates an empty typed array.
     */
    public static final Parcelable.Creator<AdControllEntity> CREATOR = new Parcelable.Creator<AdControllEntity>() {
        @Override
        public AdControllEntity createFromParcel(Parcel source) {
            return new AdControllEntity(source);
        }

        @Override
        public AdControllEntity[] newArray(int size) {
            return new AdControllEntity[size];
        }
    };
}
