// Stand-in: a crash reporter SDK's shared executors (core.TaskExecutors), which no registry serves.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
