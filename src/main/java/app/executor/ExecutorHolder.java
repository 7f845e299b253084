/*
 * Holds a process-wide, replaceable ExecutorFactory whose default builds single-thread executors.
 * factory is volatile, so a factory set on one thread is seen by later getFactory calls on others.
 */
package app.executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    
    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {
        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, SchedulingPolicy policy) {
            return createExecutor(1, threadFactory, policy);
        }

        @SuppressLint("ThreadPoolCreation")
        public ExecutorService createExecutor(int maxThreads, ThreadFactory threadFactory, SchedulingPolicy policy) {
            // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in
            // FIFO order rather than being rejected or starting more threads.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets the core thread exit after 60 idle seconds; the next task starts a new one.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and resize
            // it.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
