/*
 * Stores two device identifiers in SPUtils: an MD5 hash of the telephony device id under key
 * "IEMI", and the raw OAID, delivered later by UMConfigure, under key "OAID". The method can be
 * called repeatedly. The device id is read again only while the stored hash is missing or
 * malformed.
 */
package com.common.umeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.qq.e.comm.util.Md5Util;
import com.umeng.commonsdk.UMConfigure;

public class OaidUtil {

    private static String TAG="OaidUtil";

    @SuppressLint("MissingPermission")
    public static void requstImeiAndOaid() {
        //获取IMEI,并存在本地 IEMI
        String savedIMEI = SPUtils.getInstance().getString("IEMI");
        // An MD5 hex digest is 32 characters long, so a stored value of any other length is
        // treated as missing and fetched again.
        if (StringUtils.isEmpty(savedIMEI)||savedIMEI.length()!=32){
            try {
                TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                // Without the phone-state permission, this call throws SecurityException. The
                // catch below handles it and nothing is stored.
                String imei = tm.getDeviceId();
                if (!StringUtils.isEmpty(imei)){
                    String s = Md5Util.encode(imei);
                    Log.d(TAG,"获取md5(imei)="+s);
                    SPUtils.getInstance().put("IEMI",s);
                }
            }catch (SecurityException e){
                e.printStackTrace();
            }
        }

        //获取OAID，并存在本地 OAID
        try {
            // The listener fires later, so "OAID" may still be absent right after this method
            // returns. Both the raw value and its MD5 are logged, but only the raw value is
            // stored.
            UMConfigure.getOaid(App.getInstance(), new UMConfigure.OnGetOaidListener() {
                @Override
                public void onOAIDReady(String s) {
                    if(!StringUtils.isEmpty(s)) {
                        Log.d(TAG,"获取oaid="+s);
                        Log.d(TAG,"获取md5(oaid)="+Md5Util.encode(s));
                        SPUtils.getInstance().put("OAID",s);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
