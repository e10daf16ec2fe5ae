/*
 * Replacement of the licence library's policy (outside code): it allows access only after the
 * licence server has answered LICENSED.
 */
package a1;

import android.content.Context;

public class k_2 {
    private final a_2 obfuscator;
    private int lastResponse = LicenseServer.RETRY;

    public k_2(Context context, a_2 obfuscator) {
        this.obfuscator = obfuscator;
    }

    void processServerResponse(int response) {
        lastResponse = response;
    }

    boolean allowAccess() {
        return lastResponse == LicenseServer.LICENSED;
    }
}
