package com.daldania.fastcleaner.advanced.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a background pool.
 */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final ExecutorService executors = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return instance;
    }

    public void setExecutors(Runnable runnable) {
        executors.execute(runnable);
    }
}
