/* Replacement of the API framework's connection listener (outside code); nothing calls its members here. */
package calls;

public interface ConnectionListener {
}
