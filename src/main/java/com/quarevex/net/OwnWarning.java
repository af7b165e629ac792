/*
 * Plain holder for a name string and a description string, both marked @ApiField; each getter
 * returns whatever its setter last stored, or null.
 */
package com.quarevex.net;

public class OwnWarning {
    @ApiField
    private String warnName;

    @ApiField
    private String warnDes;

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
}
