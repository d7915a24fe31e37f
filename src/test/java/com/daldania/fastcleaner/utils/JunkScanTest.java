/*
 * Runs the junk scanners against files laid out under a test storage root: QueryFileUtil's cache,
 * ad and APK scans, the multi-worker small-picture scan of PictureUtils, the suffix search of
 * CleanAllFileScanUtil and the WxCleanUtils scan. Files are created with write(path, content,
 * size). Results are read from scanner listeners, static fields and the events list. Each
 * asynchronous scan is awaited with a latch or idleUntil before its assertions run.
 */
package com.daldania.fastcleaner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.daldania.fastcleaner.common.syn.FileScanSyn;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;
import com.daldania.fastcleaner.entity.GarbageType;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.home.ScreensTestBase;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class JunkScanTest extends ScreensTestBase {

    @Test
    public void ruleFoldersAndApksAreFoundAndSizedThenTheEndIsPosted() throws IOException {
        // The two cache files under com.example.a sum to 1000 + 24 = 1024, which is the first
        // group's total, so files in nested folders such as x are counted too.
        write("Android/data/com.example.a/cache/x/1.tmp", new byte[0], 1000);
        write("Android/data/com.example.a/cache/2.tmp", new byte[0], 24);
        write("Android/data/com.example.b/files/ad/3.jpg", new byte[0], 300);
        // A zero-size file in its own cache folder must not add a third group, as exactly two are
        // expected.
        write("Android/data/com.example.c/cache/empty/.keep", new byte[0], 0);
        // This file lies outside every scanned folder: its 5000 bytes never appear in the found
        // total.
        write("Music/song.mp3", new byte[0], 5000);
        write("Download/old.apk", new byte[0], 700);
        // QueryAPkFile(5) is expected to return one APK and the found total leaves out 50, so this
        // deeply nested file is skipped while Download/old.apk is kept.
        write("a/b/c/d/e/f/deep.apk", new byte[0], 50);
        assertTrue(FileUtils.copyDatabase(System.currentTimeMillis()));
        QueryFileUtil query = new QueryFileUtil(app);
        AtomicLong found = new AtomicLong();
        query.setScanFileListener(new QueryFileUtil.ScanFileListener() {
            public void totalSize(int totalSize) { }
            public void currentNumber() { }
            // Only increaseSize is tallied, so found ends as the sum of what both scans reported:
            // 1024 cache, 300 ad and 700 APK bytes.
            public void increaseSize(long size) { found.addAndGet(size); }
            public void reduceSize(long size) { }
            public void scanFile(String path) { }
        });

        List<OnelevelGarbageInfo> junk = query.getAppCacheAndAdGarbage(0);
        assertEquals(2, junk.size());
        assertEquals(1024, junk.get(0).getTotalSize());
        assertEquals(GarbageType.TYPE_CACHE, junk.get(0).getGarbagetype());
        assertEquals(GarbageType.TYPE_AD, junk.get(1).getGarbagetype());
        // The first scan alone posts no end event; the single event appears only after the APK
        // scan has also finished.
        assertTrue(events.isEmpty());

        List<OnelevelGarbageInfo> apks = query.QueryAPkFile(5);
        assertEquals(1, apks.size());
        assertEquals(GarbageType.TYPE_APK_UNINSTALLED, apks.get(0).getGarbagetype());
        assertEquals(1024 + 300 + 700, found.get());
        // Both status getters read 1 once their scans have run, and only then is the one event
        // with code 10101 expected.
        assertEquals(1, query.getScanAPkFileStatus());
        assertEquals(1, query.getScanAppCacheAndAdGarbageTypeStatus());
        assertEquals(1, events.size());
        assertEquals(10101, events.get(0).getCode());
    }

    @Test
    public void pictureScanKeepsWhatWorkersAddDuringAFlushAndRunsAgain() throws Exception {
        write("ExampleVendor", new byte[0], 1); // no filler pictures (see CleanScreensTest)
        for (String folder : Arrays.asList("a", "b", "c", "d")) {
            write(folder + "/1.jpg", new byte[0], 100);
        }
        // A buffer slow to copy, as a long one is: the other workers add to it meanwhile.
        PictureUtils.smallPicList.set(new ArrayList<CleanPicCacheInfo>() {
            @Override
            public Object[] toArray() {
                // The copy is taken before the 300 ms sleep, so pictures other workers add
                // meanwhile are missing from it; all four must still end up merged.
                Object[] copy = super.toArray();
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return copy;
            }
        });
        PictureUtils pictures = PictureUtils.getInstance(app);
        pictures.initInfo();
        // The negative interval applies only here; the finally block puts back 1000 because the
        // PictureUtils instance from getInstance is reused by later callers.
        pictures.flushIntervalMs = -1;
        try {
            // Two runs check that a second startScan works after the first; the merged list is
            // cleared each time and must hold exactly four again, one per folder.
            for (int scan = 0; scan < 2; scan++) {
                PictureUtils.mergedSmallPicList.get().clear();
                pictures.startScan(new Handler(Looper.getMainLooper()));
                // The assertions wait until CleanConfig.isPicSuccess turns true.
                idleUntil(() -> CleanConfig.isPicSuccess);
                assertEquals(4, PictureUtils.mergedSmallPicList.get().size());
            }
        } finally {
            pictures.flushIntervalMs = 1000;
        }
    }

    @Test
    public void suffixScanReportsEachFileAndEndsWithFullProgress() throws Exception {
        // Matching ignores case: one.APK is reported along with two.apk, and three.txt is skipped.
        write("Download/one.APK", new byte[0], 10);
        write("x/y/two.apk", new byte[0], 20);
        write("x/three.txt", new byte[0], 30);
        List<String> names = new ArrayList<>();
        List<String> progress = new ArrayList<>();
        CountDownLatch end = new CountDownLatch(1);
        new CleanAllFileScanUtil().scanAllFiles(new CleanAllFileScanUtil.OnFileCheckByScan() {
            public void getFileByScan(File file) { names.add(file.getName()); }
            public void scanProgress(int done, int total) {
                progress.add(done + "/" + total);
                // Progress counts only matching files, so the total is 2, not 3, and the latch
                // opens on 2/2.
                if (done == total) end.countDown();
            }
        }, ".apk");
        assertTrue(end.await(10, TimeUnit.SECONDS));
        // Sorting makes the check independent of the order in which the scan visits folders.
        names.sort(null);
        assertEquals(Arrays.asList("one.APK", "two.apk"), names);
        assertEquals(Arrays.asList("1/2", "2/2"), progress);
    }

    @Test
    public void wechatScanSizesEachKindAndTellsTheListeners() throws Exception {
        // The xlog file and the crash file both count as logs: 400 + 100 = 500.
        write("tencent/MicroMsg/xlog/a.xlog", new byte[0], 400);
        write("tencent/MicroMsg/0123abcd/image2/b.jpg", new byte[0], 600);
        write("Android/data/com.tencent.mm/MicroMsg/crash/c.txt", new byte[0], 100);
        List<String> calls = new ArrayList<>();
        CountDownLatch end = new CountDownLatch(1);
        // The FileScanSyn callback adds "syn" to the same list as changeHomeNum, so the two kinds
        // of call can be ordered.
        FileScanSyn.getInstance().registerSyn("test", () -> calls.add("syn"));
        WxCleanUtils.startScanWx(new CleanWxScanUtil.OnWxScanCallback() {
            public void changeHomeNum() { calls.add("num"); }
            public void wxEasyScanFinish() { end.countDown(); }
        });
        assertTrue(end.await(10, TimeUnit.SECONDS));
        // Idling the main looper runs callbacks posted there before the call order is checked.
        shadowOf(Looper.getMainLooper()).idle();
        FileScanSyn.getInstance().unRegisterSyn("test");
        assertEquals(500, CleanWxScanUtil.logInfo.getTotalSize());
        assertEquals(600, CleanWxScanUtil.chatImageInfo.getTotalSize());
        assertEquals(0, CleanWxScanUtil.chatVideoInfo.getTotalSize());
        // Index 9 means exactly nine changeHomeNum calls arrive before the FileScanSyn
        // notification.
        assertEquals(9, calls.indexOf("syn"));
    }
}
