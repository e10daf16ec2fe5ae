package net.renrenor.licensing.starter;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseStarter {

    // Placeholder salt; supply the application's own 20 bytes.
    private static final byte[] key = {
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
    };

    /**
     * Each outcome reports one code. Allow has its own code, while dontAllow and applicationError
     * share one, so the code cannot tell a denial from an error.
     */
    public interface ResultCallback {
        void onResult(int resultCode);
    }

    /**
     * The result arrives only through callback, never as a return value. activity must be
     * non-null.
     */
    public static void checkLicense(final Activity activity, String publicKey, byte[] key_in,
                                    final ResultCallback callback) {// Step 1: Get device ID

        String android_id = Settings.Secure.getString(
                activity.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        // Step 2: Policy object
        k_2 policy =
                new k_2(
                        activity,
                        new a_2(
                                key_in,
                                activity.getPackageName(),
                                android_id
                        )
                );

        // Step 3: License checker
        final c_2 checker =
                new c_2(activity, policy, publicKey);

        // Step 4: Run check; each outcome reports its code and then releases the checker
        checker.f(new d_2() {

            @Override
            public void allow(int policyReason) {
                // These codes differ from those of the other licensing classes, so compare against
                // this class's values.
                callback.onResult(1923325748);
                // Release follows reporting, so an exception thrown by onResult skips it.
                checker.m();
            }

            @Override
            public void dontAllow(int policyReason) {
                callback.onResult(1923325716);
                checker.m();
            }

            @Override
            public void applicationError(int errorCode) {
                callback.onResult(1923325716);
                checker.m();
            }

        });
    }


    /**
     * Convenience method that uses the built-in public key and salt.
     */
    public static void checkLicense(final Activity activity, final ResultCallback callback) {
        String mycall = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        // Every call passes the same static salt array instance.
        checkLicense(activity, mycall, key, callback);
    }

}
