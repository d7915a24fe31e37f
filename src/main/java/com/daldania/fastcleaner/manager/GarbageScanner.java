/*
 * Holds the results of one background junk scan so that different pages can read them. startScan
 * resets all state and creates a new QueryFileUtil. On a ThreadManager thread it copies the
 * database and then runs the app cache and ad scan and the APK scan as two independent
 * ThreadTaskUtil tasks. Size callbacks reach scanFileListener only through a wrapper bound to that
 * scan. The listener keeps totalSize and MainHelper's garbage size equal. It also posts EventBus
 * change events and asks FrontNotifyManager to refresh the garbage notification. The lists and
 * totals are written from background threads, and only queryFileUtil is volatile.
 */
package com.daldania.fastcleaner.manager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.advanced.helper.ThreadManager;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.model.NotifyInfo;
import com.daldania.fastcleaner.utils.FileUtils;
import com.daldania.fastcleaner.utils.QueryFileUtil;
import com.daldania.fastcleaner.utils.ThreadTaskUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局垃圾扫描器，用于在应用内的各个页面传递数据
 */
public class GarbageScanner {
    /**
     * These lists are replaced, not cleared, by startScan and by the scan tasks. A caller that
     * kept an earlier list keeps the old contents.
     */
    public List<OnelevelGarbageInfo> appCacheAndAdGarbageList = new ArrayList<>();
    public List<OnelevelGarbageInfo> apkFileList = new ArrayList<>();
    public ArrayList<MultiItemEntity> allGarbageNewInfoList = new ArrayList<>();
    /**
     * The running sum of the increaseSize and reduceSize amounts for the current scan. It goes
     * back to 0 only in startScan, and nothing limits it at zero.
     */
    public long totalSize;
    public long apkTotalSize;
    /**
     * Marks the current scan. The wrapper listener and both tasks compare against it by identity,
     * so a newer startScan silences an older one.
     */
    public volatile QueryFileUtil queryFileUtil;

    public static GarbageScanner getInstance() {
        return GarbageScanner.InstanceHolder.instance;
    }


    public static class InstanceHolder {
        public static GarbageScanner instance = new GarbageScanner();
    }

    public GarbageScanner() {

    }

    /**
     * 扫描结束
     */
    public boolean isScanEnd() {
        // False until both parts of the current scan have ended. If the database copy fails it
        // stays false until the next startScan.
        if (queryFileUtil != null  && queryFileUtil.getScanAPkFileStatus() > 0) {
          return   queryFileUtil.getScanAppCacheAndAdGarbageTypeStatus() > 0;
        }
        return false;
    }


