/*
 * A Callable that, only when enabled, queues a ConfigTask for the given controller and config on
 * the controller's own executor. When disabled it does nothing, and in both cases it returns null.
 */
package app.analytics3;

import config.ConfigProvider;

import core.ConfigTask;
import core.CoreController;
import core.TaskExecutors;
import core.TaskRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import tasks.Result;

public final class ConditionalTask implements Callable {

    /**
     * Whether the task is run.
     */
    public final boolean enabled;

    /**
     * The controller whose executor runs the task.
     */
    public final CoreController component;

    /**
     * The config handed to the task.
     */
    public final ConfigProvider config;

    @Override
    public final Object call() {
        if (enabled) {
            CoreController controller = component;
            // getClass() is called only so that a null component throws NullPointerException
            // before any task is built.
            controller.getClass();
            ExecutorService executorService = TaskExecutors.executorService;
            TaskRunner updateTask = new TaskRunner(new ConfigTask(controller, config), new Result<>());
            // The TaskRunner pairs the ConfigTask with a fresh Result. Nothing here waits on that
            // Result, so call() gives the caller no outcome of the update.
            controller.executor.execute(updateTask);
        }
        return null;
    }

    public ConditionalTask(boolean enabled, CoreController component, ConfigProvider config) {
        this.enabled = enabled;
        this.component = component;
        this.config = config;
    }
}
