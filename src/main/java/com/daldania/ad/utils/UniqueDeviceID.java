/*
 * Produces a device identifier string by trying several sources in a fixed order and keeping the
 * first non-empty one. getIMEI supplies one of those sources and turns any failure into an empty
 * string.
 */
package com.daldania.ad.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Description : 获取唯一标识符
 **/
public class UniqueDeviceID {

    /**
     * The order matters: client id first, then Android ID, IMEI, unique ID, the two stored MMKV
     * values, and last the GUID. A later source is read only while every earlier one gave null or
     * empty.
     */
    public static String getClientID(Context context) {
        String clientID = DeviceID.getClientId();
        if (TextUtils.isEmpty(clientID)) {
            clientID = DeviceID.getAndroidID(context);
        }
        if (TextUtils.isEmpty(clientID)) {
            clientID = getIMEI(context);
        }
        if (TextUtils.isEmpty(clientID)) {
            clientID = DeviceID.getUniqueID(context);
        }
        if(TextUtils.isEmpty(clientID)){
            clientID = MMKVUtil.get("shuzilm", "");
        }
        if(TextUtils.isEmpty(clientID)){
            clientID = MMKVUtil.get("um_device_token", "");
        }
        if(TextUtils.isEmpty(clientID)){
            clientID = DeviceID.getGUID(context);
        }
        return clientID;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                // Up to API 28 the IMEI is read directly, through getImei from 26 and getDeviceId
                // below that. Above 28 it is read only with carrier privileges; otherwise it stays
                // empty.
                if (Build.VERSION.SDK_INT <= 28) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        imei = manager.getImei();
                    } else {
                        imei = manager.getDeviceId();
                    }
                } else if (manager.hasCarrierPrivileges()) {
                    imei = manager.getImei();
                }
            }
        } catch (Exception e) {
            imei = "";
        }
        imei = imei == null ? "" : imei;
        // An id containing eleven consecutive zeros comes back empty, as does a null result or any
        // exception.
        return imei.contains("00000000000") ? "" : imei;
    }
}
