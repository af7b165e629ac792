/*
 * Data model of four matching lists held in public fields that callers read directly; only setters
 * are provided, with no getters.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 宜忌表：第 i 行的 jx、gz 对应 ji、yi（事项以空格分隔）
 */
public class JiYiTable {
    @ApiField
    public List<Integer> gz;

    @ApiField
    public List<Integer> jx;

    @ApiField
    public List<String> ji;

    @ApiField
    public List<String> yi;

    public void setGz(List<Integer> gz) {
        this.gz = gz;
    }

    public void setJx(List<Integer> jx) {
        this.jx = jx;
    }

    public void setJi(List<String> ji) {
        this.ji = ji;
    }

    public void setYi(List<String> yi) {
        this.yi = yi;
    }
}
