// Stand-in: a crash reporter SDK's task runner (core.TaskRunner), which no registry serves: it runs a task and
// sets its result or its failure.
package core;

import java.util.concurrent.Callable;

import tasks.Result;

public class TaskRunner implements Runnable {
    private final Callable<?> task;
    private final Result<Object> result;

    public TaskRunner(Callable<?> task, Result<Object> result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(task.call());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
