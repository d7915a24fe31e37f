/*
 * Collects device identifiers from the platform and several SDKs and reduces them to one ID
 * string. init starts two asynchronous lookups on Main whose callbacks save the query ID under
 * "shuzilm" and the OAID under "oaid" in MMKVUtil. getUniqueText reads those saved values as steps
 * in a fallback chain, so if it runs before the callbacks have saved them, those steps are
 * skipped. getDeviceID caches the chain's result in the static deviceID. getAppInfoPrint reads the
 * same sources to build a multi-line report.
 */
package com.daldania.fastcleaner.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.bytedance.hume.readapk.HumeSDK;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.reyun.tracking.sdk.Tracking;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;

import java.util.UUID;

/**
 * Description:设备标识符工具类
 * 设备的唯一id
 */
public class UniqueDeviceIDUtils {

    /**
     * Filled lazily by getDeviceID and kept only in memory, so a value from the random-UUID
     * fallback differs on each process start.
     */
    public static String deviceID;

    public static void init(Context context) {
        try {
            // Results arrive later through the Listener, not as return values; the only lasting
            // effect is the value written to MMKVUtil.
            Main.getQueryID(context, CommonUtils.getChannelID(), "fastmasterclean", 1, new Listener() {
                @Override
                public void handler(String id) {
                    CommonLog.e("数盟", "==getQueryID======" + id);
                    MMKVUtil.set("shuzilm", id);
                }
            });
            Main.getOpenAnmsID(context, new Listener() {
                @Override
                public void handler(String id) {
                    // "NA" and "unknown" (any letter case) are saved as empty strings, so later
                    // TextUtils.isEmpty checks treat them as missing.
                    if (id != null && id.equalsIgnoreCase("NA")) {
                        id = "";
                    }

                    if (id != null && id.equalsIgnoreCase("unknown")) {
                        id = "";
                    }
                    CommonLog.e("数盟", "==getOpenAnmsID======" + id);
                    MMKVUtil.set("oaid", id);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static String getAppInfoPrint(Context context) {

        StringBuilder result = new StringBuilder();

        String androidID = getAndroidID(context);
        // OAID comes from storage first, then from DeviceID.getClientId.
        String oaid = MMKVUtil.get("oaid","");
        if(TextUtils.isEmpty(oaid)){
            oaid = DeviceID.getClientId();
        }
        if(TextUtils.isEmpty(oaid)){
            // If both are empty, a fresh asynchronous lookup is started. It only updates storage,
            // so this report still prints the empty OAID; a later call may see the new value.
            Main.getOpenAnmsID(context, new Listener() {
                @Override
                public void handler(String id) {
                    if (id != null && id.equalsIgnoreCase("NA")) {
                        id = "";
                    }

                    if (id != null && id.equalsIgnoreCase("unknown")) {
                        id = "";
                    }
                    CommonLog.e("设备唯一标识", "==getOpenAnmsID======" + id);
                    MMKVUtil.set("oaid", id);
                }
            });
        }
        String shuMengId = MMKVUtil.get("shuzilm","");
        String umDeviceToken = MMKVUtil.get("um_device_token","");
        result.append("AndroidID:" + androidID + "\n");
        result.append("IMEI:" + getIMEI(context) + "\n");
        result.append("友盟ChannelID:" + CommonUtils.getChannel() + "\n");
        result.append("极光ChannelID:" + CommonUtils.getJpushChannel() + "\n");
        result.append("头条的Channel" + HumeSDK.getChannel(context) + "\n");
        result.append("头条的Version" + HumeSDK.getVersion() + "\n");
        result.append("OAID:" + oaid + "\n");
        result.append("UserID:" + TokenUtils.getUserID() + "\n");
        result.append("ShuMengID:" +shuMengId + "\n");
        result.append("umID:" + umDeviceToken + "\n");
        long firstInstallTime = MMKVUtil.get("first_install_time", 0L);
        // The stored install time is multiplied by 1000, so it is treated as seconds; the default
        // 0 gives the epoch start.
        String installTime = TimeUtils.longToStr(firstInstallTime * 1000);
        result.append("InstallTime:" + installTime + "\n");
        return result.toString();
    }

    public static String getDeviceID() {
        // Once computed, the result is returned on every later call, even if better identifiers
        // become available afterwards.
        if (deviceID != null) {
            return deviceID;
        }
        return (deviceID = getUniqueText(BaseCommonUtil.getApp()));
    }


    /**
     * AndroidID
     *
     * @return AndroidID. Cannot be trusted to be unique. This value may change if a factory reset is
     * performed on the device or if an APK is uninstalled and reinstalled on the device.
     * @see Settings.Secure#ANDROID_ID
     */
    public static String getAndroidID(Context context) {
        // Failures in either lookup are caught and logged. A null result becomes "" so callers
        // never get null.
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(androidId)) {
                // Falls back to reading the same key from Settings.System when the secure setting
                // is empty.
                androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (androidId == null) {
            return "";
        }
        return androidId;
    }


    /**
     * IMEI
     * 需要READ_PHONE_STATE权限
     *
     * @param context
     * @return IMEI
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // From API 29 on, the IMEI is read only when the app has carrier privileges. On
                // older releases getImei is used from API 26, or getDeviceId below that. Any
                // exception, such as a missing permission, is silently ignored and leaves the
                // value empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (tm.hasCarrierPrivileges()) {
                            imei = tm.getImei();
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = tm.getImei();
                    } else {
                        imei = tm.getDeviceId();
                    }
                }
            }
        } catch (Exception ex) {
        }
        if (imei == null) {
            imei = "";
        }
        // Any value containing eleven consecutive zeros is treated as a placeholder and cleared.
        if (imei.contains("00000000000")) {
            imei = "";
        }
        return imei;
    }

    public static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) BaseCommonUtil.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // No Wi-Fi service or no connection info yields "", and a reported "unknown" address also
        // becomes "".
        WifiInfo connectionInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return "";
        }

        String macAddress = connectionInfo.getMacAddress();
        if (macAddress != null && macAddress.equalsIgnoreCase("unknown")) {
            macAddress = "";
        }

        return macAddress;
    }

    @SuppressLint("MissingPermission")
    public static String getUniqueText(Context context) {
        // 1.神策sdk的唯一标识 SensorsDataUtils.getAndroidID(context)
        String sensorsDataID = SensorsDataUtils.getAndroidID(context);
        if (sensorsDataID != null && sensorsDataID.equalsIgnoreCase("unknown")) {
            sensorsDataID = "";
        }
        if (!TextUtils.isEmpty(sensorsDataID)) {
            return sensorsDataID;
        }
        //2.数盟id
        String shuMengId = MMKVUtil.get("shuzilm","");
        if(!TextUtils.isEmpty(shuMengId)){
            return shuMengId;
        }
        /*
         * IMEI
         */
        String id = getIMEI(context);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The "unknown" check is repeated here for the value from getAndroidID.
        String androidID = UniqueDeviceIDUtils.getAndroidID(context);
        if (androidID != null && androidID.equalsIgnoreCase("unknown")) {
            androidID = "";
        }
        if (!TextUtils.isEmpty(androidID)) {
            return androidID;
        }
        //获取友盟的id
        String umId = MMKVUtil.get("um_device_token","");
        if(!TextUtils.isEmpty(umId)){
            return umId;
        }
        String oaid = MMKVUtil.get("oaid","");
        // As in getAppInfoPrint, stored OAID comes first and DeviceID.getClientId is the fallback.
        if(TextUtils.isEmpty(oaid)){
            oaid = DeviceID.getClientId();
        }
        if(!TextUtils.isEmpty(oaid)){
            return oaid;
        }
        String deviceID = Tracking.getDeviceId();
        if (deviceID != null && deviceID.equalsIgnoreCase("unknown")) {
            deviceID = "";
        }
        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID;
        }

        /*
         * 其他
         */
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simSerialNumber = "";
        try {
            // Inside the try, so a missing permission or a null TelephonyManager only leaves the
            // serial empty and the chain continues.
            simSerialNumber = tm.getSimSerialNumber() + "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // getSimSerialNumber() may return null, which becomes "null" after concatenation
        if (!TextUtils.isEmpty(simSerialNumber) && !"null".equals(simSerialNumber)) {
            return simSerialNumber;
        }

        String macAddress = UniqueDeviceIDUtils.getMacAddress();
        // Addresses containing "00:00:00" are skipped as placeholders, for example
        // "02:00:00:00:00:00".
        if (macAddress != null && !macAddress.contains("00:00:00")) {
            return macAddress;
        }

        // Last resort: a new random UUID on each call, kept stable only through the deviceID
        // cache.
        return UUID.randomUUID().toString();
    }


}
