/*
 * Parses a semicolon-separated list of key:value pairs into a map and answers flag queries from
 * it.
 */
package com.common.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 审核状态的操控指令配置
 */

public class AuditCmd {

    /**
     * 元素是否隐藏起来
     */
    Map<String, String> cmdMap = new HashMap<>();

    public AuditCmd() {
    }

    public AuditCmd(String strCmd) {

        // Leaves the map empty when StringUtils.isEmpty(strCmd) is true.
        if (StringUtils.isEmpty(strCmd)) return;

        // For "hideRedEnvelope:true;hideExPlainDreams:false" both pairs are stored. An item such
        // as "a:b:c" is skipped, and so is "a:", because split drops the trailing empty part and
        // leaves one element. A repeated key keeps its last value.
        for (String cmdItem : strCmd.split(";")) {
            if (cmdItem.contains(":")) {
                String[] items = cmdItem.split(":");

                if (items.length == 2) {
                    cmdMap.put(items[0], items[1]);
                }
            }

        }

    }

    /**
     * Only the exact lowercase string "true" counts; a missing key or any other value gives false.
     */
    public boolean isHideExPlainDreams() {
        if (cmdMap.containsKey("hideExPlainDreams")) {
            return "true".equals(cmdMap.get("hideExPlainDreams"));
        }
        return false;
    }

    public boolean isHideRedEnvelope() {
        if (cmdMap.containsKey("hideRedEnvelope")) {
            return "true".equals(cmdMap.get("hideRedEnvelope"));
        }
        return false;
    }

}
