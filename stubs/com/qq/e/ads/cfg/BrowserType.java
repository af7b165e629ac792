// Stand-in for the GDT ad SDK's BrowserType.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Inner
}
