// Stand-in for the Baidu news feed SDK's CpuLpFontSize (landing page font size).
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
