/*
 * Callback that hands an array of Zodiac results to the caller.
 */
package com.common.util;

import com.quarevex.net.Zodiac;

/**
 * 生肖运势数据的回调。
 */
public interface ZodiacCallback {
    void callback(Zodiac[] zodiacs);
}
