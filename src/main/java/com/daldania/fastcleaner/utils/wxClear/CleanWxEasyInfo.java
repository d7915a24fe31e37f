package com.daldania.fastcleaner.utils.wxClear;

/**
 * One kind of WeChat data: the folders that hold it, below WeChat's MicroMsg folder ("*" stands
 * for any folder, such as the per-account one), and their size found by the last scan.
 */
public class CleanWxEasyInfo {
    public final String[] paths;
    private volatile long totalSize;

    CleanWxEasyInfo(String... paths) {
        this.paths = paths;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
