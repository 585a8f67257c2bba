package com.velraria.cinco.videoTrimmer.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs trimmer work (such as extracting thumbnails) on a small background pool, grouped by id so
 * a screen can cancel all of its work when it goes away.
 */
public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    private static final List<Task> TASKS = new ArrayList<>();

    private BackgroundExecutor() {
    }

    /** Runs runnable in the background under id. */
    public static void execute(final String id, final Runnable runnable) {
        final Task task = new Task(id);
        synchronized (TASKS) {
            TASKS.add(task);
            task.future = EXECUTOR.submit(() -> {
                try {
                    runnable.run();
                } finally {
                    synchronized (TASKS) {
                        TASKS.remove(task);
                    }
                }
            });
        }
    }

    /** Cancels the pending and, with mayInterruptIfRunning, the running tasks of id. */
    public static void cancelAll(final String id, final boolean mayInterruptIfRunning) {
        synchronized (TASKS) {
            Iterator<Task> iterator = TASKS.iterator();
            while (iterator.hasNext()) {
                Task task = iterator.next();
                if (task.id.equals(id)) {
                    if (task.future != null) task.future.cancel(mayInterruptIfRunning);
                    iterator.remove();
                }
            }
        }
    }

    private static final class Task {
        final String id;
        Future<?> future;

        Task(String id) {
            this.id = id;
        }
    }
}
