package com.daldania.fastcleaner.common.model;

/**
 * Start-up switches (cloud controlled). The defaults leave ads and the lock screen on.
 */
public class StartInfo {
    public int viscera = 1;//广告开关 0:关闭
    public int main_tab_baidu;//1:显示资讯tab
    public int outside_open = 1;//0:关闭锁屏
}
