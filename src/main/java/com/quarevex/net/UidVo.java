/*
 * Carries a guid string, a startJump string and a list of ConfigurationVo, each @ApiField; getters
 * return the stored references, and all three stay null until their setters run.
 */
package com.quarevex.net;

import java.util.List;

public class UidVo {
    @ApiField
    private String guid;

    @ApiField
    private String startJump;

    @ApiField
    private List<ConfigurationVo> configurationVos;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStartJump() {
        return startJump;
    }

    public void setStartJump(String startJump) {
        this.startJump = startJump;
    }

    public List<ConfigurationVo> getConfigurationVos() {
        return configurationVos;
    }

    public void setConfigurationVos(List<ConfigurationVo> configurationVos) {
        this.configurationVos = configurationVos;
    }
}
