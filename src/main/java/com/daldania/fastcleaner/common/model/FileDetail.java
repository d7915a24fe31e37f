package com.daldania.fastcleaner.common.model;

import com.daldania.fastcleaner.advanced.model.FileChildInfo;

import java.util.List;

/**
 * One tab of the file-detail screen: index 0 all files, 1 to 4 by age.
 */
public class FileDetail {
    public int index;
    public List<FileChildInfo> list;
    public long fileSize;

    public FileDetail(int index, int type, List<FileChildInfo> list) {
        this.index = index;
        this.list = list;
    }
}
