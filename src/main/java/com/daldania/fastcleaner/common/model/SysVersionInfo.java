package com.daldania.fastcleaner.common.model;

/**
 * The newest app version the server offers: its code and name, what changed and where to download
 * it.
 */
public class SysVersionInfo {
    public int version_code;
    public String version_name;
    public String content;
    public String download_url;

    public int getVersion_code() {
        return version_code;
    }
}
