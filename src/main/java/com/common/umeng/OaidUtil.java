package com.common.umeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.b0;
import com.blankj.utilcode.util.x;
import com.quarevex.purecalendar.App;
import com.qq.e.comm.util.Md5Util;
import com.umeng.commonsdk.UMConfigure;

/**
 * Stores an MD5 of the IMEI under "IEMI" and the raw OAID under "OAID".
 */
public class OaidUtil {

    private static String TAG="OaidUtil";

    @SuppressLint("MissingPermission")
    public static void requstImeiAndOaid() {
        //获取IMEI,并存在本地 IEMI
        String savedIMEI = x.c().i("IEMI");
        // 32 is the length of an MD5 hex string, so any stored value of another length is
        // requested again.
        if (b0.e(savedIMEI)||savedIMEI.length()!=32){
            try {
                TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm.getDeviceId();
                if (!b0.e(imei)){
                    String s = Md5Util.encode(imei);
                    Log.d(TAG,"获取md5(imei)="+s);
                    x.c().p("IEMI",s);
                }
            }catch (SecurityException e){
                e.printStackTrace();
            }
        }

        //获取OAID，并存在本地 OAID
        try {
            // The OAID arrives through the callback, possibly later. It is stored again on every
            // call, and its MD5 is only logged.
            UMConfigure.getOaid(App.getInstance(), new UMConfigure.OnGetOaidListener() {
                @Override
                public void onOAIDReady(String s) {
                    if(!b0.e(s)) {
                        Log.d(TAG,"获取oaid="+s);
                        Log.d(TAG,"获取md5(oaid)="+Md5Util.encode(s));
                        x.c().p("OAID",s);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
