/*
 * Follows the page the lock screen starts. Building LiBaActivity starts LockFunctionActivity,
 * which runs a memory boost and then shows a success page. On a later lock, once the lock interval
 * has passed, it shows the garbage type instead. setUp clears the stored lock time and turns on
 * MonitorHelper's memory and garbage flags, so both types can be chosen. lockScreenStart builds
 * the lock activity and returns the intent it started, or null when it started none.
 */
package com.daldania.fastcleaner.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.monitor.activity.LockFunctionActivity;
import com.daldania.fastcleaner.monitor.dialog.LockFunctionView;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.lock.activity.LiBaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockFunctionActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseCommonUtil.init(app);
        // A stored lock time of 0 leaves the lock gate open for the first start.
        MMKVUtil.set("key_lock_show_all", 0L);
        MonitorHelper.isMemoryShow = true;
        MonitorHelper.isGarbageShow = true;
    }

    private Intent lockScreenStart() {
        Robolectric.buildActivity(LiBaActivity.class).setup();
        // Returns null when the lock activity started nothing, which is how the closed gate is
        // checked.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lockScreenRunsTheMemoryBoostThenTheSuccessPageThenTheNextType() {
        Intent intent = lockScreenStart();
        assertEquals(LockFunctionActivity.class.getName(), intent.getComponent().getClassName());
        // Only created, and the main looper has not been idled yet, so the boost view is still in
        // place.
        LockFunctionActivity activity = Robolectric.buildActivity(LockFunctionActivity.class, intent).create().get();
        assertNotNull(activity.findViewById(R.id.tv_memory_percent));
        // A second lock straight after the first starts nothing, because the lock interval has not
        // passed.
        assertNull(lockScreenStart());

        // idle runs the animation frames, so the clock moves through the whole run
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.tv_memory_percent));
        assertEquals("优化成功", ((TextView) activity.findViewById(R.id.tv_optimize_success)).getText().toString());

        // Backdating the lock time by interval_lock_all seconds, times 1000 for milliseconds,
        // reopens the gate. The next page shows the garbage type.
        MMKVUtil.set("key_lock_show_all", System.currentTimeMillis() - MonitorHelper.interval_lock_all * 1000);
        activity = Robolectric.buildActivity(LockFunctionActivity.class, lockScreenStart()).create().get();
        assertNotNull(activity.findViewById(R.id.tv_garbage_amount));
    }

    @Test
    public void closingTheSuccessPageFinishesTheActivity() {
        // Uses setup(), which takes the activity through resume before the close button is
        // clicked.
        LockFunctionActivity activity = Robolectric.buildActivity(LockFunctionActivity.class, lockScreenStart()).setup().get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.img_dialog_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingDuringTheBoostRunsNoLaterStep() {
        LockFunctionActivity activity = Robolectric.buildActivity(LockFunctionActivity.class, lockScreenStart()).create().get();
        LockFunctionView view = (LockFunctionView) ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildAt(0);
        // A bare View with the close id is passed straight to the boost view's onClick. This runs
        // the close path mid-boost without needing a real button on screen.
        View close = new View(activity);
        close.setId(R.id.img_dialog_close);
        view.onClick(close);
        assertTrue(activity.isFinishing());
        // Ten seconds of looper time would run any pending boost steps. No success page appearing
        // shows that none ran after closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(activity.findViewById(R.id.tv_optimize_success));
    }
}
