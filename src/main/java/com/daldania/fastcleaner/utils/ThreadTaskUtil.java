package com.daldania.fastcleaner.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on background threads. The pool grows as needed, so a task that sleeps does not
 * hold back the scans started beside it; idle threads end after a minute.
 */
public class ThreadTaskUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void executeNormalTask(final String taskName, final Runnable task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName(taskName);
                task.run();
            }
        });
    }
}
