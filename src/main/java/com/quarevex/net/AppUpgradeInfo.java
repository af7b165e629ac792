/*
 * Data model for version update data: four string fields marked with @ApiField, with plain getters
 * and setters. Versions arrive as text, and nothing in this class compares appVersion with
 * oldVersion.
 */
package com.quarevex.net;

/**
 * 版本更新
 */
public class AppUpgradeInfo {
    @ApiField
    private String appVersion;

    @ApiField
    private String appContent;

    @ApiField
    private String appDefault;

    @ApiField
    private String oldVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getAppDefault() {
        return appDefault;
    }

    public void setAppDefault(String appDefault) {
        this.appDefault = appDefault;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
