/*
 * Describes one grid entry: its icon by resource id or URL, a title with optional description, an
 * optional small icon, an H5 link, ad flags and an item type. The nine- and eleven-argument
 * constructors both funnel into the ten-argument one, which also splits a combined title. The
 * eleven-argument constructor then overwrites desc.
 */
package com.common.bean;

public class GridItemBean {
    private String iconUrl;
    private String h5;
    private String title;
    private String smallIconUrl;
    private boolean hasOutAd;
    private boolean hasInAd;
    /**
     * Entries are shown by default, and the small icon stays hidden until set otherwise.
     */
    private boolean isShowItem = true;
    private boolean isShowSmallIcon = false;
    private int indexId;
    private int iconResId;
    /**
     * Holds TYPE_H5 (0) or TYPE_LIFE_INDEX (1); 0 is the default, so an unset type means H5.
     */
    private int itemType = 0;
    private String desc;

    public final static int TYPE_H5 = 0;
    public final static int TYPE_LIFE_INDEX = 1;


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public boolean isHasInAd() {
        return hasInAd;
    }

    public void setHasInAd(boolean hasInAd) {
        this.hasInAd = hasInAd;
    }

    public boolean isShowSmallIcon() {
        return isShowSmallIcon;
    }

    public void setShowSmallIcon(boolean showSmallIcon) {
        isShowSmallIcon = showSmallIcon;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public boolean isHasOutAd() {
        return hasOutAd;
    }

    public void setHasOutAd(boolean hasOutAd) {
        this.hasOutAd = hasOutAd;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public int getIndexId() {
        return indexId;
    }


    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int icon) {
        this.iconResId = icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public GridItemBean() {
    }

    public GridItemBean(int iconResId, String iconUrl, String title, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd) {
        // Delegates with itemType 0, which is TYPE_H5.
        this(iconResId, iconUrl, title, smallIconUrl, isShowItem, isShowSmallIcon, h5, hasInAd, hasOutAd, 0);
    }


    public GridItemBean(int iconResId, String iconUrl, String title, String desc, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd, int itemType) {
        // desc is assigned after delegation, so it replaces any description split from the title,
        // even when the argument is null: title "A;B" with desc null ends with desc null.
        this(iconResId, iconUrl, title, smallIconUrl, isShowItem, isShowSmallIcon, h5, hasInAd, hasOutAd, itemType);
        this.desc  = desc;
    }

    public GridItemBean(int iconResId, String iconUrl, String title, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd, int itemType) {
        this.iconResId = iconResId;
        this.iconUrl = iconUrl;

        // A title holding ";" is split into title and description: "Weather;Daily forecast" gives
        // title "Weather" and desc "Daily forecast". With "A;B;C" the part "C" is dropped, and
        // "A;" gives an empty desc because the -1 limit keeps trailing empty parts.
        if(title != null && title.contains(";")){
            String[] split = title.split(";", -1);
            this.title = split[0];
            this.desc = split[1];
        } else {
            this.title = title;
        }
        this.smallIconUrl = smallIconUrl;
        this.isShowItem = isShowItem;
        this.isShowSmallIcon = isShowSmallIcon;
        this.h5 = h5;
        this.hasInAd = hasInAd;
        this.hasOutAd = hasOutAd;
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        return "HuangLiLuckBean{" +
                "iconUrl='" + iconUrl + '\'' +
                ", title='" + title + '\'' +
                ", smallIconUrl='" + smallIconUrl + '\'' +
                ", isShowItem=" + isShowItem +
                ", isShowSmallIcon=" + isShowSmallIcon +
                ", iconResId=" + iconResId +
                '}';
    }
}
