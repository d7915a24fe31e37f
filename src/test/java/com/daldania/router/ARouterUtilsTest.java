/*
 * Checks under Robolectric that ARouterUtils.toActivity starts the Activity routed for a path,
 * with the bundle's extras, and starts nothing for a path with no route.
 */
package com.daldania.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.common.activity.CommonFileDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARouterUtilsTest {

    @Test
    public void pathOpensItsScreenWithTheExtras() {
        Activity home = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("key_bean", 112);
        // Passes only if /app/file_detail is routed to CommonFileDetailActivity when the test
        // starts.
        ARouterUtils.toActivity(home, "/app/file_detail", bundle);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonFileDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(112, started.getIntExtra("key_bean", 0));

        // The form without a bundle; since nothing is routed here, no next started activity may
        // exist.
        ARouterUtils.toActivity(home, "/home/unknown");
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
