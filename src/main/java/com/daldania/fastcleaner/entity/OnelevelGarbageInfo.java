/*
 * Plain data for one junk row: scanning fills it, the scanner detail list toggles its check flag,
 * and the clearing page reads the flag, path and size to delete the entry and count what went.
 * getItemType ties every instance to one row kind in the multi-item list.
 */
package com.daldania.fastcleaner.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One junk entry (a folder or a file, garbageCatalog is its path), the row under a
 * GarbageHeaderInfo.
 */
public class OnelevelGarbageInfo implements MultiItemEntity {
    /**
     * Returned by getItemType, so the multi-item adapter gives every entry the same row type,
     * whatever its garbage type.
     */
    public static final int ITEM_TYPE = 1;

    /**
     * Size in bytes; summed into the checked total on the detail list and into the deleted amount
     * on the clearing page.
     */
    private long totalSize;
    private long lastModified;
    /**
     * Passed as a path to FileUtils.delete on the clearing page.
     */
    private String garbageCatalog;
    private String appPackageName;
    private String verionName;
    private int verionCode;
    private String appGarbageName;
    private String descp;
    private GarbageType garbagetype;
    /**
     * Checked for cleaning: the detail list toggles it, and only entries with it set are deleted.
     */
    private boolean allchecked;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setVerionName(String verionName) {
        this.verionName = verionName;
    }

    public void setVerionCode(int verionCode) {
        this.verionCode = verionCode;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public GarbageType getGarbagetype() {
        return garbagetype;
    }

    public void setGarbagetype(GarbageType garbagetype) {
        this.garbagetype = garbagetype;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }
}
