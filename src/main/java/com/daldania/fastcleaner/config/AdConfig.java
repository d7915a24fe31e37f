/*
 * Keeps app-wide ad bookkeeping in static maps: per-key timestamps used to measure the seconds
 * between shows, and one listener registered per ad position. It also turns numeric ad type and
 * source codes into display labels, falling back to the number as text. Reading a show time also
 * stores the current time, so each query both measures and resets the interval. checkActivityShow
 * builds on this to flag a repeat show that comes within six seconds.
 */
package com.daldania.fastcleaner.config;

import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.Parameters;
import com.daldania.fastcleaner.monitor.MonitorLog;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {


    /**
     * Keyed by position, with at most one listener per position.
     */
    public static Map<Integer, OnAggregationListener> mapOnAggregationListener = new HashMap<>();
    /**
     * Values are System.currentTimeMillis() stamps, written by setCurrentShowTime and by every
     * call to getCurrentShowTime.
     */
    public static Map<String, Long> showTimeMap = new HashMap<>();

    public static void setCurrentShowTime(String key, long time) {
        showTimeMap.put(key, time);
    }

    public static long getCurrentShowTime(String keyPrefix, int adType) {
        // The key is keyPrefix with adType appended, e.g. "home" and 2 give "home2".
        String key = keyPrefix + adType;
        return getCurrentShowTime(key);
    }

    public static void removeShowTime(String keyPrefix, int adType) {
        String key = keyPrefix + adType;
        removeShowTime(key);
    }

    /**
     * Returns whole seconds since the previous call for the same key, or 0 on the first call, then
     * stores the current time. For example, a stored 10000 and a current 13500 give 3500/1000 = 3.
     * A second call made soon after returns the gap since the first call, not the gap since an
     * earlier show.
     */
    public static long getCurrentShowTime(String key) {
        long currentTime = System.currentTimeMillis();
        long timeDifference = 0;
        if(showTimeMap.containsKey(key)){
            timeDifference = (currentTime - showTimeMap.get(key))/1000;
        }
        setCurrentShowTime(key, currentTime);
        return timeDifference;
    }

    public static void removeShowTime(String key) {
        showTimeMap.remove(key);
    }

    /**
     * 补充ad类型
     *
     * @param parameters 策略对象
     * @param adType     广告类型
     * @return 0，不是这几种之一
     */
    public static int getSplicingType(Parameters parameters, int adType) {
        // parameters must be non-null, since both this log line and the checks below dereference
        // it.
        MonitorLog.e("预加载成功-----isCachePosition----" + PreLoadHelper.isCachePosition(parameters.position));
        int splicingType = 0;
        // Types 2, 4 and 7 pass through only when forceAdTypeArrays is set, while 8 passes through
        // regardless. Anything else, including 2 with a null array, gives 0.
        if (parameters.forceAdTypeArrays != null
                && adType == 2) {
            splicingType = 2;
        } else if (parameters.forceAdTypeArrays != null
                && adType == 4) {
            splicingType = 4;
        }else if (parameters.forceAdTypeArrays != null
                && adType == 7) {
            splicingType = 7;
        }else if (adType == 8) {
            splicingType = 8;
        } else {
            splicingType = 0;
        }
        return splicingType;
    }


    public static String convertAdType(int type) {
        String adTypeStr = "";
        switch (type) {
            case 2:
                adTypeStr = "信息流";
                break;
            case 3:
                adTypeStr = "开屏";
                break;
            case 4:
                adTypeStr = "插屏";
                break;
            case 7:
                adTypeStr = "全屏视频";
                break;
            // Unknown types fall back to the number itself as a string, e.g. 5 gives "5".
            default:
                adTypeStr = adTypeStr + type;
                break;
        }
        return adTypeStr;
    }

    public static String convertStr(int appAdId) {
        String appAdStr = "";
        switch (appAdId) {
            case 1:
                appAdStr = "穿山甲";
                break;
            case 2:
                appAdStr = "广点通";
                break;
            case 3:
                appAdStr = "快手";
                break;
            case 4:
                appAdStr = "推啊";
                break;
            case 6:
                appAdStr = "百度";
                break;
            // Ids without a label come back as their decimal text, e.g. 5 gives "5".
            default:
                appAdStr = appAdStr + appAdId;
                break;
        }
        return appAdStr;
    }

    /**
     * A null listener is ignored, and registering the same position again replaces the earlier one.
     */
    public static void registerOnAggregationListener(int position, OnAggregationListener listener) {
        if (listener != null) {
            mapOnAggregationListener.put(position, listener);
        }
    }

    /**
     * Returns null when nothing is registered for the position.
     */
    public static OnAggregationListener getOnAggregationListener(int position) {
        OnAggregationListener listener = null;
        if (mapOnAggregationListener.containsKey(position)) {
            listener = mapOnAggregationListener.get(position);
        }
        return listener;
    }

    /**
     * 距上次曝光不足6秒视为重复曝光，清除记录并返回 true。
     * @param key 标识
     */
    public static boolean checkActivityShow(String key) {
        long currentShowTime = getCurrentShowTime(key);
        MonitorLog.e("====曝光回调=closeFinish==onCreate====currentShowTime===" + currentShowTime);
        // Because of integer-second truncation, a gap under one second yields 0 and is not
        // flagged, while a gap of 1 to 5 seconds is. Removing the key means the call right after a
        // flagged one returns 0, so two repeats in a row are not both flagged.
        if(currentShowTime > 0 && currentShowTime < 6) {
            MonitorLog.e("====曝光回调=重启了两次，要干掉===" + key);
            removeShowTime(key);
            return true;
        }
        return false;
    }
}
