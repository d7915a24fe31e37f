package com.daldania.fastcleaner.advanced.utils;

import android.util.SparseArray;

import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.advanced.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The last scan result of each file category, kept by its "from" code.
 */
public class AdvancedUtils {

    private static final SparseArray<FileInfo> fileInfos = new SparseArray<>();

    public static void setFileInfo(int from, FileInfo info) {
        fileInfos.put(from, info);
    }

    /** Empty when the category has not been scanned. */
    public static List<FileChildInfo> getFileChildList(int type) {
        FileInfo info = fileInfos.get(type);
        return info == null || info.fileChildInfoList == null ? new ArrayList<FileChildInfo>() : info.fileChildInfoList;
    }

    public static long getFileTotalSize(int type) {
        FileInfo info = fileInfos.get(type);
        return info == null ? 0L : info.size;
    }
}
