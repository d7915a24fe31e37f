/*
 * The FloatWindow singleton must show a view in the overlay only after drawing over other apps is
 * permitted. Only the most recently shown view may stay attached, and dismiss must remove it. A
 * repeated dismiss may not fail.
 */
package com.daldania.basecommon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.daldania.basecommon.manager.FloatWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void viewShowsInTheOverlayOnlyWithThePermissionAndGoesOnDismiss() {
        Context app = RuntimeEnvironment.getApplication();
        FloatWindow window = FloatWindow.getInstance();
        View refused = new View(app);
        // Shown before ShadowSettings grants the overlay permission, so this view must never
        // attach.
        window.show(refused, false, Gravity.CENTER);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isAttachedToWindow());

        ShadowSettings.setCanDrawOverlays(true);
        View first = new View(app);
        View second = new View(app);
        window.show(first, false, Gravity.CENTER);
        // The second show replaces the first view; only the second stays attached after idling.
        window.show(second, false, Gravity.CENTER);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAttachedToWindow());
        assertTrue(second.isAttachedToWindow());

        window.dismiss();
        // A second dismiss with nothing shown must not throw.
        window.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAttachedToWindow());
    }
}
