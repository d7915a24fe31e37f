package com.daldania.fastcleaner.utils;

import android.os.Environment;

import com.daldania.fastcleaner.common.syn.FileScanSyn;
import com.daldania.fastcleaner.utils.wxClear.CleanWxEasyInfo;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat scan.
 */
public class WxCleanUtils {
    /** WeChat's data folders on external storage: the old place and the app-specific one. */
    private static final String[] WX_ROOTS = {"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};

    /**
     * Measures each kind of CleanWxScanUtil on a worker thread, calling changeHomeNum after each;
     * at the end the FileScanSyn listeners (on the main thread) and wxEasyScanFinish.
     */
    public static void startScanWx(final CleanWxScanUtil.OnWxScanCallback callback) {
        ThreadTaskUtil.executeNormalTask("-WxCleanUtils-startScanWx-", new Runnable() {
            @Override
            public void run() {
                for (CleanWxEasyInfo info : CleanWxScanUtil.INFOS) {
                    long size = 0;
                    for (File folder : findFolders(info)) {
                        size += CleanAllFileScanUtil.sizeOf(folder);
                    }
                    info.setTotalSize(size);
                    callback.changeHomeNum();
                }
                FileScanSyn.getInstance().scanfinish();
                callback.wxEasyScanFinish();
            }
        });
    }

    /** The existing folders of one kind, in both of WeChat's data folders. */
    public static List<File> findFolders(CleanWxEasyInfo info) {
        File storage = Environment.getExternalStorageDirectory();
        List<File> folders = new ArrayList<>();
        for (String root : WX_ROOTS) {
            for (String path : info.paths) {
                CleanAllFileScanUtil.findFolders(storage, root + "/" + path, folders);
            }
        }
        return folders;
    }
}
