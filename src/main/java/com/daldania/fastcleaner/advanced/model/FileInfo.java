package com.daldania.fastcleaner.advanced.model;

import java.util.List;

/**
 * The files of one category and their total size.
 */
public class FileInfo {
    public List<FileChildInfo> fileChildInfoList;
    public long size;
    public int from;
}
