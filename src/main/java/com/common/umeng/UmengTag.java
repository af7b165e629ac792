/*
 * Names the tag types used as prefixes in push tags of the form type-value.
 */
package com.common.umeng;

public interface UmengTag {

    public static final String CITY = "city";

    public static final String CONSTELLATION = "constellation";

    public static final String ZODIAC = "zodiac";

    public static final String REG = "reg";

}
