/* Replacement of the store's install-state listener (outside code). */
package X0;

public interface b_2 {
    void onStateUpdate(Object state);
}
