/*
 * Holds one process-wide set of executors: a single disk thread that runs tasks in submission
 * order, a fixed pool of three network threads, and a main-thread executor. getInstance builds the
 * set on first use.
 */
package clock;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static final Object lock = new Object();

    public static volatile AppExecutors instance;

    public final Executor diskIO;

    public final Executor networkIO;

    public final Executor mainThread;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so racing threads create one instance; volatile
                // makes it visible to other threads.
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                            new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    //Executor that runs on the main thread
    public static class MainThreadExecutor implements Executor {
        public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the task on the main looper even from the main thread, so it never runs
            // inline.
            mainThreadHandler.post(command);
        }
    }
}
