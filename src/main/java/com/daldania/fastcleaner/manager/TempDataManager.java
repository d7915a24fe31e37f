package com.daldania.fastcleaner.manager;

/**
 * Values kept for the process only: whether a cleaning finished in a sub-page, so its end should
 * be shown.
 */
public class TempDataManager {
    private static final TempDataManager instance = new TempDataManager();
    private boolean needShowCleanEnd;

    public static TempDataManager getInstance() {
        return instance;
    }

    public void setNeedShowCleanEnd(boolean needShowCleanEnd) {
        this.needShowCleanEnd = needShowCleanEnd;
    }
}
