/*
 * List row that is either a hexagram entry (GUA_ITEM) or an ad slot (AD_ITEM). The type is fixed
 * at construction, and guaBean stays null until setGuaBean is called.
 */
package com.common.bean;

import com.quarevex.purecalendar.kalendar.activity.GuaXiangActivity;

/**
 * 六爻
 */
public class GuaItem {

    public final static int GUA_ITEM = 0;
    public final static int AD_ITEM = 1;

    private int itemType;

    private GuaXiangActivity.GuaBean guaBean;

    public GuaItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public GuaXiangActivity.GuaBean getGuaBean() {
        return guaBean;
    }

    public void setGuaBean(GuaXiangActivity.GuaBean guaBean) {
        this.guaBean = guaBean;
    }

    @Override
    public String toString() {
        return "GuaItem{" +
                "itemType=" + itemType +
                ", guaBean=" + guaBean +
                '}';
    }
}
