package net.renrenor.license.validate;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

/**
 * Reports the outcome through ResultCallback with codes of its own; the other license classes here
 * send different values.
 */
public class LicenseValidator {
    
    // 20-byte salt for the obfuscator that stores the cached license response.
    private static final byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Callback interface that the caller should implement to get the result of the verification.  
     */
    public interface ResultCallback {
        /**
         * @param result one result code for an allowed license and another for a denied license or an application error
         */
        void onResult(int result);
    }

    /**
     * Verifies the license using the bundled public key and salt.
     */
    public static void validateLicense(Activity activity, final ResultCallback callback) {
        // Every call of this overload uses the same bundled key and static salt.
        validateLicense(activity,
                "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB",
                salt, callback);
    }
    
    /**
     * Verifies the license data using a public key which is passed as a Base64 string.  
     * 
     * @param activity the calling activity
     * @param base64PublicKey the public key string in Base64 encoding
     * @param salt salt for the obfuscator of the cached response
     * @param callback callback interface implemented by the caller
     */
    public static void validateLicense(Activity activity, String base64PublicKey, final byte[] salt, final ResultCallback callback) {
        // Read on every call and passed with the package name and salt into the policy.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        k_2 policy = new k_2(
            activity, new a_2(
                salt,
                activity.getPackageName(),
                deviceId
            )
        );
        // Final so the anonymous callback below can call m on it.
        final c_2 licenseChecker = new c_2(activity, policy, base64PublicKey);
        licenseChecker.f (new d_2() {
            @Override public void allow(int reason) {
                // The reason argument is ignored; callers receive only this code.
                callback.onResult(1874499894);
                // Called after the caller is notified, in all three outcomes.
                licenseChecker.m();
            }
            
            // A denied license and an application error report the same code.
            @Override public void dontAllow(int reason) {
                callback.onResult(1872402742);
                licenseChecker.m();
            }
            
            // The error code is ignored, so callers cannot tell an error from a denial.
            @Override public void applicationError(int errorCode) {
                callback.onResult(1872402742);
                licenseChecker.m();
            }
        });
    }
}
