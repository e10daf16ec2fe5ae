/*
 * Performs a license check for an Activity through c_2 and reduces the outcome to one of two int
 * codes given to a LicenseCallback. The short overload passes its own key string and KEY_BYTES on.
 * The long overload creates a_2 from the key bytes, package name and ANDROID_ID, puts it in a k_2
 * with the activity, and constructs c_2 with that and the key. It then registers a d_2 listener
 * through f.
 */
package net.renrenor.license.tertiary;

import android.app.Activity;
import android.provider.Settings;

import a1.c_2;
import a1.a_2;
import a1.k_2;
import a1.d_2;

public class LicenseValidator {
    // Bytes handed to the obfuscator together with the package name and device id
    private static final byte[] KEY_BYTES = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String publicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        checkLicense(activity, publicKey, KEY_BYTES, callback);
    }

    public static void checkLicense(Activity activity, String licenseKey, byte[] keyBytes, LicenseCallback callback) {
        // Taken from Settings.Secure on every call and passed to a_2 with the package name.
        String ANDROID_ID = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        a_2 aObfuscator = new a_2(keyBytes, activity.getPackageName(), ANDROID_ID);
        k_2 serverManagedPolicy = new k_2(activity, aObfuscator);
        c_2 licenseChecker = new c_2(activity, serverManagedPolicy, licenseKey);
        licenseChecker.f(new d_2() {
            public void allow(int reason) {
                // This code stands for allow alone. dontAllow and applicationError report the same
                // other code and ignore their int argument. After reporting, each branch calls m
                // on the same c_2, so the callback always runs before m.
                callback.onResult(1637651248);
                licenseChecker.m();
            }

            public void dontAllow(int reason) {
                callback.onResult(1637651216);
                licenseChecker.m();
            }

            public void applicationError(int errorCode) {
                callback.onResult(1637651216);
                licenseChecker.m();
            }
        });
    }

    /**
     * Called with one int per check; the values are specific to this class and differ from the
     * other license classes.
     */
    public interface LicenseCallback {
        void onResult(int result);
    }
}
