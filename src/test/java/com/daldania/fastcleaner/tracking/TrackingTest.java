/*
 * Checks with Robolectric that tracking calls reach the right place. StatisticsHelper events go to
 * a callback registered through CommonTracking. Ad-funnel calls from UnionTracking and LDTracking
 * are written to the log under their class tags. UnionTracking.register stores a flag in MMKV. The
 * received list belongs to each test instance, while the callback registration is static, so the
 * After method clears it.
 */
package com.daldania.fastcleaner.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.daldania.ad.model.AdData;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.tracking.LDTracking;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.monitor.MonitorLog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private final List<String> received = new ArrayList<>();

    @After
    public void unregister() {
        // Registration is static and the callback captures this instance's list, so null is
        // registered after each test to keep later events out of it.
        CommonTracking.registerUmengTracking(null);
    }

    @Test
    public void statisticsEventsReachTheRegisteredAnalytics() {
        CommonTracking.registerUmengTracking(new CommonTracking.OnEventUmeng() {
            @Override
            public void onEvent(String eventId) {
            }

            @Override
            public void reportError(Context context, String error) {
            }

            @Override
            public void onEventObject(Context context, String eventId, Map<String, Object> map) {
                // Each entry is the event id followed by the map's toString: an event with no
                // properties gives SplashAdClick{}, and one with a source gives
                // DesktopPopupShow{FromSource=home}.
                received.add(eventId + map);
            }
        });
        StatisticsHelper.getInstance().splashAdClick();
        StatisticsHelper.getInstance().desktopPopupShow("home", RuntimeEnvironment.getApplication());
        // Reading indexes 0 and 1 right after the calls relies on the helper delivering each event
        // at once, in call order, on the test thread.
        assertEquals("SplashAdClick{}", received.get(0));
        assertEquals("DesktopPopupShow{FromSource=home}", received.get(1));
    }

    @Test
    public void adFunnelEventsAreLoggedWithTheirFields() throws Exception {
        UnionTracking.adRequest(3, 7, new AdData(1, "887"));
        JSONObject data = new JSONObject().put("ad_position", 7);
        LDTracking.setAdvEvent(7, 11, data);
        // Logging null is expected to complete without throwing; nothing else is asserted about
        // it.
        MonitorLog.e(null);
        // ShadowLog keeps every android.util.Log call, so messages can be read back by tag along
        // with their level.
        List<ShadowLog.LogItem> union = ShadowLog.getLogsForTag("UnionTracking");
        assertEquals("adRequest adType=3 position=7 pid=1 sid=887", union.get(0).msg);
        assertEquals(Log.ERROR, union.get(0).type);
        // Only a fragment is matched, since the LDTracking message may carry more text around the
        // code, position and JSON payload.
        assertTrue(ShadowLog.getLogsForTag("LDTracking").get(0).msg.contains("code=11 position=7 {\"ad_position\":7}"));
    }

    @Test
    public void registrationIsRecordedSoItIsNotRepeated() {
        BaseCommonUtil.init(RuntimeEnvironment.getApplication());
        // A fresh environment has no stored flag, so the default false is read before register
        // runs.
        assertEquals(false, MMKVUtil.get("tracking_register", false));
        UnionTracking.register();
        assertEquals(true, MMKVUtil.get("tracking_register", false));
    }
}
