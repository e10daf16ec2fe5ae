/* Replacement of the task framework's completion listener (outside code). */
package Q0;

import tasks.ResultTask;

public interface d_2 {
    void onComplete(ResultTask task);
}
