/*
 * Checks an Activity's license and delivers the outcome as a single int through ResultCallback.
 * The four-argument checkLicense joins salt, package name and the device Android ID in an a_2,
 * wraps that in a k_2, pairs it with the public key in a c_2 and passes c_2.f a handler. The
 * two-argument overload supplies a built-in key and the class salt.
 */
package net.renrenor.licensing.secondary;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseCheckerSecondary {

    public interface ResultCallback {
        void onResult(int resource);
    }

    /**
     * Twenty-byte salt read only by the two-argument overload; in the four-argument method, the
     * parameter named salt shadows this field.
     */
    private static final byte[] salt = new byte[] {
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
    };

    public static void checkLicense(final Activity activity, String publicKey, byte[] salt,
                                    final ResultCallback callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        final k_2 policy = new k_2(
                activity,
                new a_2(salt, activity.getPackageName(), deviceId));

        final c_2 licenseChecker = new c_2(
                activity,
                policy,
                publicKey  // Your public licensing key.
        );

        // Only two values reach the caller: allow sends one int, and dontAllow and
        // applicationError both send the same other int, so policyReason and errorCode are lost.
        licenseChecker.f(new d_2() {
            @Override
            public void allow(int policyReason) {
                // onResult runs before m, so an exception from the callback prevents m.
                callback.onResult(1957274486);
                licenseChecker.m();
            }

            @Override
            public void dontAllow(int policyReason) {
                callback.onResult(1957274422);
                licenseChecker.m();
            }

            @Override
            public void applicationError(int errorCode) {
                callback.onResult(1957274422);
                licenseChecker.m();
            }
        });
    }

    public static void checkLicense(Activity activity, ResultCallback callback) {
        checkLicense(
                activity,
                "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB",
                salt,
                callback
        );
    }
}
