/* Replacement of the API framework's remote call (outside code): runs against a client and completes a source. */
package calls;

public interface RemoteOperation {
    void accept(Object client, Object source);
}
