/*
 * Drives the cleaning screens against files of chosen sizes written with the ScreensTestBase
 * helpers, then checks the files left on disk, the text on screen and the data of the events the
 * screens post. The flows are deleting APKs in the app manager, the home picture card with the
 * picture-cache page, the junk scanner's detail, clearing and result pages, a scan started twice,
 * and deleting from a picture category's detail page. Scans finish asynchronously, so every test
 * waits with idleUntil on a flag or list size rather than idling once.
 */
package com.daldania.fastcleaner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.activity.MainActivity;
import com.daldania.fastcleaner.common.activity.CommonFileDetailActivity;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.activity.ScannerDetailActivity;
import com.daldania.fastcleaner.home.activity.app.AppManagerActivity;
import com.daldania.fastcleaner.home.activity.cache.CacheClearingActivity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.fragment.ApkFragment;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.utils.FileUtils;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.router.ARouterUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

public class CleanScreensTest extends ScreensTestBase {

    @Test
    public void deletingTwoCheckedApksRemovesBothAndPostsTheirSize() throws Exception {
        // Two APKs of 100 and 250 bytes in different folders, both of which the scan must find.
        File a = write("Download/a.apk", new byte[0], 100);
        File b = write("x/y/b.apk", new byte[0], 250);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(app, AppManagerActivity.class).putExtra("item", 1)).setup().get();
        ApkFragment apk = (ApkFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Three items: one group header followed by the two APK rows.
        idleUntil(() -> apk.isCanDelete && apk.items.size() == 3);
        assertTrue(apk.binding.btnDeleteApk.isEnabled());
        // The button label ends with the summed size, 100 + 250 = 350B.
        assertEquals("删除350B", apk.binding.btnDeleteApk.getText().toString());

        apk.binding.btnDeleteApk.performClick();
        confirmDialog();
        assertFalse(a.exists() || b.exists());
        assertTrue(apk.items.isEmpty());
        // Event 1004 carries what was deleted: 2 files and 350 bytes.
        JSONObject data = (JSONObject) event(1004).getData();
        assertEquals(2, data.getIntValue("deleteAmount"));
        assertEquals(350L, data.getLongValue("deleteSize"));
    }

