/*
 * One of two paths follows the title. The junk path sums the checked entries, deletes them on a
 * worker thread and reports what was actually removed. Any other path reports the amount it was
 * given. Each path waits 1.5 s on the main-thread handler, then hands off to
 * CleanCompleteActivity.showResult, which closes this page.
 */
package com.daldania.fastcleaner.home.activity.cache;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.helper.ThreadManager;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Clearing page for the amount (bytes) it is given. For "垃圾清理" it shows the size of the checked
 * entries GarbageScanner found, deletes them and counts what went; pictures come already deleted.
 * Then it tells the home screen (event 1001 {title, dealAmount}) and opens the result page.
 */
public class CacheClearingActivity extends BaseActivity {
    /**
     * Bound to the main looper, so complete runs on the UI thread even when it is posted from the
     * worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String title;
    private String dealTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_clear_ing);
        StatisticsHelper.getInstance().junkFilesTransitionPageShow();
        title = getIntent().getStringExtra("title");
        boolean junk = "垃圾清理".equals(title);
        // The junk title ignores the dealAmount extra. The size shown is what is checked before
        // deletion, while the result reports what was deleted: with 30 MB checked and a 5 MB
        // folder failing to delete, 30 MB shows here and 25 MB on the result page.
        long dealAmount = junk ? checkedJunkSize() : getIntent().getLongExtra("dealAmount", 0L);
        dealTips = getIntent().getStringExtra("dealTips");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_size)).setText(SDCardUtils.formatFileSize(dealAmount, false));
        ((TextView) findViewById(R.id.tv_tip)).setText(R.string.binding_garbage_clean);
        // Records the use under the key for the function run, either junk or pictures.
        VitroCache.updateLastUsedTime(junk ? VitroPosition.KEY_VITRO_HK_GARBAGE_CLEAN : VitroPosition.KEY_VITRO_HK_GARBAGE_IMG);
        if (junk) {
            // The delay starts only after deletion finishes, so the page stays for the deletion
            // time plus 1.5 s.
            ThreadManager.getInstance().execute(() -> {
                long deleted = deleteJunk();
                handler.postDelayed(() -> complete(deleted), 1500);
            });
        } else {
            handler.postDelayed(() -> complete(dealAmount), 1500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending complete so the result page is not opened after this page is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /** The size of the entries checked for cleaning, not the whole scanned total. */
    private static long checkedJunkSize() {
        GarbageScanner scanner = GarbageScanner.getInstance();
        long checked = 0;
        // Both scanner lists are summed; unchecked entries add 0.
        for (List<OnelevelGarbageInfo> list : Arrays.asList(scanner.getAppCacheAndAdGarbageList(), scanner.getApkFileList())) {
            for (OnelevelGarbageInfo info : list) {
                checked += info.isAllchecked() ? info.getTotalSize() : 0;
            }
        }
        return checked;
    }

    /** Entries that could not be deleted stay in the scanner's lists. */
    private static long deleteJunk() {
        GarbageScanner scanner = GarbageScanner.getInstance();
        long deleted = 0;
        for (List<OnelevelGarbageInfo> list : Arrays.asList(scanner.getAppCacheAndAdGarbageList(), scanner.getApkFileList())) {
            // Removing through the iterator lets the list shrink while it is walked; removing from
            // the list directly here would throw ConcurrentModificationException.
            for (Iterator<OnelevelGarbageInfo> it = list.iterator(); it.hasNext(); ) {
                OnelevelGarbageInfo info = it.next();
                // The && skips deletion for unchecked entries, and a size is counted only when the
                // delete call returned true.
                if (info.isAllchecked() && com.blankj.utilcode.util.FileUtils.delete(info.getGarbageCatalog())) {
                    it.remove();
                    deleted += info.getTotalSize();
                }
            }
        }
        // Hands the deleted byte count to the scanner's listener after both lists are done.
        scanner.scanFileListener.reduceSize(deleted);
        return deleted;
    }

    private void complete(long amount) {
        CleanCompleteActivity.showResult(this, title, amount, "清理完成", dealTips);
    }
}
