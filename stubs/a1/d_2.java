/*
 * Replacement of the licence library's callback (outside code): exactly one of these is called
 * for each check.
 */
package a1;

public interface d_2 {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
