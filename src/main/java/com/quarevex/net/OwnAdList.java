/*
 * Response model holding an int code and a list of OwnAd entries; code reads 0 when never set.
 */
package com.quarevex.net;

import java.util.List;

public class OwnAdList {
    @ApiField
    private int code;

    @ApiField
    private List<OwnAd> ownAd;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OwnAd> getOwnAd() {
        return ownAd;
    }

    public void setOwnAd(List<OwnAd> ownAd) {
        this.ownAd = ownAd;
    }
}
