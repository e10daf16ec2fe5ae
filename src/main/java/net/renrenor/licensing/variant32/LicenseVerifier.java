/*
 * Runs a license check for an Activity and turns its outcome into one of two integer codes for a
 * callback. checkLicense reads the device's ANDROID_ID and passes it, with the salt and package
 * name, to a_2. It wraps that in a k_2 policy, hands the policy and public key to a c_2, and calls
 * f with a d_2 handler. checkLicenseWithDefaultKey only supplies the embedded key and the class's
 * own salt.
 */
package net.renrenor.licensing.variant32;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseVerifier {

    /**
     * Gets 1940169017 only from allow; dontAllow and applicationError both send 1940168761, so a
     * denial and an error look the same to the caller.
     */
    public interface LicenseVerifierCallback {
        void onResult(int resultCode);
    }

    // Salt for obfuscating the policy's cached data; set the app's own 20 bytes.
    private static final byte[] salt = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    public static void checkLicense(Activity activity, String publicKey, byte[] obfuscationSalt, LicenseVerifierCallback callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        k_2 policy = new k_2(activity,
                new a_2(obfuscationSalt, activity.getPackageName(), deviceId));

        // Final so the anonymous handler below can call m on it.
        final c_2 checker = new c_2(activity, policy, publicKey);
        // Each outcome reports a fixed code and then releases the checker.
        checker.f(new d_2() {
            // The reason argument is dropped in every outcome.
            @Override
            public void allow(int reason) {
                callback.onResult(1940169017);
                checker.m();
            }

            @Override
            public void dontAllow(int reason) {
                callback.onResult(1940168761);
                checker.m();
            }

            @Override
            public void applicationError(int reason) {
                callback.onResult(1940168761);
                checker.m();
            }
        });
    }

    public static void checkLicenseWithDefaultKey(Activity activity, LicenseVerifierCallback callback) {
        String publicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        checkLicense(activity, publicKey, salt, callback);
    }
}
