/*
 * Splits a semicolon-separated key:value string into map. It then picks the versioned tab key that
 * best fits the installed app version and splits that key's value on commas into tabList.
 */
package com.common.bean;

import com.common.util.AppUtils;
import com.common.util.MyUtil;
import com.quarevex.purecalendar.App;
import com.qq.e.comm.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicParameter {

    public Map<String, String> map = new HashMap<>();
    public List<String> tabList = null;

    public List<String> getTabList() {
        return tabList;
    }

    public void init(String strWarkParam) {
        if (StringUtil.isEmpty(strWarkParam)) {
            return;
        }

        for (String item : strWarkParam.split(";")) {
            if (item.contains(":")) {
                String[] keyVlue = item.split(":", -1);
                // The -1 limit keeps an empty value, so "tab:" stores an empty string; text after
                // a second colon is dropped.
                map.put(keyVlue[0].trim(), keyVlue[1].trim());
            }
        }

        // 取适合当前版本的KEY

        int curVersion = AppUtils.getAppVersionNumber(App.getInstance());
        String suitKey = "tab";

        int suitVerison = 0;
        // Example: keys tab, tab105 and tab110 with app version 108 pick tab105, the highest
        // suffix not above the version; if no suffix fits, the plain tab key is used.
        for (String key : map.keySet()) {

            if (key.startsWith("tab") && !key.equals("tab")) {
                int tmpCurVersion = MyUtil.parseInt(key.replace("tab", ""), 0);

                // 该版本存在，低于当前版本，大于符合的版本
                if (tmpCurVersion != 0 && tmpCurVersion <= curVersion && tmpCurVersion > suitVerison) {
                    suitKey = key;
                    suitVerison = tmpCurVersion;

                }
            }
        }


        // If the chosen key is absent, tabList stays null; Arrays.asList gives a fixed-size list.
        if (map.containsKey(suitKey)) {
            tabList = Arrays.asList(map.get(suitKey).split(","));
        }


    }
}
