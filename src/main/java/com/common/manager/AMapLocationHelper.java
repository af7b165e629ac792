/*
 * Runs one-shot location fixes through the AMap SDK for callers. The process-wide instance comes
 * from a lazily loaded holder class. Each startLocation(callback) call builds its own client with
 * the options from getDefaultOption. It registers a listener that sorts the first result into
 * success or error and destroys that client once it has reported. Requests keep no shared state,
 * so overlapping calls each run their own client.
 */
package com.common.manager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.quarevex.purecalendar.App;

/**
 * 高德定位的
 */

public class AMapLocationHelper {
    public static final String TAG = "AMapLocationHelper";

    private AMapLocationHelper() {
    }

    /**
     * Returns the single instance. The holder class is initialized only on the first call, so the
     * instance is created lazily and JVM class initialization makes that creation thread-safe.
     */
    public static AMapLocationHelper getInstance() {
        return AMapLocationManagerInner.INSTANCE;
    }


    private static class AMapLocationManagerInner {

        public static AMapLocationHelper INSTANCE = new AMapLocationHelper();
    }


    public void init() {

    }

    public void destory() {
    }

    /**
     * Builds a fresh option for one battery-saving fix with address lookup. GPS is not preferred,
     * the network timeout is 30000 ms (30 s), cached results are allowed and mock locations are
     * refused. The 3600000 ms interval is one hour, though setOnceLocation(true) asks for a single
     * fix.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        // This call and the protocol call below are static setters on the option class, not on
        // mOption, so they change the class-level setting rather than this instance.
        AMapLocationClientOption.setOpenAlwaysScanWifi(false);
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(3600000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(true);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(false);
        mOption.setLocationCacheEnable(true);
        mOption.setMockEnable(false);

        return mOption;
    }


    /**
     * A new client bound to the application context is made per call, so concurrent requests never
     * share a listener.
     */
    public void startLocation(final Callback<AMapLocation> callback) {
        //初始化定位
        AMapLocationClient mLocationClient;
        mLocationClient = new AMapLocationClient(App.getInstance());
        //设置可选参数
        mLocationClient.setLocationOption(getDefaultOption());
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocation -> {

            // Error code 0 means success. Any other code goes to onError with the location so the
            // caller can read its error details. A null result reaches onError as null.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    callback.onSuccess(aMapLocation);
                } else {
                    //定位失败
                    //将错误信息传递出去
                    callback.onError(aMapLocation);
                }
            } else {
                callback.onError(null);
            }
            // The client is destroyed after its first callback and cannot be reused; another fix
            // needs another startLocation(callback) call.
            mLocationClient.onDestroy();
        });


        stopLocation(mLocationClient);
        //给定位客户端请求位置信息
        startLocation(mLocationClient);

    }

    /**
     * Null-tolerant wrapper around the client's start; stopLocation below does the same for stop.
     */
    public void startLocation(AMapLocationClient mLocationClient) {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void stopLocation(AMapLocationClient mLocationClient) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public interface Callback<T> {
        void onSuccess(T aMapLocation);

        void onError(T aMapLocation);
    }
}
