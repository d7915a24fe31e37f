package com.daldania.fastcleaner.utils;

import android.content.Context;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** The junk-rule database: shipped in assets, opened from the app's database folder. */
    public static final String RULE_DB_NAME = "clean_rule.db";

    /**
     * True when the file starts with the signature of a PNG, JPEG, GIF, BMP or WebP image.
     */
    public static boolean isPicFileByFileHeader(String path) {
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(path)) {
            read = in.read(head);
        } catch (IOException e) {
            return false;
        }
        if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return true;
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return true;
        }
        if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return true;
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return true;
        }
        return read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P';
    }

    /**
     * Copies the bundled junk-rule database to the app's database folder unless it is there
     * already. True when the database is in place.
     */
    public static boolean copyDatabase(long time) {
        Context context = BaseCommonUtil.getApp();
        File target = context.getDatabasePath(RULE_DB_NAME);
        if (target.exists() && target.length() > 0) {
            return true;
        }
        target.getParentFile().mkdirs();
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(RULE_DB_NAME);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            CommonLog.e("FileUtils", "copyDatabase at " + time + " failed: " + e);
            temp.delete();
            return false;
        }
        return temp.renameTo(target);
    }
}