    @Test
    public void apkRowsToggleTheirGroupHeader() throws Exception {
        write("a.apk", new byte[0], 10);
        write("b.apk", new byte[0], 20);
        Activity activity = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(app, AppManagerActivity.class).putExtra("item", 1)).setup().get();
        ApkFragment apk = (ApkFragment) ((AppManagerActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        idleUntil(() -> apk.isCanDelete && apk.items.size() == 3);
        // Unchecking row 1 clears the header's all-checked flag and takes that row's size off the
        // 30-byte total of 10 + 20.
        layout(apk.binding.rvApk).getChildAt(1).findViewById(R.id.ll_apk_check).performClick();
        assertFalse(apk.headers.get(0).isAllchecked());
        assertEquals(30 - ((OnelevelGarbageInfo) apk.items.get(1)).getTotalSize(), ApkFragment.totalSize);
        // Clicking the header checks both rows again and restores 30.
        layout(apk.binding.rvApk).getChildAt(0).findViewById(R.id.ll_head_check).performClick();
        assertTrue(apk.headers.get(0).isAllchecked());
        assertEquals(30L, ApkFragment.totalSize);
    }

    /**
     * Formats the expected home card text from a picture count and size.
     */
    private static String pictureCard(int count, long size) {
        return "发现" + count + "张垃圾图片，共" + SDCardUtils.formatFileSize(size, false);
    }

    @Test
    public void homeCardAndPicturePageShowOneScanAndCleaningLeavesTheRestOnTheCard() throws Exception {
        // Robolectric's SystemClock.sleep does not wait, so the filler pictures PictureUtils writes
        // when its scan has found nothing within 3 s would race the scan: a file takes the place
        // of their folder.
        write("ExampleVendor", new byte[0], 1);
        // Only this file gets the given header bytes, and the scan lists it as the garbage
        // picture.
        File junk = write("cache/thumb1", new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 300);
        File small = write("Pictures/a.jpg", new byte[0], 1000);
        File download = write("Download/b.png", new byte[0], 2000);
        // At 600 KiB this is the one picture listed as big.
        File big = write("Download/c.jpg", new byte[0], 600 * 1024);
        File deep = write("Android/data/x/tmpimg/d.jpg", new byte[0], 3000);
        File camera = write("DCIM/Camera/e.jpg", new byte[0], 1000);
        // Frames stay paused for the rest of the test, so choreographer callbacks stop running
        // while the looper is idled.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> CleanConfig.isPicSuccess);
        TextView card = main.findViewById(R.id.tv_pic_clear_content);
        // Five pictures: 300 + 1000 + 2000 + 3000 = 6300 bytes plus the 600 KiB file; the camera
        // picture is not counted.
        assertEquals(pictureCard(5, 6300 + 600 * 1024), card.getText().toString());

        CleanPicCacheActivity activity = Robolectric.buildActivity(CleanPicCacheActivity.class).setup().get();
        idleUntil(() -> activity.isScanComplete);
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(app.getString(R.string.home_clean_pic_cache_tip, SDCardUtils.formatFileSize(6300 + 600 * 1024, false)),
                ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(junk.getPath(), CleanPicCacheActivity.garbagePicList.get().get(0).getFilePath());
        // The three small pictures are a.jpg, b.png and d.jpg, 1000, 2000 and 3000 bytes.
        assertEquals(3, CleanPicCacheActivity.smallPicList.get().size());
        assertEquals(big.getPath(), CleanPicCacheActivity.bigPicList.get().get(0).getFilePath());

        // With the garbage picture already selected, checking fl_checkbox3 adds the big picture,
        // so cleaning removes those two and keeps the rest.
        activity.findViewById(R.id.fl_checkbox3).performClick();
        TextView clean = activity.findViewById(R.id.btn_clean_garbage);
        assertTrue(clean.isEnabled());
        clean.performClick();
        confirmDialog();
        assertFalse(junk.exists() || big.exists());
        assertTrue(small.exists() && download.exists() && deep.exists() && camera.exists());
        // The card now counts only the 3 small pictures, 1000 + 2000 + 3000 = 6000 bytes.
        assertEquals(pictureCard(3, 6000), card.getText().toString());
        JSONObject data = (JSONObject) event(1003).getData();
        assertEquals(2, data.getIntValue("dealAmount"));
        // The selected size is 300 + 614400 bytes, and the same value is handed to the clearing
        // page as dealAmount.
        assertEquals(300L + 600 * 1024, data.getLongValue("picSelectSize"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CacheClearingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(300L + 600 * 1024, next.getLongExtra("dealAmount", 0));
    }

    @Test
    public void junkDetailListsTheScanAndCleaningDeletesTheCheckedEntries() throws Exception {
        File cache = write("Android/data/com.example.a/cache/1.tmp", new byte[0], 1000);
        File apk = write("Download/old.apk", new byte[0], 700);
        GarbageScanner scanner = GarbageScanner.getInstance();
        scanner.startScan();
        // The detail page needs a finished scan with exactly one APK and one app-cache entry.
        idleUntil(() -> scanner.isScanEnd() && scanner.getApkFileList().size() == 1 && scanner.getAppCacheAndAdGarbageList().size() == 1);

        ARouterUtils.toActivity(app, "/home/scanner_detail");
        // The router starts the page through the application, so the intent it started is used to
        // build the activity.
        Activity detail = Robolectric.buildActivity(ScannerDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = list(detail, R.id.rv_garbage);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 3 holds the APK check; clicking it unchecks the APK so only the 1000-byte cache file
        // is cleaned.
        rows.getChildAt(3).findViewById(R.id.ll_apk_check).performClick();
        detail.findViewById(R.id.btn_clean_garbage).performClick();
        Intent clearing = shadowOf(detail).getNextStartedActivity();
        Activity clearingPage = Robolectric.buildActivity(CacheClearingActivity.class, clearing).setup().get();
        assertEquals(SDCardUtils.formatFileSize(1000, false), ((TextView) clearingPage.findViewById(R.id.tv_size)).getText().toString());
        // The clearing page finishes itself when clearing is done, which is what the wait polls
        // for.
        idleUntil(clearingPage::isFinishing);
        assertFalse(cache.exists());
        assertTrue(apk.exists());
        JSONObject data = (JSONObject) event(1001).getData();
        assertEquals("垃圾清理", data.getString("title"));
        assertEquals(1000L, data.getLongValue("dealAmount"));
        Activity result = Robolectric.buildActivity(CleanCompleteActivity.class, shadowOf(clearingPage).getNextStartedActivity()).setup().get();
        assertEquals(SDCardUtils.formatFileSize(1000, false), ((TextView) result.findViewById(R.id.tv_size)).getText().toString());
        // Cleared first so the assertion proves finishing the result page sets the flag.
        IntentHelper.isResultBack = false;
        result.finish();
        assertTrue(IntentHelper.isResultBack);
    }

    @Test
    public void aJunkScanStartedAgainAtOnceCountsEachFileOnce() throws Exception {
        write("Android/data/com.example.a/cache/1.tmp", new byte[0], 1000);
        write("Download/old.apk", new byte[0], 700);
        // The copied database must be in place before scanning, and the call must report success.
        assertTrue(FileUtils.copyDatabase(System.currentTimeMillis()));
        GarbageScanner scanner = GarbageScanner.getInstance();
        scanner.startScan();
        // Starting twice in a row must not double-count: the total stays 1000 + 700 = 1700 bytes
        // with one APK.
        scanner.startScan();
        idleUntil(() -> scanner.isScanEnd() && scanner.getApkFileList().size() == 1 && scanner.getAppCacheAndAdGarbageList().size() == 1);
        Thread.sleep(500); // the first scan's tasks end too
        assertEquals(1700L, scanner.getTotalSize());
        assertEquals(1, scanner.getApkFileList().size());
    }

    @Test
    public void pictureDetailOpensFromItsCategoryAndDeletesTheCheckedFile() throws Exception {
        File old = write("Pictures/a.jpg", new byte[0], 100);
        // Backdated 100 days, 8640000000 ms, so this picture falls in a different age tab from the
        // fresh one.
        old.setLastModified(System.currentTimeMillis() - 100L * 24 * 3600 * 1000);
        File recent = write("Pictures/b.jpg", new byte[0], 200);
        CleanPicCacheActivity pictures = Robolectric.buildActivity(CleanPicCacheActivity.class).setup().get();
        idleUntil(() -> pictures.isScanComplete);
        pictures.findViewById(R.id.ll_center_checked2).performClick();
        Intent route = shadowOf(pictures).getNextStartedActivity();
        assertEquals(112, route.getIntExtra("key_bean", 0));

        CommonFileDetailActivity detail = Robolectric.buildActivity(CommonFileDetailActivity.class, route).setup().get();
        idleUntil(() -> shownTab(detail) != null);
        LinearLayout tabs = detail.findViewById(R.id.ll_tabs);
        // Tab 4 holds only the backdated picture.
        tabs.getChildAt(4).performClick();
        View older = shownTab(detail);
        RecyclerView files = layout(older.findViewById(R.id.rv_file));
        assertEquals(1, files.getAdapter().getItemCount());
        // Checks the single row before the delete button is pressed.
        files.getChildAt(0).performClick();
        older.findViewById(R.id.btn_delete).performClick();
        confirmDialog();
        // Idling again lets posted updates reach the shared picture lists before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertEquals(1, CleanPicCacheActivity.smallPicList.get().size());
        // The deleted picture was not checked on the picture page: only the category's size drops.
        assertEquals(0, CleanPicCacheActivity.smallCheckedNum.get());
        // The category size falls to 200, the size of the picture that remains.
        assertEquals(200L, CleanPicCacheActivity.smallTotalSize.get());
        tabs.getChildAt(0).performClick();
        // Tab 0 still lists one file, the recent picture.
        assertEquals(1, ((RecyclerView) shownTab(detail).findViewById(R.id.rv_file)).getAdapter().getItemCount());
    }
}