    /**
     * Depends only on the APK part, so a caller can use getApkFileList while the cache and ad scan
     * is still running.
     */
    public boolean isApkScanEnd() {
        if (queryFileUtil != null  && queryFileUtil.getScanAPkFileStatus() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Receives callbacks only through the wrapper set in startScan. totalSize and currentNumber
     * are ignored.
     */
    public QueryFileUtil.ScanFileListener scanFileListener = new QueryFileUtil.ScanFileListener() {
        @Override
        public void totalSize(int totalSize) {
        }

        @Override
        public void currentNumber() {
        }

        @Override
        public void increaseSize(long cachedSize) {
            // For example, a total of 0 plus 5,000 gives 5,000. That value is saved, posted, and
            // passed to updateTitle, which shows the garbage notice only once the total passes the
            // 104,857,600-byte default limit.
            totalSize += cachedSize;
            MainHelper.setGarbageSize(totalSize);
            EventMessage eventMessage = new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE);
            eventMessage.setData(totalSize);
            EventBusUtils.post(eventMessage);
            FrontNotifyManager.getInstance().updateTitle(NotifyInfo.TYPE_NOTIFY_GARBAGE);
        }

        @Override
        public void reduceSize(long deleteCachedSize) {
            // The reduced total goes through the same save, post and notification steps as
            // increaseSize, so the notification can leave the garbage notice as files are deleted.
            totalSize -= deleteCachedSize;
            MainHelper.setGarbageSize(totalSize);
            EventMessage eventMessage = new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE);
            eventMessage.setData(totalSize);
            EventBusUtils.post(eventMessage);
            FrontNotifyManager.getInstance().updateTitle(NotifyInfo.TYPE_NOTIFY_GARBAGE);
        }

        @Override
        public void scanFile(String path) {
            // Posts the path of each scanned file with a separate event code, so listeners can
            // show progress without the size changing.
            EventMessage eventMessage = new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE_FILE);
            eventMessage.setData(path);
            EventBusUtils.post(eventMessage);
        }

    };

    /**
     * 开始扫描
     */
    public void startScan() {
        // State is reset before the asynchronous work starts. Until it finishes, the getters
        // return empty lists and isScanEnd returns false. Each scan has its own QueryFileUtil: the
        // tasks of an earlier scan still running find it replaced and leave this scan's lists
        // and total alone.
        totalSize = 0;
        // Held in a final local so that the background tasks keep working on this scan's instance
        // even after the field is replaced.
        final QueryFileUtil query = new QueryFileUtil(App.getInstance());
        queryFileUtil = query;
        appCacheAndAdGarbageList = new ArrayList<>();
        apkFileList = new ArrayList<>();
        allGarbageNewInfoList = new ArrayList<>();
        apkTotalSize = 0L;
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //数据库复制失败则不扫描
                if (!FileUtils.copyDatabase(System.currentTimeMillis())) {
                    return;
                }
                // Set only after the database copy succeeds. The identity checks also stop an
                // older scan from posting events, changing MainHelper's size or touching the
                // notification.
                query.setScanFileListener(new QueryFileUtil.ScanFileListener() {
                    @Override
                    public void totalSize(int totalSize) {
                        if (queryFileUtil == query) scanFileListener.totalSize(totalSize);
                    }

                    @Override
                    public void currentNumber() {
                        if (queryFileUtil == query) scanFileListener.currentNumber();
                    }

                    @Override
                    public void increaseSize(long cachedSize) {
                        if (queryFileUtil == query) scanFileListener.increaseSize(cachedSize);
                    }

                    @Override
                    public void reduceSize(long deleteCachedSize) {
                        if (queryFileUtil == query) scanFileListener.reduceSize(deleteCachedSize);
                    }

                    @Override
                    public void scanFile(String path) {
                        if (queryFileUtil == query) scanFileListener.scanFile(path);
                    }
                });
                //缓存和广告
                ThreadTaskUtil.executeNormalTask("--AppCacheAndAdGarbage--", new Runnable() {
                    @Override
                    public void run() {
                        List<OnelevelGarbageInfo> list = query.getAppCacheAndAdGarbage(0);
                        if (queryFileUtil == query) appCacheAndAdGarbageList = list;
                    }
                });

                //安装包
                ThreadTaskUtil.executeNormalTask("--QueryAPkFile--", new Runnable() {
                    @Override
                    public void run() {
                        List<OnelevelGarbageInfo> list = query.QueryAPkFile(5);
                        if (queryFileUtil == query) apkFileList = list;
                    }
                });
            }
        });
    }

    public List<OnelevelGarbageInfo> getAppCacheAndAdGarbageList() {
        return appCacheAndAdGarbageList;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public List<OnelevelGarbageInfo> getApkFileList() {
        return apkFileList;
    }

    public ArrayList<MultiItemEntity> getAllGarbageNewInfoList() {
        return allGarbageNewInfoList;
    }

    public void setAllGarbageNewInfoList(ArrayList<MultiItemEntity> allGarbageNewInfoList) {
        this.allGarbageNewInfoList = allGarbageNewInfoList;
    }

    /**
     * Adds to the running APK total instead of replacing it. The total is reset to 0 only by
     * startScan, so each size should be reported once per scan.
     */
    public void setApkTotalSize(long size) {
        this.apkTotalSize += size;
    }

    public long getApkTotalSize() {
        return apkTotalSize;
    }


}
