/*
 * Follows leaving the power page. The back press must open SplicingActvity2 with the ad position,
 * style and type as extras instead of finishing. That page must report the ad as rendered to the
 * registered observer, and then finish itself and the power page.
 */
package com.daldania.fastcleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daldania.ad.LuBanAdSDK;
import com.daldania.ad.listener.OnEventChangeListener;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.power.ClientPowerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplicingActvityTest {

    @Test
    public void leavingThePowerPageSplicesItsFullScreenVideoAndEndsWithIt() {
        // Initialises the base helpers with this test's application before any screen is built.
        BaseCommonUtil.init(RuntimeEnvironment.getApplication());
        List<String> shown = new ArrayList<>();
        // A dynamic proxy implements every observer method without naming them. It records "type
        // position" for adRenderingSuccess, e.g. 7 and 28 give "7 28". It returns false for
        // boolean methods and null for the rest.
        LuBanAdSDK.registerEventObsver((OnEventChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnEventChangeListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("adRenderingSuccess")) {
                        shown.add(args[0] + " " + args[1]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        ClientPowerActivity power = Robolectric.buildActivity(ClientPowerActivity.class).setup().get();
        power.onBackPressed();
        // Idling runs the work the back press queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 28 forces its full-screen video (type 7), so the request ends at once and
        // OnAdListener opens the splicing page instead of ending the power page.
        Intent intent = shadowOf(power).getNextStartedActivity();
        assertEquals(SplicingActvity2.class.getName(), intent.getComponent().getClassName());
        // The extras are read with the keys as spelled here; a different key gives the default 0
        // and fails.
        assertEquals(28, intent.getIntExtra("postion", 0));
        assertEquals(3, intent.getIntExtra("style", 0));
        assertEquals(7, intent.getIntExtra("ad_type", 0));
        // The power page must still be open while the splicing page runs.
        assertTrue(!power.isFinishing());

        // Built from the exact intent the power page started, so it gets the same extras.
        SplicingActvity2 page = Robolectric.buildActivity(SplicingActvity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.contains("7 28"));
        assertTrue(page.isFinishing());
        // Finishing the splicing page must also finish the power page beneath it.
        assertTrue(power.isFinishing());
    }
}
