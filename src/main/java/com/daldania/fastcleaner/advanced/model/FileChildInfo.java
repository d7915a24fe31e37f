package com.daldania.fastcleaner.advanced.model;

/**
 * One file of a scanned category.
 */
public class FileChildInfo {
    public String name;
    public String path;
    public long size;
    /** Last modified, ms. */
    public long time;
    /** Category: 111 junk pictures, 112 small, 113 big. */
    public int from;
    public boolean isCheck;
}
