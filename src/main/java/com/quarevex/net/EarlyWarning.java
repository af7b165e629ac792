/*
 * Data model of a weather warning with a name, a description and a third text field, all strings
 * marked with @ApiField.
 */
package com.quarevex.net;

/**
 * 气象预警
 */
public class EarlyWarning {
    @ApiField
    private String warnName;

    @ApiField
    private String warnDes;

    @ApiField
    private String warnDef;

    public String getWarnName() {
        return warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public String getWarnDes() {
        return warnDes;
    }

    public void setWarnDes(String warnDes) {
        this.warnDes = warnDes;
    }

    public String getWarnDef() {
        return warnDef;
    }

    public void setWarnDef(String warnDef) {
        this.warnDef = warnDef;
    }
}
