/*
 * One shared instance that hands each Runnable to ThreadTaskUtil.executeNormalTask together with
 * the fixed label "-ThreadManager-".
 */
package com.daldania.fastcleaner.advanced.helper;

import com.daldania.fastcleaner.utils.ThreadTaskUtil;

/**
 * Background work for scans, on ThreadTaskUtil's pool.
 */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        ThreadTaskUtil.executeNormalTask("-ThreadManager-", task);
    }
}
