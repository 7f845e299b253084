/*
 * Builds an ExecutorService whose threads come from the given ThreadFactory and follow a
 * SchedulingPolicy.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors of ExecutorHolder.
 */
public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, SchedulingPolicy policy);
}
