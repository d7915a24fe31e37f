package com.daldania.fastcleaner.advanced.model;

/**
 * One file of a file list: its path, name, size and time, the list it came from (from) and its
 * selection.
 */
public class FileChildInfo {
    public String path;
    public String name;
    public long size;
    public long time;
    public int from;
    public boolean isCheck;
}
