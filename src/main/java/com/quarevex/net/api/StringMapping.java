package com.quarevex.net.api;

/**
 * 可压缩字段的编码：常见片段换成 ESC 加一个序号字符，原文中的 ESC 写成两个 ESC。
 * decode(encode(s)) 总是等于 s；不含 ESC 的文本 decode 后不变。
 */
public class StringMapping {
    private static final char ESC = '\u0001';
    // 长的在前，编码时优先匹配
    private static final String[] TABLE = {"https://", "http://", ".html", ".com/", ".cn/", ".png", ".jpg", "www."};

    public static String encode(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        outer:
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == ESC) {
                sb.append(ESC).append(ESC);
                i++;
                continue;
            }
            for (int k = 0; k < TABLE.length; k++) {
                if (s.startsWith(TABLE[k], i)) {
                    sb.append(ESC).append((char) ('A' + k));
                    i += TABLE[k].length();
                    continue outer;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    public static String decode(String s) {
        if (s == null || s.indexOf(ESC) < 0) return s;
        StringBuilder sb = new StringBuilder(s.length() * 2);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == ESC && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == ESC ? String.valueOf(ESC) : TABLE[n - 'A']);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
