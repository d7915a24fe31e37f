/*
 * Drives VitroHomeKeyActivity and VitroCache under Robolectric. A home-key broadcast sent while
 * the app is in the background opens a scene. Each scene's submit button opens AdSplashActivity
 * with a source code. VitroCache limits when home-key scenes may show. setUp resets the static
 * virus count and lifecycle start count that earlier tests may leave set.
 */
package com.daldania.fastcleaner.vitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.AdSplashActivity;
import com.daldania.fastcleaner.databinding.ViewHkImgSceneCenterBinding;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.model.HkSceneInfo;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.vitro.activity.VitroHomeKeyActivity;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VitroHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BaseCommonUtil.init(app);
        // A count left over from another test would change which scene the home key picks.
        MainHelper.virusKillingCount = 0;
        // The lifecycle counter is static: activities other tests left started keep the app in the foreground.
        while (BaseCommonUtil.mActivityLifecycleCallbacks.getStartedCount() > 0) {
            // Stopped is reported with null until the count reaches zero; only the count matters
            // here.
            BaseCommonUtil.mActivityLifecycleCallbacks.onActivityStopped(null);
        }
    }

    private Intent homeKey() {
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey is what the platform sends on a home-key
        // press; idling the main looper delivers it before the started activity is read.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, which the last check of the first test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static ActivityController<VitroHomeKeyActivity> scene(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VitroHomeKeyActivity.class)
                .putExtra(VitroHomeKeyActivity.KEY_VIEW_TYPE, type);
        // setup runs the activity through create, start and resume, so the scene view exists
        // before it is read.
        return Robolectric.buildActivity(VitroHomeKeyActivity.class, intent).setup();
    }

    @Test
    public void homeKeyInBackgroundOpensFirstAllowedSceneOnceInsideTheInterval() {
        // Default ids "1,4,...": the virus scene (1) has no risk to show, CPU cooling (4) always triggers.
        Intent started = homeKey();
        assertEquals(VitroHomeKeyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra(VitroHomeKeyActivity.KEY_VIEW_TYPE, 0));

        ActivityController<VitroHomeKeyActivity> controller = scene(4);
        VitroHomeKeyActivity activity = controller.get();
        // The scene's first child is a data-binding view; executePendingBindings applies bound
        // values now so the title can be compared.
        ViewHkImgSceneCenterBinding binding = DataBindingUtil.getBinding(activity.sceneView.getChildAt(0));
        binding.executePendingBindings();
        assertEquals(new HkSceneInfo(4).logoTitle, binding.tvRiskTitle.getText().toString());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        // Tearing the controller down lowers the started count again, so the app is in the
        // background for the next home key.
        controller.pause().stop().destroy();

        // A second home key inside the interval starts nothing.
        assertNull(homeKey());
    }

    @Test
    public void tapOnEachSceneOpensItsFunctionThroughTheSplash() {
        // codes[type − 1] is the LauncherInfo source expected for each scene type; types 1 and 6
        // both give 1000.
        int[] codes = {1000, 1011, 1014, 1013, 1001, 1000, 1028, 1027, 1024};
        for (int type = 1; type <= codes.length; type++) {
            ActivityController<VitroHomeKeyActivity> controller = scene(type);
            VitroHomeKeyActivity activity = controller.get();
            activity.findViewById(R.id.tv_submit).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(AdSplashActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(codes[type - 1], ((LauncherInfo) started.getSerializableExtra("key_bean")).source);
            assertTrue(activity.isFinishing());
            // Each controller is destroyed before the next type is built, so one scene at a time
            // is open.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeKeyCountAndIntervalRules() {
        // Traced through the cases below: with no show yet (400, 1) passes; after one show (400,
        // 0) and (0, 1) fail while (0, 2) passes; after a second show (0, 2) fails and (0, 0)
        // passes. So the first argument acts as an interval, the second as a show cap, and 0 means
        // no limit.
        assertTrue(VitroCache.isCanRenderHomeKey(400, 1));
        VitroCache.recordShow(VitroPosition.KEY_VITRO_HK_CPU_COOLING);
        assertFalse(VitroCache.isCanRenderHomeKey(400, 0));
        assertFalse(VitroCache.isCanRenderHomeKey(0, 1));
        assertTrue(VitroCache.isCanRenderHomeKey(0, 2));
        VitroCache.recordShow(VitroPosition.KEY_VITRO_HK_CPU_COOLING);
        assertFalse(VitroCache.isCanRenderHomeKey(0, 2));
        assertTrue(VitroCache.isCanRenderHomeKey(0, 0));
    }
}
