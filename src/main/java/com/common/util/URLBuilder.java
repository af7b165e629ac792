/*
 * Builds URL query strings and MD5 request signatures from string maps. Both map2params and
 * signMD5 go through toQueryString, which joins key=value pairs with '&' on a fresh URLBuilder.
 * map2params keeps the map's key order and starts the pairs with '?'. signMD5 drops the "sign"
 * key, sorts the other keys, appends SIGN_KEY, and hex-encodes the MD5 of the UTF-8 bytes. Keys
 * and values are written exactly as given, with no encoding.
 */
package com.common.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class URLBuilder {
    protected final String SIGN_PARAM_KEY = "sign";
    protected final String SIGN_KEY = "YOUR_SIGN_KEY";
    protected final String charset = "utf-8";
    protected StringBuilder builder = new StringBuilder();
    /**
     * Decides whether the next pair gets a separator; appendParamPrefix sets it to false after the
     * first pair.
     */
    protected boolean firstParam = true;
    /**
     * When true, the first pair is preceded by '?'; when false, the first pair has no prefix at
     * all.
     */
    protected boolean hasPath = false;

    private static class URLBuilderHolder {
        private static final URLBuilder INSTANCE = new URLBuilder();
    }

    public static final URLBuilder getInstance() {
        return URLBuilderHolder.INSTANCE;
    }

    /**
     * Returns the 16-byte digest, or null when the MD5 algorithm is not available.
     */
    public byte[] MD5Digest(byte[] src)
    {

        byte[] aoutput = null;
        try
        {
            MessageDigest md5Digest = MessageDigest.getInstance("MD5");
            md5Digest.update(src);
            aoutput = md5Digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return aoutput;
    }

    public URLBuilder appendParam(String key, String value) {
        // A pair with a null key or null value is skipped completely, and no separator is written
        // for it.
        if (key != null && value != null) {
            appendParamPrefix();
            builder.append(key).append('=');
            builder.append(value);
        }

        return this;
    }

    protected void appendParamPrefix() {
        if (firstParam) {
            firstParam = false;
            if (hasPath) {
                builder.append('?');
            }
        } else {
            builder.append('&');
        }
    }


    /**
     * byte[]转16进制字符
     * @param bytes
     *            待处理的byte[]
     * @return 对应的16进制字符串
     */
    public String byteToHex(byte[] bytes) {
        StringBuilder output = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps a negative byte to 0..255, so -1 becomes "ff"; %02x pads
            // small values, so 10 becomes "0a".
            output.append(String.format("%02x", bytes[i] & 0xff));
        }
        return output.toString();
    }

    public String map2params(String url, Map<String, String> paramsMap) {

        // Pairs follow the map's own iteration order here; unlike signMD5, the keys are not
        // sorted.
        List<String> keys = new ArrayList<String>(paramsMap.keySet());
        return url + toQueryString(true, keys, paramsMap);
    }

    public String signMD5(Map<String, String> paramsMap) throws UnsupportedEncodingException {
        List<String> keys = new ArrayList<String>(paramsMap.keySet());
        // Any existing signature is left out of the signed text. Example: {b=2, a=1, sign=x} is
        // signed as "a=1&b=2" followed by SIGN_KEY.
        if (keys.contains(SIGN_PARAM_KEY)) {
            keys.remove(SIGN_PARAM_KEY);
        }
        Collections.sort(keys);
        String signParams = toQueryString(false, keys, paramsMap) + SIGN_KEY;
        return byteToHex(MD5Digest(signParams.getBytes(charset)));
    }

    protected String toQueryString(boolean hasPath, List<String> keys, Map<String, String> paramsMap) {
        // A new builder per call makes firstParam and the buffer start fresh, so the instance's
        // own fields are never touched.
        URLBuilder builder = new URLBuilder();
        builder.hasPath = hasPath;
        for (String key :
            keys) {
            String value = paramsMap.get(key);
            builder.appendParam(key, value);
        }

        return builder.builder.toString();
    }

}
