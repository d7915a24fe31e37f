/*
 * Takes one activity through resume, stop and resume again under Robolectric's clock. Across these
 * steps, the lifecycle callbacks must track the top activity, and the ad-show listener must
 * receive the time spent in the background in seconds. Every resume must also reach the lifecycle
 * listener.
 */
package com.daldania.basecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.daldania.basecommon.utils.ActivityLifecycleImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleImplTest {

    @Test
    public void returnToForegroundReportsTimeInBackground() {
        // A fresh instance: the app's own one (registered by App at start-up) also counts the
        // activities that earlier tests in this process left started.
        ActivityLifecycleImpl callbacks = new ActivityLifecycleImpl();
        // Registering on the application makes the callbacks receive every lifecycle event of the
        // activity built below.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks);
        final List<Integer> elapsed = new ArrayList<>();
        final List<Activity> resumed = new ArrayList<>();
        callbacks.setAdvShowListener((activity, time) -> elapsed.add(time));
        callbacks.setOnActivityLifecycleListener(new ActivityLifecycleImpl.OnActivityLifecycleListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed.add(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });

        // setup() runs create, start and resume. The first arrival in the foreground reports no
        // background time, so elapsed stays empty.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), callbacks.getTopActivity());
        assertEquals(0, elapsed.size());

        controller.pause().stop();
        // Once the only activity has stopped, there is no top activity.
        assertNull(callbacks.getTopActivity());
        // The background time is measured on this clock: 5 s here arrive at the listener as the
        // single value 5.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        controller.start().resume();
        assertEquals(Collections.singletonList(5), elapsed);
        // Two resumes: one from setup() and one on the return.
        assertEquals(2, resumed.size());
        // Destroyed so that the activity does not stay started in this process after the test.
        controller.pause().stop().destroy();
    }
}
