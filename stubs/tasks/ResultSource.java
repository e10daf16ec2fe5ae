/*
 * Replacement of the task framework's completion source (outside code): completes its task once,
 * with a result or an exception.
 */
package tasks;

public class ResultSource {
    private final ResultTask task = new ResultTask();

    public ResultTask getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
