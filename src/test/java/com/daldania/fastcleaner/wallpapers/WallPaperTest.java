/*
 * Covers the live-wallpaper path. WallPaperActivity asks the system chooser to set
 * XlhdWallpaperService. WallPapersManager decides whether the wallpaper is in use. The service's
 * engine draws the bitmap held in manager.wallPaper. The manager comes from getInstance and
 * IntentHelper.isWall is static, so tearDown clears both after each test.
 */
package com.daldania.fastcleaner.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.helper.IntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WallPaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallPapersManager manager = WallPapersManager.getInstance();

    @Before
    public void setUp() {
        BaseCommonUtil.init(app);
    }

    @After
    public void tearDown() {
        manager.wallPaper = null;
        IntentHelper.isWall = false;
    }

    @Test
    public void activityOpensChooserWithTheServiceAndStoresTheJump() {
        // Nothing counts as used before the activity opens the chooser; afterwards
        // isWallpaperIsUsed must return true.
        assertFalse(manager.isWallpaperIsUsed(app));
        WallPaperActivity activity = Robolectric.buildActivity(WallPaperActivity.class).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The action is the platform's live-wallpaper change intent, and the extra names the
        // service to preselect.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        assertEquals(WallPapersManager.REQUEST_CODE_WALL_SET, chooser.requestCode);
        ComponentName service = chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName(app, XlhdWallpaperService.class), service);
        assertTrue(IntentHelper.isWall);
        assertNotNull(WallpaperGuideToast.getInstance().handler);
        assertEquals(1, manager.getJumpWallPaperCount());
        assertTrue(manager.isWallpaperIsUsed(app));

        // A result code of 0 from the chooser finishes the activity.
        shadowOf(activity).receiveResult(chooser.intent, 0, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void usedWhenTheServiceIsSetAndABitmapWasCaptured() {
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, XlhdWallpaperService.class));
        // Having the service set as the wallpaper is not enough; a bitmap in manager.wallPaper is
        // also required.
        assertFalse(manager.isWallpaperIsUsed(app));
        manager.wallPaper = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888);
        assertTrue(manager.isWallpaperIsUsed(app));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void engineDrawsTheCapturedBitmap() {
        // NATIVE graphics mode makes the canvas really paint, so pixel colours can be read back.
        Bitmap captured = Bitmap.createBitmap(2, 4, Bitmap.Config.ARGB_8888);
        captured.eraseColor(Color.RED);
        manager.wallPaper = captured;
        XlhdWallpaperService service = Robolectric.setupService(XlhdWallpaperService.class);
        Bitmap screen = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ((XlhdWallpaperService.WallPaperEngine) service.onCreateEngine()).draw(new Canvas(screen));
        // The 2x4 bitmap fitted to the 4x4 height and centred covers columns 1 and 2, so columns 0
        // and 3 stay black and (1, 2) is red.
        assertEquals(Color.BLACK, screen.getPixel(0, 0));
        assertEquals(Color.RED, screen.getPixel(1, 2));
        assertEquals(Color.BLACK, screen.getPixel(3, 2));
    }
}
