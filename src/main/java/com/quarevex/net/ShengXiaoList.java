/*
 * Wraps one @ApiField list of ShengXiao; the getter returns the stored list itself, and it is null
 * until set.
 */
package com.quarevex.net;

import java.util.List;

public class ShengXiaoList {
    @ApiField
    private List<ShengXiao> shengXiao;

    public List<ShengXiao> getShengXiao() {
        return shengXiao;
    }

    public void setShengXiao(List<ShengXiao> shengXiao) {
        this.shengXiao = shengXiao;
    }
}
