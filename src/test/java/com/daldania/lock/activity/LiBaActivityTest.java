/*
 * Checks that LiBaActivity keeps itself in the static lockActivity field while it lives, so
 * isLockShowing reports the lock screen. Also checks that OnePixelActivity finishes right after
 * create.
 */
package com.daldania.lock.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.daldania.lock.R;
import com.daldania.lock.keepalive.activity.OnePixelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiBaActivityTest {
    @Test
    public void lockActivityIsKeptWhileTheLockScreenShows() {
        ActivityController<LiBaActivity> controller = Robolectric.buildActivity(LiBaActivity.class).setup();
        assertSame(controller.get(), LiBaActivity.lockActivity);
        assertTrue(LiBaActivity.isLockShowing());
        // Unlocking finishes the activity; the static field is only checked for null after destroy
        // has run.
        controller.get().findViewById(R.id.lock_unlock).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertNull(LiBaActivity.lockActivity);
        assertFalse(LiBaActivity.isLockShowing());
    }

    @Test
    public void onePixelActivityFinishesItself() {
        // Only create is run, so the activity must finish itself during onCreate.
        assertTrue(Robolectric.buildActivity(OnePixelActivity.class).create().get().isFinishing());
    }
}
