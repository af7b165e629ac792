/*
 * Tests whether a tag type equals UmengTag.REG, or the reverse.
 */
package com.common.umeng;

public final class TagTypes {

    public static boolean isRegTag(String type) {
        return UmengTag.REG.equals(type);
    }
    public static boolean isNotRegTag(String type) {
        return !UmengTag.REG.equals(type);
    }

}
