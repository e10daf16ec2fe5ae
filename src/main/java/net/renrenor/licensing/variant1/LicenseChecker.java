package net.renrenor.licensing.variant1;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

/**
 * Utility class for running license checks.
 */
public class LicenseChecker {

    /**
     * Callback interface to deliver licensing result.
     */
    public interface LicenseCallback {

        /**
         * Called when the license check is complete.
         *
         * @param result the license check result.
         */
        void onResult(final int result);
    }

    /** Default salt for the license check; replace with the app's own bytes. */
    private static final byte[] salt = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
    };

    /**
     * Executes the license check.
     *
     * @param activity         the activity running the check.
     * @param key              the Base64-encoded public key.
     * @param salt             the salt bound to the device and package.
     * @param callback         a {@link LicenseCallback} to receive the result.
     */
    public static void checkLicense(final Activity activity,
                                    final String key,
                                    final byte[] salt,
                                    final LicenseCallback callback) {
        // Inside this overload, salt is the parameter, which shadows the class field. Only the
        // two-argument overload passes the field. The device's ANDROID_ID is combined with that
        // salt and the package name in a_2 on the next line.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        k_2 checker = new k_2(activity, new a_2(salt, activity.getPackageName(), deviceId));
        c_2 licenseChecker = new c_2(activity, checker, key);
        // dontAllow and applicationError report the same code, and allow reports another. reason
        // and errorCode are never forwarded, so the caller cannot tell a denial from an error.
        licenseChecker.f(new d_2() {
            @Override
            public void dontAllow(int reason) {
                // onResult runs before m(). If the callback throws, m() is not reached.
                callback.onResult(1688905784);
                licenseChecker.m();
            }

            @Override
            public void allow(int reason) {
                // This code differs from the denial code by 262144 (1689167928 − 1688905784), so
                // callers must compare the exact value.
                callback.onResult(1689167928);
                licenseChecker.m();
            }

            @Override
            public void applicationError(int errorCode) {
                callback.onResult(1688905784);
                licenseChecker.m();
            }
        });
    }


    /**
     * Executes the license check with default parameters.
     * Notifies provided callback of the license check response.
     *
     * @param activity the activity running the check.
     * @param callback a {@link LicenseCallback} to receive the result.
     */
    public static void checkLicense(final Activity activity, final LicenseCallback callback) {
        String base64EncodedPublicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        // Uses the fixed key above and the class's own salt field, not a caller-supplied one.
        checkLicense(activity, base64EncodedPublicKey, salt, callback);
    }

}
