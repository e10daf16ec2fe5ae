/* Replacement of the API framework's connection-failure listener (outside code); nothing calls its members here. */
package calls;

public interface FailureListener {
}
