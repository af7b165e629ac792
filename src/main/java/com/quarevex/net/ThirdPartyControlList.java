/*
 * Pairs an int code, which starts at 0, with a list of ThirdPartyControlVo entries that stays null
 * until set; the getter hands out the stored list itself.
 */
package com.quarevex.net;

import java.util.List;

public class ThirdPartyControlList {
    @ApiField
    private int code;

    @ApiField
    private List<ThirdPartyControlVo> thirdPartyControlVos;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ThirdPartyControlVo> getThirdPartyControlVos() {
        return thirdPartyControlVos;
    }

    public void setThirdPartyControlVos(List<ThirdPartyControlVo> thirdPartyControlVos) {
        this.thirdPartyControlVos = thirdPartyControlVos;
    }
}
