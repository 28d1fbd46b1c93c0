// Stand-in: a task library's result holder (tasks.Result), which no registry serves: a value or a
// failure, set once.
package tasks;

public class Result<T> {
    private T value;
    private Exception exception;
    private boolean complete;

    public synchronized void setResult(T value) {
        if (!complete) {
            this.value = value;
            complete = true;
        }
    }

    public synchronized void setException(Exception exception) {
        if (!complete) {
            this.exception = exception;
            complete = true;
        }
    }
}
