package com.daldania.fastcleaner.model;

/**
 * Limits of one cloud-controlled position, checked by VitroCache. Intervals are in seconds,
 * protect_duration in minutes since install; 0 or less switches a limit off.
 */
public class VitroConfig {
    public String position;
    public long show_interval;
    public long use_interval;
    /**
     * Shows per day; kept when the configured count cannot be read.
     */
    public int show_max = 3;
    public int protect_duration;

    public VitroConfig(String position) {
        this.position = position;
    }
}
