package com.daldania.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARouterUtilsTest {

    @Route(path = "/app/file_detail")
    public static class FileDetail extends Activity {
    }

    @Test
    public void pathOpensItsScreenWithTheExtras() {
        ARouter.register(FileDetail.class);
        Activity home = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("key_bean", 112);
        ARouterUtils.toActivity(home, "/app/file_detail", bundle);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FileDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(112, started.getIntExtra("key_bean", 0));

        ARouterUtils.toActivity(home, "/home/unknown");
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
