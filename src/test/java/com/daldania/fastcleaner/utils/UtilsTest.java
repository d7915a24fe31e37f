/*
 * Checks small utilities under Robolectric: size formatting, storage and memory percentages from
 * shadowed system services, random ranges, clipboard reading, animation helpers, picture detection
 * by file header, named background tasks, install and permission checks, and the MorePackageUtils
 * timer. The Before method hands the application to BaseCommonUtil, so helpers that take no
 * Context use this test's application.
 */
package com.daldania.fastcleaner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void useThisTestsApp() {
        // Robolectric creates a new application for each test, so init has to run each time.
        BaseCommonUtil.init(app);
    }

    @Test
    public void sizesFormatInSteps() {
        assertEquals("0B", SDCardUtils.formatFileSize(0, false));
        assertEquals("1023B", SDCardUtils.formatFileSize(1023, false));
        assertEquals("1KB", SDCardUtils.formatFileSize(1024, false));
        // Each step divides by 1024 and keeps at most one rounded decimal, dropping a trailing .0:
        // 1536 / 1024 = 1.5KB, while 1024 gives 1KB.
        assertEquals("1.5KB", SDCardUtils.formatFileSize(1536, false));
        assertEquals("12.3MB", SDCardUtils.formatFileSize((long) (12.3 * 1024 * 1024), false));
        // 2L << 30 is 2 × 1024³ bytes, exactly 2GB.
        assertEquals("2GB", SDCardUtils.formatFileSize(2L << 30, false));
    }

    @Test
    public void homeFiguresComeFromTheDevice() {
        // With 1000 blocks, 400 free and 250 available, the percent is available over total, 250 /
        // 1000 = 25, not the free count.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 250);
        assertEquals(25, SDCardUtils.getSDAvailablePercent());

        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4000;
        info.availMem = 1000;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);
        // Used percent is (total − available) / total: (4000 − 1000) / 4000 = 75.
        assertEquals(75, MemoryUtils.getUsedPercentMemory(app));

        // Both bounds are inclusive: every draw from 10..12 stays in range, and (0, 1) must return
        // the upper bound 1 within 200 tries.
        for (int i = 0; i < 200; i++) {
            int n = NumberUtils.randomNum(10, 12);
            assertTrue(n >= 10 && n <= 12);
        }
        boolean sawMax = false;
        for (int i = 0; i < 200 && !sawMax; i++) {
            sawMax = NumberUtils.randomNum(0, 1) == 1;
        }
        assertTrue(sawMax);
    }

    @Test
    public void clipboardTextOrEmpty() {
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        cm.setPrimaryClip(ClipData.newPlainText("", ""));
        assertEquals("", ClipboardUtils.getInstance(app).getClipText());
        // getInstance is called again after the clip changes, and the new text comes back, so the
        // text is read at call time.
        cm.setPrimaryClip(ClipData.newPlainText("code", "123456"));
        assertEquals("123456", ClipboardUtils.getInstance(app).getClipText());
    }

    @Test
    public void animationsKeepEndStateAndStopTogether() {
        View view = new View(app);
        AlphaAnimation alpha = AnimUtils.startAlphaAnim(view, 0f, 1f, 1000);
        RotateAnimation rotate = AnimUtils.startRotateAnim(view, 5000);
        assertTrue(alpha.getFillAfter());
        assertEquals(Animation.INFINITE, rotate.getRepeatCount());
        assertEquals(5000, rotate.getDuration());
        // One transformation step starts the rotation, so hasEnded below shows that stopAnim ended
        // a running animation, not one that never began.
        rotate.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        // stopAnim takes no argument, yet the rotation started above must report ended after it.
        AnimUtils.stopAnim();
        assertTrue(rotate.hasEnded());
    }

    @Test
    public void generatedJunkPictureIsFoundByHeader() throws Exception {
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), R.drawable.clean_float_bg_green);
        assertNotNull(bitmap);
        // The file has no extension, so a positive result can only come from its bytes, here a PNG
        // encoding of a drawable.
        File noExtension = new File(app.getCacheDir(), "3f2a9c");
        try (FileOutputStream out = new FileOutputStream(noExtension)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(FileUtils.isPicFileByFileHeader(noExtension.getPath()));
        File text = new File(app.getCacheDir(), "notes");
        try (FileOutputStream out = new FileOutputStream(text)) {
            // The text mentions PNG, but not at the start, so it is rejected; only the leading
            // header counts.
            out.write("PNG is not at the start".getBytes());
        }
        assertFalse(FileUtils.isPicFileByFileHeader(text.getPath()));
        // A path that does not exist gives false instead of throwing.
        assertFalse(FileUtils.isPicFileByFileHeader(new File(app.getCacheDir(), "missing").getPath()));
    }

    @Test
    public void scanTasksRunOnNamedBackgroundThreads() throws Exception {
        final CountDownLatch done = new CountDownLatch(2);
        final AtomicReference<String> name = new AtomicReference<>();
        // The sleeper holds a worker until both tasks count down or 5 s pass, so the other tasks
        // must run on other threads for the 2-second wait to succeed.
        ThreadTaskUtil.executeNormalTask("sleeper", new Runnable() {
            @Override
            public void run() {
                try {
                    done.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        });
        for (final String task : new String[]{"--QueryAPkFile--", "--AppCacheAndAdGarbage--"}) {
            ThreadTaskUtil.executeNormalTask(task, new Runnable() {
                @Override
                public void run() {
                    name.set(Thread.currentThread().getName());
                    done.countDown();
                }
            });
        }
        assertTrue(done.await(2, TimeUnit.SECONDS));
        // Both task names begin with --, so this expects the worker thread to carry the name of
        // the task it runs.
        assertTrue(name.get().startsWith("--"));
    }

    @Test
    public void installedCheckAndStoragePermission() {
        assertTrue(SystemUtil.isAppInstalled(app, app.getPackageName()));
        assertFalse(SystemUtil.isAppInstalled(app, "no.such.package"));
        // Robolectric grants no permissions by default, so the check is false until both storage
        // permissions are granted.
        assertFalse(PermissionSDK23Utils.isGrantedStoragePermission());
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    @Test
    public void intervalStartsOneTimerOnly() {
        // The second call must not start another timer: over 15 s at a 5000 ms period, three logs
        // mean one timer, where two would give six.
        MorePackageUtils.interval(5000);
        MorePackageUtils.interval(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertEquals(3, ShadowLog.getLogsForTag("MorePackageUtils").size());
    }
}
