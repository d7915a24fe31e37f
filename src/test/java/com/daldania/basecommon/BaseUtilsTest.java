/*
 * Exercises shared base-module helpers under Robolectric. An event posted on a worker thread must
 * reach an open BaseActivity once the main looper runs, and no event may reach it after it is
 * destroyed. The router and tracking forwarders must call the registered listeners. Further cases
 * cover the random names description, the cached-ad age limit and the scale animation's values.
 */
package com.daldania.basecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.daldania.basecommon.manager.AnimManager;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.route.CommonRouter;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.TimeUtils;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.StringUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    /**
     * Records each message BaseActivity hands to onReceiveEvent, so the test can count deliveries.
     */
    public static class Screen extends BaseActivity {
        final List<EventMessage> events = new ArrayList<>();

        @Override
        public void onReceiveEvent(EventMessage message) {
            events.add(message);
        }
    }

    @Test
    public void eventPostedOnAScanThreadReachesTheOpenScreen() throws Exception {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        // Posts from a second thread, as a scan would. join() makes sure the post is done before
        // the main looper is idled.
        Thread scan = new Thread(() -> {
            EventMessage<Long> message = new EventMessage<>(10100);
            message.setData(2048L);
            EventBusUtils.post(message);
        });
        scan.start();
        scan.join();
        // The event is handled only once this main-looper idle runs; the test asserts only after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Screen screen = controller.get();
        // The screen is destroyed before the second post, so event 1001 must not reach it; the
        // count of one below shows that.
        controller.pause().stop().destroy();
        EventBusUtils.post(new EventMessage<>(1001));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.events.size());
        assertEquals(10100, screen.events.get(0).getCode());
        // The data set on the worker thread arrives unchanged with the message.
        assertEquals(2048L, screen.events.get(0).getData());
    }

    @Test
    public void routerAndTrackingForwardToTheAppListeners() {
        final List<Object> seen = new ArrayList<>();
        // CommonRouter.evocative with a boolean is expected to call only the three-argument
        // method, which records action plus flag.
        CommonRouter.registerOnEvocative(new CommonRouter.OnEvocative() {
            public void evocative(Context context, Intent intent) {
            }

            public void evocative(Context context, Intent intent, boolean from) {
                seen.add(intent.getAction() + from);
            }

            public void openLauncherToApp(String text) {
            }
        });
        CommonTracking.registerUmengTracking(new CommonTracking.OnEventUmeng() {
            public void onEvent(String eventId) {
            }

            public void reportError(Context context, String error) {
            }

            public void onEventObject(Context context, String eventId, Map<String, Object> map) {
                // Records the event id followed by the map's toString.
                seen.add(eventId + map);
            }
        });
        Context app = RuntimeEnvironment.getApplication();
        CommonRouter.evocative(app, new Intent("open"), true);
        CommonTracking.onUmEventObject(app, "launch", Collections.singletonMap("source", 3000));
        assertEquals(2, seen.size());
        // "open" + true gives "opentrue".
        assertEquals("opentrue", seen.get(0));
        // singletonMap prints as "{source=3000}", so the event id and its map arrive intact.
        assertEquals("launch{source=3000}", seen.get(1));
    }

    @Test
    public void namesDescriptionPicksDistinctNames() {
        // The description is three names joined by "、", possibly ending in "..."; that ending is
        // stripped before splitting.
        String[] names = StringUtil.getNamesDesc().replace("...", "").split("、");
        assertEquals(3, names.length);
        assertNotEquals(names[0], names[1]);
        assertNotEquals(names[1], names[2]);
        // All three pairs are compared, so any repeated name fails.
        assertNotEquals(names[0], names[2]);
    }

    @Test
    public void cachedAdIsUsableOnlyWithinTheLimit() {
        long now = System.currentTimeMillis();
        Map<String, Long> times = new java.util.HashMap<>();
        // Ages are in minutes against a limit of 45: a time 44 minutes old is usable and one 46
        // minutes old is not.
        times.put("fresh", now - 44 * 60_000L);
        times.put("old", now - 46 * 60_000L);
        assertTrue(TimeUtils.isSidTimeCan(times, "fresh", 45));
        assertFalse(TimeUtils.isSidTimeCan(times, "old", 45));
        // A key with no recorded time counts as not usable.
        assertFalse(TimeUtils.isSidTimeCan(times, "absent", 45));
    }

    @Test
    public void breatheAnimScalesTheViewUpAndBack() {
        final List<Float> scales = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void setScaleX(float scaleX) {
                super.setScaleX(scaleX);
                scales.add(scaleX);
            }
        };
        // Scales from 0.9 to 1.0 over 1000 ms. The three seconds of idle below cover the whole
        // animation at least once.
        AnimManager.getInstance().startScaleAnim(view, 0.9f, 1.0f, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1.0f, Collections.max(scales), 0.01f);
        // The first recorded scale is the start value, 0.9 exactly.
        assertEquals(0.9f, scales.get(0), 0f);
        // Y ends equal to X, so the animation scales both axes together.
        assertEquals(view.getScaleX(), view.getScaleY(), 0f);
    }
}
