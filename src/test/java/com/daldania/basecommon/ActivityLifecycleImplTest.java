package com.daldania.basecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.daldania.basecommon.utils.ActivityLifecycleImpl;
import com.daldania.basecommon.utils.BaseCommonUtil;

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
        BaseCommonUtil.init(RuntimeEnvironment.getApplication());
        final List<Integer> elapsed = new ArrayList<>();
        final List<Activity> resumed = new ArrayList<>();
        BaseCommonUtil.mActivityLifecycleCallbacks.setAdvShowListener((activity, time) -> elapsed.add(time));
        BaseCommonUtil.mActivityLifecycleCallbacks.setOnActivityLifecycleListener(new ActivityLifecycleImpl.OnActivityLifecycleListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed.add(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), BaseCommonUtil.getTopActivity());
        assertEquals(0, elapsed.size());

        controller.pause().stop();
        assertNull(BaseCommonUtil.getTopActivity());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        controller.start().resume();
        assertEquals(Collections.singletonList(5), elapsed);
        assertEquals(2, resumed.size());
        controller.pause().stop().destroy();
    }
}
