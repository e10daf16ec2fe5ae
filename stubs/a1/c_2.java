/*
 * Replacement of the licence library's checker (outside code): f asks the licence server
 * stand-in, hands its answer to the policy and reports the policy's decision to the callback;
 * m releases the connection to the server.
 */
package a1;

import android.content.Context;

public class c_2 {
    private final Context context;
    private final k_2 policy;
    private LicenseServer server;

    public c_2(Context context, k_2 policy, String publicKey) {
        this.context = context;
        this.policy = policy;
    }

    public synchronized void f(d_2 callback) {
        if (server == null) {
            server = new LicenseServer();
        }
        int response = server.checkLicense(context.getPackageName());
        policy.processServerResponse(response);
        if (policy.allowAccess()) {
            callback.allow(response);
        } else {
            callback.dontAllow(response);
        }
    }

    public synchronized void m() {
        server = null;
    }
}
