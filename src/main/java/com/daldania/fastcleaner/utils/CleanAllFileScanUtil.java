package com.daldania.fastcleaner.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds files on external storage, and the file helpers the other scans share.
 */
public class CleanAllFileScanUtil {

    public interface OnFileCheckByScan {
        void getFileByScan(File file);

        /** progress of total top-level entries of the storage root are done. */
        void scanProgress(int progress, int total);
    }

    /**
     * Walks all of external storage on a worker thread and reports each file whose name ends with
     * suffix (in any case). The last progress report is (total, total), also when storage is
     * empty; it comes once, after every file was reported.
     */
    public void scanAllFiles(final OnFileCheckByScan callback, final String suffix) {
        ThreadTaskUtil.executeNormalTask("-CleanAllFileScanUtil-" + suffix, new Runnable() {
            @Override
            public void run() {
                File[] entries = Environment.getExternalStorageDirectory().listFiles();
                int total = entries == null ? 0 : entries.length;
                for (int i = 0; i < total; i++) {
                    List<File> found = new ArrayList<>();
                    findFiles(entries[i], suffix, Integer.MAX_VALUE, found);
                    for (File file : found) {
                        callback.getFileByScan(file);
                    }
                    callback.scanProgress(i + 1, total);
                }
                if (total == 0) {
                    callback.scanProgress(0, 0);
                }
            }
        });
    }

    /**
     * Adds file, or the files below it at most depth folder levels down, whose names end with
     * suffix.
     */
    public static void findFiles(File file, String suffix, int depth, List<File> result) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && depth > 0) {
                for (File child : children) {
                    findFiles(child, suffix, depth - 1, result);
                }
            }
        } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
            result.add(file);
        }
    }

    /**
     * Adds the existing folders below base that match a relative path such as
     * "Android/data/&#42;/cache", where "*" stands for any one folder name.
     */
    public static void findFolders(File base, String path, List<File> result) {
        int slash = path.indexOf('/');
        String name = slash < 0 ? path : path.substring(0, slash);
        String rest = slash < 0 ? null : path.substring(slash + 1);
        File[] candidates = "*".equals(name) ? base.listFiles() : new File[]{new File(base, name)};
        if (candidates == null) {
            return;
        }
        for (File candidate : candidates) {
            if (!candidate.isDirectory()) {
                continue;
            }
            if (rest == null) {
                result.add(candidate);
            } else {
                findFolders(candidate, rest, result);
            }
        }
    }

    /** Bytes of a file, or of all files below a folder. */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
