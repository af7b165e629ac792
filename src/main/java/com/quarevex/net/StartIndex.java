/*
 * Groups the parts of one startup configuration into a single bean: ThirdPartyControlList,
 * OwnAdList, AppUpgradeInfo, UidVo and LockQuotes objects, a kv string and a NewsUrl list, all
 * marked @ApiField. Each accessor reads or replaces one field without copying, so callers share
 * the stored objects and list. Any part left unset stays null, so consumers must check each part
 * on its own.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 启动配置
 */
public class StartIndex {
    @ApiField
    private ThirdPartyControlList thirdPartyControlList;

    @ApiField
    private OwnAdList ownAdList;

    @ApiField
    private AppUpgradeInfo appUpgradeInfo;

    @ApiField
    private UidVo uidVo;

    @ApiField
    private String kv;

    @ApiField
    private LockQuotes lockQuotes;

    /**
     * Holds the very list passed to setNewsUrl; changes made through either reference show in
     * both.
     */
    @ApiField
    private List<NewsUrl> newsUrl;

    public ThirdPartyControlList getThirdPartyControlList() {
        return thirdPartyControlList;
    }

    public void setThirdPartyControlList(ThirdPartyControlList thirdPartyControlList) {
        this.thirdPartyControlList = thirdPartyControlList;
    }

    public OwnAdList getOwnAdList() {
        return ownAdList;
    }

    public void setOwnAdList(OwnAdList ownAdList) {
        this.ownAdList = ownAdList;
    }

    public AppUpgradeInfo getAppUpgradeInfo() {
        return appUpgradeInfo;
    }

    public void setAppUpgradeInfo(AppUpgradeInfo appUpgradeInfo) {
        this.appUpgradeInfo = appUpgradeInfo;
    }

    public UidVo getUidVo() {
        return uidVo;
    }

    public void setUidVo(UidVo uidVo) {
        this.uidVo = uidVo;
    }

    public String getKv() {
        return kv;
    }

    public void setKv(String kv) {
        this.kv = kv;
    }

    public LockQuotes getLockQuotes() {
        return lockQuotes;
    }

    public void setLockQuotes(LockQuotes lockQuotes) {
        this.lockQuotes = lockQuotes;
    }

    public List<NewsUrl> getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(List<NewsUrl> newsUrl) {
        this.newsUrl = newsUrl;
    }
}
