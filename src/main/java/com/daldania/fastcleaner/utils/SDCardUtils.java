package com.daldania.fastcleaner.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SDCardUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Size with a unit in steps of 1024 and at most one decimal, e.g. "512B", "1.5KB", "12.3MB".
     * Every caller passes false for the flag, which changes nothing.
     */
    public static String formatFileSize(long size, boolean flag) {
        double value = size;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value) + UNITS[unit];
    }

    /**
     * Free part of external storage in percent, 0 to 100.
     */
    public static int getSDAvailablePercent() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        return total <= 0 ? 0 : (int) (stat.getAvailableBytes() * 100 / total);
    }

    /**
     * Deletes a file on a removable card through the storage-access tree the user granted. The
     * document id is the tree's volume id followed by the file's path below the volume root
     * (/storage/&lt;volume&gt; or /mnt/&lt;volume&gt;). True when the file is gone.
     */
    public static boolean deleteFiles(File file, Uri treeUri, Activity activity) {
        String[] parts = file.getAbsolutePath().split("/", 4);
        if (parts.length < 4) {
            return false;
        }
        String treeId = DocumentsContract.getTreeDocumentId(treeUri);
        String volume = treeId.substring(0, treeId.indexOf(':') + 1);
        Uri document = DocumentsContract.buildDocumentUriUsingTree(treeUri, volume + parts[3]);
        try {
            return DocumentsContract.deleteDocument(activity.getContentResolver(), document);
        } catch (Exception e) {
            return false;
        }
    }
}
