package net.renrenor.license.tertiary;

import android.app.Activity;
import android.provider.Settings;

import licensing.LicenseClient;
import licensing.LicenseObfuscator;
import licensing.LicensePolicy;
import licensing.LicenseResultCallback;

public class LicenseValidator {
    // Bytes handed to the obfuscator together with the package name and device id
    private static final byte[] KEY_BYTES = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Runs the check with the built-in public key and KEY_BYTES. The outcome comes back as a
     * single int through the callback.
     */
    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String publicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        checkLicense(activity, publicKey, KEY_BYTES, callback);
    }

    public static void checkLicense(Activity activity, String licenseKey, byte[] keyBytes, LicenseCallback callback) {
        String ANDROID_ID = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        LicenseObfuscator aObfuscator = new LicenseObfuscator(keyBytes, activity.getPackageName(), ANDROID_ID);
        LicensePolicy serverManagedPolicy = new LicensePolicy(activity, aObfuscator);
        LicenseClient licenseChecker = new LicenseClient(activity, serverManagedPolicy, licenseKey);
        // Each branch reports, then releases the client. dontAllow and applicationError send one
        // shared code; allow sends another.
        licenseChecker.checkAccess(new LicenseResultCallback() {
            public void allow(int reason) {
                callback.onResult(1637651248);
                licenseChecker.release();
            }

            public void dontAllow(int reason) {
                callback.onResult(1637651216);
                licenseChecker.release();
            }

            public void applicationError(int errorCode) {
                callback.onResult(1637651216);
                licenseChecker.release();
            }
        });
    }

    public interface LicenseCallback {
        void onResult(int result);
    }
}
