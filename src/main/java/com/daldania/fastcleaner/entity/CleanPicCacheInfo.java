/*
 * Mutable holder for one scanned picture; each setter stores its value as given with no checks,
 * and nothing keeps time and date in step.
 */
package com.daldania.fastcleaner.entity;

import java.util.Date;

/**
 * A picture found by the picture scan.
 */
public class CleanPicCacheInfo {
    private String filePath;
    private String fileName;
    /**
     * No unit is fixed here; the value set is returned unchanged.
     */
    private long size;
    private long time;
    private Date date;
    /**
     * Selection flag, false until setChecked is called.
     */
    private boolean checked;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
