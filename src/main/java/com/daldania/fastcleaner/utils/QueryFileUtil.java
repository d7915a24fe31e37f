package com.daldania.fastcleaner.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.entity.GarbageType;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The junk scan of external storage: the cache and ad folders named by the junk-rule database
 * (table garbage_rule: type 0 cache / 1 ad, name, path below the storage root where "*" stands for
 * any folder, e.g. "Android/data/&#42;/cache"), and APK files. Each part reports what it finds to
 * the listener and sets its status above 0 when done; once both are done, event 10101 (scan end)
 * is posted.
 */
public class QueryFileUtil {

    public interface ScanFileListener {
        /** Number of rules about to be checked. */
        void totalSize(int totalSize);

        /** One more rule checked. */
        void currentNumber();

        void increaseSize(long size);

        void reduceSize(long size);

        void scanFile(String path);
    }

    private final Context context;
    private final File root = Environment.getExternalStorageDirectory();
    private ScanFileListener listener;
    private volatile int scanAPkFileStatus;
    private volatile int scanAppCacheAndAdGarbageTypeStatus;
    private boolean endPosted;

    public QueryFileUtil(Context context) {
        this.context = context;
    }

    public void setScanFileListener(ScanFileListener listener) {
        this.listener = listener;
    }

    public int getScanAPkFileStatus() {
        return scanAPkFileStatus;
    }

    public int getScanAppCacheAndAdGarbageTypeStatus() {
        return scanAppCacheAndAdGarbageTypeStatus;
    }

    /**
     * The existing rule folders that hold more than minSize bytes (0: any non-empty one), one entry
     * each with the size of everything below it.
     */
    public List<OnelevelGarbageInfo> getAppCacheAndAdGarbage(int minSize) {
        List<OnelevelGarbageInfo> result = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(FileUtils.RULE_DB_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try (Cursor cursor = db.rawQuery("SELECT type, name, path FROM garbage_rule", null)) {
            listener.totalSize(cursor.getCount());
            while (cursor.moveToNext()) {
                List<File> folders = new ArrayList<>();
                CleanAllFileScanUtil.findFolders(root, cursor.getString(2), folders);
                for (File folder : folders) {
                    listener.scanFile(folder.getPath());
                    long size = CleanAllFileScanUtil.sizeOf(folder);
                    if (size > minSize) {
                        OnelevelGarbageInfo info = newInfo(folder, size, cursor.getString(1));
                        info.setGarbagetype(cursor.getInt(0) == 0 ? GarbageType.TYPE_CACHE : GarbageType.TYPE_AD);
                        result.add(info);
                        listener.increaseSize(size);
                    }
                }
                listener.currentNumber();
            }
        } finally {
            db.close();
            scanAppCacheAndAdGarbageTypeStatus = 1;
            onPartEnd();
        }
        return result;
    }

    /**
     * The APK files at most depth folder levels below the storage root, split by whether their
     * package is installed.
     */
    public List<OnelevelGarbageInfo> QueryAPkFile(int depth) {
        List<OnelevelGarbageInfo> result = new ArrayList<>();
        try {
            List<File> files = new ArrayList<>();
            CleanAllFileScanUtil.findFiles(root, ".apk", depth, files);
            PackageManager pm = context.getPackageManager();
            for (File file : files) {
                listener.scanFile(file.getPath());
                OnelevelGarbageInfo info = newInfo(file, file.length(), file.getName());
                PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
                info.setGarbagetype(archive != null && SystemUtil.isAppInstalled(context, archive.packageName)
                        ? GarbageType.TYPE_APK_INSTALLED : GarbageType.TYPE_APK_UNINSTALLED);
                result.add(info);
                listener.increaseSize(file.length());
            }
        } finally {
            scanAPkFileStatus = 1;
            onPartEnd();
        }
        return result;
    }

    private static OnelevelGarbageInfo newInfo(File file, long size, String name) {
        OnelevelGarbageInfo info = new OnelevelGarbageInfo();
        info.setGarbageCatalog(file.getPath());
        info.setTotalSize(size);
        info.setLastModified(file.lastModified());
        info.setAppGarbageName(name);
        info.setAllchecked(true);
        return info;
    }

    /** Posts the scan end once, when the second part ends. */
    private synchronized void onPartEnd() {
        if (scanAPkFileStatus > 0 && scanAppCacheAndAdGarbageTypeStatus > 0 && !endPosted) {
            endPosted = true;
            EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_CODE_SCAN_GARBAGE_END));
        }
    }

}
