/* Replacement of the task framework's completion listener (outside code). */
package tasks;

public interface OnCompleteListener {
    void onComplete(ResultTask task);
}
