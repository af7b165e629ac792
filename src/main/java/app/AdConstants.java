package app;

/**
 * 广告点击事件类型：0 为普通点击。
 */
public class AdConstants {
    /** 点击的是下载类广告 */
    public static final int DOWN = 1;
}
