package com.sollalia.clevermonkeyplatform.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 延时任务线程池。close() shuts the pool down and drops its pending tasks; the next
 * getInstance() makes a new one.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * Runs the task after delayMillis milliseconds.
     */
    public void execute(FutureTask<?> task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void close() {
        synchronized (ThreadPoolManager.class) {
            executor.shutdownNow();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
