package com.daldania.fastcleaner.utils;

import android.content.Context;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;

import java.util.HashMap;
import java.util.Map;

/**
 * User-action events: logged and handed on to the analytics the app registers with
 * CommonTracking; nothing is sent from here.
 */
public class XlhdTracking {

    private static final String TAG = "XlhdTracking";

    public static void onEvent(String eventKey) {
        onEventObject(BaseCommonUtil.getApp(), eventKey, new HashMap<String, Object>());
    }

    public static void onEventObject(Context context, String eventKey, Map<String, Object> attrs) {
        CommonLog.e(TAG, eventKey + " " + attrs);
        CommonTracking.onUmEventObject(context, eventKey, attrs);
    }
}
