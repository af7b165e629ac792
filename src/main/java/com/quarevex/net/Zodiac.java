/*
 * Holds one zodiac fortune reading: a status code, the zodiac name, short attributes such as
 * color, mascots and advice, several reading texts and several index values. Every field except
 * zodiacId carries @ApiField, so ProtoUtil copies those by name and never touches zodiacId. All
 * index values are Strings, so scores arrive as text and nothing here parses them.
 */
package com.quarevex.net;

/**
 * 生肖运势
 *
 */
public class Zodiac {
    /**
     * Primitive, so it starts at 0 and can never be null, unlike zodiacId.
     */
    @ApiField
    private int code;

    @ApiField
    private String zodiac;

    @ApiField
    private String noble;

    @ApiField
    private String dayTime;

    @ApiField
    private String color;

    @ApiField
    private String advice;

    @ApiField
    private String mascots;

    @ApiField
    private String monthWeakness;

    @ApiField
    private String infortune;

    @ApiField
    private String comprehensiveReading;

    @ApiField
    private String generalTransport;//总运

    @ApiField
    private String financialReading;//财运

    @ApiField
    private String workReading;//事业运势

    @ApiField
    private String loveReading;//爱情运势

    /**
     * composite, fortuneIndex, loveIndex and utilityIndex are indices held as text, so a numeric
     * index arrives as its string form, e.g. "80" rather than 80.
     */
    @ApiField
    private String composite;//综合指数

    @ApiField
    private String fortuneIndex;//运势指数

    @ApiField
    private String loveIndex;//爱情指数

    @ApiField
    private String onstar;//贵人

    @ApiField
    private String utilityIndex;//利用指数

    @ApiField
    private String typeTime;

    /**
     * Not converted. As an Integer it stays null until set.
     */
    private Integer zodiacId;

    /**
     * Accessors store and return values unchanged, with no trimming and null allowed; ProtoUtil
     * finds them by name, so renaming a field means renaming its getX and setX and the matching
     * message accessors together.
     */
    public String getAdvice() {
        return advice;
    }

    /**
     * toProto reads this by reflection, which boxes the int into a non-null Integer, so the code
     * is always sent, 0 included.
     */
    public int getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getComposite() {
        return composite;
    }

    public String getComprehensiveReading() {
        return comprehensiveReading;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getFinancialReading() {
        return financialReading;
    }

    public String getFortuneIndex() {
        return fortuneIndex;
    }

    public String getGeneralTransport() {
        return generalTransport;
    }

    public String getInfortune() {
        return infortune;
    }

    public String getLoveIndex() {
        return loveIndex;
    }

    public String getLoveReading() {
        return loveReading;
    }

    public String getMascots() {
        return mascots;
    }

    public String getMonthWeakness() {
        return monthWeakness;
    }

    public String getNoble() {
        return noble;
    }

    public String getOnstar() {
        return onstar;
    }

    public String getTypeTime() {
        return typeTime;
    }

    public String getUtilityIndex() {
        return utilityIndex;
    }

    public String getWorkReading() {
        return workReading;
    }

    public String getZodiac() {
        return zodiac;
    }

    /**
     * May return null, unlike getCode, since the field is boxed and nothing here gives it a
     * default.
     */
    public Integer getZodiacId() {
        return zodiacId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    /**
     * Takes int to match the field type exactly, which the setter lookup in ProtoUtil.fromProto
     * requires.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setComprehensiveReading(String comprehensiveReading) {
        this.comprehensiveReading = comprehensiveReading;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setFinancialReading(String financialReading) {
        this.financialReading = financialReading;
    }

    public void setFortuneIndex(String fortuneIndex) {
        this.fortuneIndex = fortuneIndex;
    }

    public void setGeneralTransport(String generalTransport) {
        this.generalTransport = generalTransport;
    }

    public void setInfortune(String infortune) {
        this.infortune = infortune;
    }

    public void setLoveIndex(String loveIndex) {
        this.loveIndex = loveIndex;
    }

    public void setLoveReading(String loveReading) {
        this.loveReading = loveReading;
    }

    public void setMascots(String mascots) {
        this.mascots = mascots;
    }

    public void setMonthWeakness(String monthWeakness) {
        this.monthWeakness = monthWeakness;
    }

    public void setNoble(String noble) {
        this.noble = noble;
    }

    public void setOnstar(String onstar) {
        this.onstar = onstar;
    }

    public void setTypeTime(String typeTime) {
        this.typeTime = typeTime;
    }

    public void setUtilityIndex(String utilityIndex) {
        this.utilityIndex = utilityIndex;
    }

    public void setWorkReading(String workReading) {
        this.workReading = workReading;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Only direct callers set this value; no conversion path in ProtoUtil reaches it.
     */
    public void setZodiacId(Integer zodiacId) {
        this.zodiacId = zodiacId;
    }

}
